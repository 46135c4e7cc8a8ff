/*
 * Shows the biometric payment setting and keeps its state in the view model: vm.status drives the
 * switch and vm.showAuthPopup drives the dialog. The row and the switch share one click handler,
 * so both act the same way. The status is loaded once on entry, and only when the device can
 * authenticate.
 */
@file:JvmName("LaAuthScreenKt")

package app.auth.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.RouteNavigator
import app.theme.HexColors.hexColorWithAlpha
import app.ui.Gap
import app.ui.drawLabeled
import com.valdevel.feature.Me.ViewModel.OpenLAVM
import com.valdevel.model.Me.MineModel.SoterAuthenticationStatus
import com.valdevel.util.BiometricKeyHelper

/**
 * Biometric payment switch (/recycle/setting/openLA): the status is loaded when the device can
 * authenticate; the row and its switch go through handleLaAuthClick; the popup tells that the device
 * can't.
 */
@Composable
fun LaAuthScreen(vm: OpenLAVM = hiltViewModel()) {
    // The context is read once here, so the entry check and both click paths use the same one.
    val context = LocalContext.current
    // Keyed on Unit, so it runs when the screen enters composition and not on recomposition. On a
    // device that can't authenticate, vm.status keeps its initial value.
    LaunchedEffect(Unit) {
        if (BiometricKeyHelper.canAuthenticate2(context)) vm.loadLAStatus()
    }
    Scaffold(topBar = { drawLabeled("") }) { values ->
        Column(Modifier.fillMaxSize().background(hexColorWithAlpha("", 1.0f)).padding(values).padding(top = 12.dp)) {
            // Description card
            Column(Modifier.fillMaxWidth().background(Color.White).padding(horizontal = 15.dp).padding(top = 15.dp, bottom = 40.dp)) {
                Text("", color = hexColorWithAlpha("", 1.0f), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                Gap(10f)
                Text("", color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
            }
            Gap(12f)
            // Row with the switch that turns local authentication on or off
            Row(
                Modifier.fillMaxWidth().height(50.dp).background(hexColorWithAlpha("", 1.0f)).padding(horizontal = 15.dp)
                    .clickable { handleLaAuthClick(vm, context) },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("", color = hexColorWithAlpha("", 1.0f), fontSize = 16.sp)
                // The checked value comes only from vm.status. The new value that onCheckedChange
                // passes is ignored, so the switch moves only when handleLaAuthClick changes
                // vm.status.
                Switch(
                    checked = vm.status == SoterAuthenticationStatus.Open,
                    onCheckedChange = { handleLaAuthClick(vm, context) },
                    modifier = Modifier.width(48.dp).height(22.dp),
                )
            }
            Gap(12f)
            Text("", modifier = Modifier.padding(horizontal = 15.dp), color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
        }
    }
    // AuthPopup: shown while the device can't authenticate; dismissing clears the flag.
    if (vm.showAuthPopup) {
        // The dialog sits outside the Scaffold, so it overlays the whole screen. It stays up until
        // one of its two handlers clears the flag.
        AlertDialog(
            onDismissRequest = { vm.showAuthPopup = false },
            confirmButton = { TextButton(onClick = { vm.showAuthPopup = false }) { Text("") } },
            text = { Text("") },
        )
    }
}

/**
 * There are three cases. If the status is Open, authentication is turned off. Otherwise, a device
 * that can authenticate goes to the auth page. Any other device gets the popup.
 */
fun handleLaAuthClick(vm: OpenLAVM, context: Context) {
    val status = vm.status
    if (status == SoterAuthenticationStatus.Open) {
        vm.closeLA()
        // The status is set here, right after the closeLA call, so the switch unchecks at once.
        vm.status = SoterAuthenticationStatus.Close
    } else if (BiometricKeyHelper.canAuthenticate2(context)) {
        // The status is left as it is here; turning authentication on happens on the auth page.
        RouteNavigator.navigate("/recycle/setting/la/auth")
    } else {
        // Setting this flag makes the composable show the AlertDialog on its next recomposition.
        vm.showAuthPopup = true
    }
}
