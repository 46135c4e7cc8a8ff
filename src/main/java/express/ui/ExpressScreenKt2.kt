/*
 * Draws a screen for an express order from the state held in ExpressVM. A Box stacks a full-size
 * background with a gradient header band under a foreground column. The column shows a title and a
 * description picked by the order's myOrderStatus, then a right-aligned row of tappable cards.
 * Taps either open the dialer or call onExpressPhone or onRoutes on the view model, and it decides
 * which cards appear from orderLogistics flags.
 */
package express.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.text.font.FontWeight
import com.valdevel.feature.GardaLia.ViewModel.ExpressVM
import com.valdevel.model.Me.OrderModel.EMOrderStatus
import app.theme.HexColors.hexColorWithAlpha
import app.ui.button.ClickableCard
import app.dialer2.rememberOpenDial

/**
 * The view model defaults to a Hilt-provided instance, but modifier has no default, so every
 * caller must pass one; it sizes and places the outer Box.
 */
@Composable
fun ExpressScreen(vm: ExpressVM = hiltViewModel(), modifier: Modifier) {
    // Obtained at the top level of the composable because the first card's click lambda only
    // captures and invokes it, with no arguments.
    val openDial = rememberOpenDial()

    // Box draws children in order, so the first Column is painted behind the second one that holds
    // text and buttons.
    Box(modifier = modifier) {
        // Background with gradient header
        Column(
            Modifier
                .matchParentSize()
                .background(hexColorWithAlpha("", 1f), RectangleShape)
        ) {
            // An empty column that only paints the gradient: aspectRatio fixes height as width
            // divided by 1.3888888, so a 360dp wide screen gets a header about 259dp tall.
            Column(
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.3888888f)
                    .background(
                        Brush.linearGradient(listOf(
                            hexColorWithAlpha("", 1f),
                            hexColorWithAlpha("", 1f)
                        ))
                    )
            ) { }
        }

        // statusBarsPadding first moves content below the status bar, then 68dp more; horizontal
        // 15dp stacks with each Text's own 15dp, insetting text 30dp from the edges.
        Column(
            Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(top = 68.dp)
                .padding(horizontal = 15.dp)
        ) {
            // Status texts
            if (vm.orderResult?.order?.myOrderStatus == EMOrderStatus.expressWaiting) {
                // If orderResult or order is null, the safe-call chain gives null, no branch
                // matches, and only the button row shows. Each branch renders a 20sp medium title
                // above a 13sp full-width description.
                Text(
                    "",
                    Modifier.padding(start = 15.dp),
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    "",
                    Modifier.fillMaxWidth().padding(horizontal = 15.dp),
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 13.sp
                )
            } else if (vm.orderResult?.order?.myOrderStatus == EMOrderStatus.expressGet ||
                vm.orderResult?.order?.myOrderStatus == EMOrderStatus.expressSign
            ) {
                // expressGet and expressSign share this one title and description pair.
                Text(
                    "",
                    Modifier.padding(start = 15.dp),
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    "",
                    Modifier.fillMaxWidth().padding(horizontal = 15.dp),
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 13.sp
                )
            } else if (vm.orderResult?.order?.myOrderStatus == EMOrderStatus.orderDone) {
                // Shown only when myOrderStatus equals orderDone.
                Text(
                    "",
                    Modifier.padding(start = 15.dp),
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    "",
                    Modifier.fillMaxWidth().padding(horizontal = 15.dp),
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 13.sp
                )
            } else if (vm.orderResult?.order?.myOrderStatus == EMOrderStatus.orderCancel) {
                // Shown only when myOrderStatus equals orderCancel.
                Text(
                    "",
                    Modifier.padding(start = 15.dp),
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    "",
                    Modifier.fillMaxWidth().padding(horizontal = 15.dp),
                    color = hexColorWithAlpha("", 1f),
                    fontSize = 13.sp
                )
            }

            // Action buttons
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .padding(top = 15.dp),
                horizontalArrangement = Arrangement.End
            ) {
                // Always shown, unlike the other two cards; with Arrangement.End the row packs
                // cards to the right in the order dial, phone, routes.
                ClickableCard(
                    modifier = Modifier
                        .width(85.dp)
                        .height(28.dp),
                    cornerRadius = 5.dp,
                    onClick = { openDial() }
                ) { }
                // Inside a Row, size gives a 5dp horizontal gap after the dial card whether or not
                // later cards appear.
                Spacer(Modifier.size(5.dp))

                // haveExpressPhone is compared with true, so a null logistics object or null flag
                // hides the card just like false.
                if (vm.orderResult?.orderLogistics?.haveExpressPhone == true) {
                    ClickableCard(
                        modifier = Modifier
                            .width(85.dp)
                            .height(28.dp),
                        cornerRadius = 5.dp,
                        onClick = { vm.onExpressPhone() }
                    ) { }
                    // Emitted only with the phone card, so its gap appears only when that card
                    // does.
                    Spacer(Modifier.size(5.dp))
                }

                // Same null-as-false rule; this card is narrower at 68dp and is last, so no spacer
                // follows it.
                if (vm.orderResult?.orderLogistics?.haveRoutes == true) {
                    ClickableCard(
                        modifier = Modifier
                            .width(68.dp)
                            .height(28.dp),
                        cornerRadius = 5.dp,
                        onClick = { vm.onRoutes() }
                    ) { }
                }
            }
            // Adds 15dp of space below the button row at the end of the foreground column.
            Spacer(Modifier.size(15.dp))
        }
    }
}
