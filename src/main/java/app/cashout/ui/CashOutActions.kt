/*
 * Lays out the two rounded 40 dp buttons at the bottom of the cash-out screen. The first calls
 * vm.cashOut with the composition's Context and takes its colors from vm.canCashOut(). The second
 * navigates to the cash-out log route.
 */
package app.cashout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors.hexColorWithAlpha as hexColor
import com.valdevel.feature.Home.ViewModel.CashOutVM
import app.ui.Gap
import app.ui.button.ClickableCard
import app.navigation.RouteNavigator

@Composable
fun ActionButtons(vm: CashOutVM = hiltViewModel()) {
    // The Context is read during composition because LocalContext.current is composable-only and
    // cannot be read inside the onClick lambda.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .navigationBarsPadding()
            .padding(bottom = 10.dp)
    ) {
        // canCashOut() only selects the background and text colors. The onClick calls cashOut
        // regardless of its result.
        ClickableCard(
            modifier = Modifier.fillMaxWidth().height(40.dp),
            backgroundColor = hexColor(if (vm.canCashOut()) "" else "", 1f),
            cornerRadius = 20.dp,
            onClick = {
                vm.cashOut(context)
            },
            content = {
                Text(
                    text = "",
                    color = hexColor(if (vm.canCashOut()) "" else "", 1f),
                    fontSize = 16.sp
                )
            }
        )
        Gap(10.dp)
        ClickableCard(
            modifier = Modifier.fillMaxWidth().height(40.dp),
            backgroundColor = Color.White,
            cornerRadius = 20.dp,
            // The cash-out history (DispatchFunction0 kind 23).
            onClick = { RouteNavigator.navigate("/recycle/cashOut/log") },
            content = {
                Text(
                    text = "",
                    color = hexColor("", 1f),
                    fontSize = 16.sp
                )
            }
        )
    }
}
