/*
 * Renders the pickup details of a confirmed order from ConfirmSuccessVM: a heading, the customer's
 * name and phone on one bold line, the site text, then a right-aligned row of buttons. Each value
 * is read from vm.orderModel and vm.enterSiteStatus during composition, and enterSiteStatus alone
 * decides which buttons appear and whether a click invokes EditSiteAction with mode 0 or 1.
 */
package app.mall.nav

import app.ui.Gap
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors.hexColorWithAlpha
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmSuccessVM
import androidx.compose.ui.unit.sp
import app.ui.button.ClickableCard

/**
 * The hiltViewModel default resolves the view model from the current ViewModelStoreOwner, so
 * callers normally pass no argument.
 */
@Composable
fun ConfirmSuccessScreen(vm: ConfirmSuccessVM = hiltViewModel()) {

    Column(

        modifier = Modifier
            .fillMaxWidth(1f)
            .background(hexColorWithAlpha("", 1f))
            .padding(horizontal = 10.dp, vertical = 16.dp)
    ) {

        Text(
            text = "",
            color = hexColorWithAlpha("", 1f),
            fontSize = 14.sp
        )

        // The safe-call chain makes both parts nullable, and string plus then renders a missing
        // one as the text null, e.g. "null         null" when orderModel is null.
        Text(
            text = vm.orderModel?.orderLocation?.customerName + "         " + vm.orderModel?.orderLocation?.customerPhone,
            color = hexColorWithAlpha("", 1f),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )

        Text(
            text = vm.orderModel?.orderLocation?.orderSiteString.toString(),
            color = hexColorWithAlpha("", 1f),
            fontSize = 14.sp
        )
        Row(
            modifier = Modifier.fillMaxWidth(1f)
                .padding(top = 15.dp),
            horizontalArrangement = Arrangement.End
        ) {
            // True shows one filled card with an empty click handler; false shows an outlined card
            // that invokes EditSiteAction mode 0.
            if (vm.enterSiteStatus) {

                ClickableCard(
                    modifier = Modifier.width(80.dp).height(25.dp),
                    backgroundColor = hexColorWithAlpha("", 1f),
                    cornerRadius = 5.dp,
                    onClick = {}
                ) {
                    Text(text = "")
                }
            } else {
                ClickableCard(
                    modifier = Modifier.width(80.dp).height(25.dp),
                    borderColor = hexColorWithAlpha("", 1f),
                    borderWidth = 0.5.dp,
                    cornerRadius = 5.dp,
                    onClick = {
                        // Change the pickup site (app/mall/nav/EditSiteAction.java mode 0).
                        EditSiteAction(vm, 0).invoke()
                    }
                ) {
                    Text(text = "")
                }

            }

            // Same test as the else branch; keeping Gap inside it avoids a stray 8 dp space, and
            // with both cards the row is 80 + 8 + 80 = 168 dp wide, packed to the right.
            if (!vm.enterSiteStatus) {
                Gap(8.dp)
                ClickableCard(
                    modifier = Modifier.width(80.dp).height(25.dp),
                    brush = Brush.linearGradient(
                        listOf(
                            hexColorWithAlpha("", 1f),
                            hexColorWithAlpha("", 1f)
                        )
                    ),
                    cornerRadius = 5.dp,
                    onClick = {
                        // Keep the site (EditSiteAction's other modes set enterSiteStatus).
                        EditSiteAction(vm, 1).invoke()
                    }
                ) {
                    Text(text = "")
                }

            }
        }

    }
}
