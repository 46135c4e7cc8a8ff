/*
 * Draws the region screen header: a caption and a row of two buttons whose labels and actions
 * depend on the view model's locationPermissionState, followed by a confirm dialog. In state
 * second or third both buttons show a state-based label and call emitFirst or emitPermission on
 * the view model. In any other state they show fixed labels, and the second one launches a
 * coroutine in which a LocationCollector emits the current permission state into the view model's
 * locationEvents. The dialog follows vm.shouldShowRationale; confirming opens the app settings and
 * cancelling calls emitFirst.
 */
package app.home.region

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.api.LocationPermissionState
import app.home3.ConfirmDialog
import app.theme.HexColors
import com.valdevel.R
import com.valdevel.feature.Home.ViewModel.RegionVM
import kotlinx.coroutines.launch

/**
 * The view model defaults to the Hilt-provided instance for the current owner, and callers can
 * pass their own.
 */
@Composable
fun RegionScreen(
    vm: RegionVM = hiltViewModel(),
) {

    // This scope is tied to the composition, so coroutines launched from clicks are cancelled once
    // RegionScreen leaves it.
    val scope = rememberCoroutineScope()
    // The context is read here because LocalContext.current can only be read in composable code,
    // not inside the onConfirm lambda that uses it.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .padding(start = 12.dp, end = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "",
            style = TextStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 13.sp)
        )

        // Only second or third selects this row; any other value, first included, falls through to
        // the else row.
        if (vm.locationPermissionState == LocationPermissionState.third || vm.locationPermissionState == LocationPermissionState.second) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Button(
                    onClick = { vm.emitFirst() },
                    modifier = Modifier.wrapContentSize().defaultMinSize(minHeight = 1.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = HexColors.hexColorWithAlpha("", 1f)
                    ),
                    contentPadding = PaddingValues(12.dp, 6.dp, 12.dp, 6.dp),
                ) {
                    Text(
                        text = stringResource(id = when (vm.locationPermissionState) {
                            LocationPermissionState.second -> R.string.second
                            LocationPermissionState.third -> R.string.third
                            else -> R.string.first
                        }),
                        style = TextStyle(fontSize = 13.sp, color = Color.White)
                    )
                }
                // This button hands the action to vm.emitPermission and uses the same state-based
                // label as the button before it.
                Button(
                    onClick = {
                        vm.emitPermission()
                    },
                    modifier = Modifier.wrapContentSize().defaultMinSize(minHeight = 1.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = HexColors.hexColorWithAlpha("", 1f)
                    ),
                    contentPadding = PaddingValues(12.dp, 6.dp, 12.dp, 6.dp),
                ) {
                    Text(
                        text = stringResource(id = when (vm.locationPermissionState) {
                            LocationPermissionState.second -> R.string.second
                            LocationPermissionState.third -> R.string.third
                            else -> R.string.first
                        }),
                        style = TextStyle(fontSize = 13.sp, color = Color.White)
                    )
                }
            }
        } else {
            // Here the labels are fixed string resources that do not depend on the permission
            // state.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Button(
                    onClick = {},
                    modifier = Modifier.wrapContentSize().defaultMinSize(minHeight = 1.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = HexColors.hexColorWithAlpha("", 1f)
                    ),
                    contentPadding = PaddingValues(12.dp, 6.dp, 12.dp, 6.dp),
                ) {
                    Text(
                        text = stringResource(R.string.request),
                        style = TextStyle(fontSize = 13.sp, color = Color.White)
                    )
                }
                Button(
                    onClick = {
                        scope.launch {
                            // The emit is a suspend call, so the click handler launches it in the
                            // composition scope; a new LocationCollector is built on each click
                            // and holds only the view model, so nothing carries over between
                            // clicks.
                            LocationCollector(vm).emitPermissionState()
                        }
                    },
                    modifier = Modifier.wrapContentSize().defaultMinSize(minHeight = 1.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = HexColors.hexColorWithAlpha("", 1f)
                    ),
                    contentPadding = PaddingValues(12.dp, 6.dp, 12.dp, 6.dp),
                ) {
                    Text(
                        text = stringResource(R.string.function),
                        style = TextStyle(fontSize = 13.sp, color = Color.White)
                    )
                }
            }
        }
    }

    // The dialog is driven by vm.shouldShowRationale. Confirm runs openAppSettings with the
    // context captured above inside the screen's scope, and cancel calls emitFirst directly, the
    // same call the first button makes in state second or third.
    ConfirmDialog(vm.shouldShowRationale, onConfirm = {
        scope.launch {
            vm.openAppSettings(context)
        }
    }, onCancel = {
        vm.emitFirst()
    })
}
