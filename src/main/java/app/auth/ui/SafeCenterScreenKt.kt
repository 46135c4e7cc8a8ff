/*
 * Builds the safe-centre menu. On entry the payment-password switch is set from the stored user
 * info, then a Column of fixed-height rows leads to the password, fingerprint and deletion pages.
 * The switch state lives in SafeCenterVM.checkSwitch: the Switch shows it and hands changes to
 * SafeCenterCallback kind 1. The same field decides whether the payment-password row is drawn.
 */
@file:JvmName("SafeCenterScreenKt")

package app.auth.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.account.ui.SafeCenterCallback
import app.navigation.RouteNavigator
import app.theme.HexColors.hexColorWithAlpha
import app.ui.Gap
import app.ui.drawLabeled
import com.valdevel.R
import com.valdevel.feature.Me.ViewModel.SafeCenterVM
import com.valdevel.util.AppUtils

/**
 * Safe centre (/recycle/setting/safeCenter): login password, the payment-password switch and, while
 * it is on, the payment password; fingerprint payment and account deletion.
 */
@Composable
fun SafeCenterScreen(vm: SafeCenterVM = hiltViewModel()) {
    LaunchedEffect(Unit) {
        // Missing user info leaves the switch off.
        val info = AppUtils.getUserInfo()
        // Only a payPasswordFlag of 1 turns the switch on, and 0 or any other value leaves it off.
        // This is set once per entry, since the effect key is Unit.
        vm.checkSwitch = info?.payPasswordFlag == 1
    }
    Scaffold(topBar = { drawLabeled("") }) { values -> SafeCenterContent(vm, values) }
}

@Composable
private fun SafeCenterContent(vm: SafeCenterVM, values: PaddingValues) {
    // The background comes after padding(values), so its colour fills only the area between the
    // bars. The white rows and their gaps are drawn on top of it.
    Column(
        modifier = Modifier.fillMaxSize().padding(values).background(hexColorWithAlpha("", 1.0f))
    ) {
        Gap(10f)
        SafeCenterRow({ RouteNavigator.navigate("/recycle/setting/editPassword") }) {
            Text("", color = hexColorWithAlpha("", 1.0f), fontSize = 16.sp)
            SafeCenterArrow()
        }
        HorizontalDivider(Modifier.padding(horizontal = 15.dp), 0.5.dp, hexColorWithAlpha("", 1.0f))
        // This row's own click does nothing, and only the Switch's change is passed on, to
        // SafeCenterCallback(1, vm). Taps beside the switch are therefore ignored.
        SafeCenterRow({}) {
            Text("", color = hexColorWithAlpha("", 1.0f), fontSize = 16.sp)
            Switch(
                checked = vm.checkSwitch,
                onCheckedChange = SafeCenterCallback(1, vm),
                modifier = Modifier.width(48.dp).height(22.dp),
            )
        }
        HorizontalDivider(Modifier.padding(horizontal = 15.dp), 0.5.dp, hexColorWithAlpha("", 1.0f))
        // The payment-password row and its divider are drawn only while checkSwitch reads true.
        // While it is false, there is no link to /recycle/setting/editPayPassword on the page.
        if (vm.checkSwitch) {
            SafeCenterRow({ RouteNavigator.navigate("/recycle/setting/editPayPassword") }) {
                Text("", color = hexColorWithAlpha("", 1.0f), fontSize = 16.sp)
                SafeCenterArrow()
            }
            HorizontalDivider(Modifier.padding(horizontal = 15.dp), 0.5.dp, hexColorWithAlpha("", 1.0f))
        }
        SafeCenterRow({ RouteNavigator.navigate("/recycle/setting/openLA") }) {
            Text("", color = hexColorWithAlpha("", 1.0f), fontSize = 16.sp)
            SafeCenterArrow()
        }
        // The 10 dp gap sets the deletion row apart from the rows above it.
        Gap(10f)
        SafeCenterRow({ RouteNavigator.navigate("/recycle/setting/release/tip") }) {
            Text("", color = hexColorWithAlpha("", 1.0f), fontSize = 16.sp)
            // The trailing text and arrow are grouped in one Row, so SpaceBetween keeps them
            // together at the right end.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("", color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                Gap(5f)
                SafeCenterArrow()
            }
        }
    }
}

/** One 50 dp white row with its title on the left and its end content on the right. */
@Composable
private fun SafeCenterRow(onClick: () -> Unit, content: @Composable RowScope.() -> Unit) {
    // clickable comes after padding, so only the area inside the 15 dp side margins reacts to
    // taps. The white background, set before the padding, spans the full width.
    Row(
        modifier = Modifier.fillMaxWidth().height(50.dp).background(Color.White).padding(horizontal = 15.dp).clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

@Composable
private fun SafeCenterArrow() {
    // A null content description marks the arrow as decorative, so accessibility services skip it.
    // Its size is fixed at 7 by 13 dp.
    Image(painterResource(R.drawable.mine_right_arrow), null, Modifier.width(7.dp).height(13.dp))
}
