/*
 * Renders the bottom action bar of the refund detail screen. It reads the refund status from
 * MallRefundDetailVM and writes popup flags back to it. A right-aligned row holds a cancel button
 * that depends on the status and a service button that is always shown. Tapping either button only
 * sets a boolean on the view model, so opening the popups is left to whatever observes those
 * flags. The column adds navigation-bar padding so the buttons stay above the system navigation
 * area.
 */
package mall.refund.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.background
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import app.ui.Gap
import app.ui.button.ClickableCard
import app.theme.HexColors.hexColorWithAlpha
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundDetailVM
import com.valdevel.model.MallMine.RefundOrderStatus
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun showActions(vm: MallRefundDetailVM = hiltViewModel()) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 15.dp, vertical = 15.dp)
            .navigationBarsPadding(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
        ) {
            // The primary action is only offered while the refund is still in progress
            if (vm.refundOrder?.getRefundStatus != RefundOrderStatus.success) {
                // Together with the outer check, the button is composed only when the status is
                // neither success nor cancel. A null refundOrder gives a null status, which
                // differs from both, so the cancel button also shows before the order is loaded.
                if (vm.refundOrder?.getRefundStatus != RefundOrderStatus.cancel) {
                    // The card is 100dp by 25dp with a corner radius of half its height (12.5dp),
                    // so both ends are fully rounded.
                    ClickableCard(
                        modifier = Modifier
                            .width(100.dp)
                            .height(25.dp),
                        backgroundColor = Color.White,
                        borderColor = hexColorWithAlpha("", 1.0f),
                        borderWidth = 0.5.dp,
                        cornerRadius = 25.dp / 2,
                        onClick = { vm.showRefundCancelPopup = true },) {
                        Text(text = "")
                    }
                }
            }
            // The 10dp gap sits outside the conditional, so it stays before the service button
            // even when the cancel button is hidden.
            Gap(10.dp)
            // The service button is unconditional. No backgroundColor is passed here, so
            // ClickableCard's default applies.
            ClickableCard(
                modifier = Modifier
                    .width(68.dp)
                    .height(25.dp),
                borderColor = hexColorWithAlpha("", 1.0f),
                borderWidth = 0.5.dp,
                cornerRadius = 25.dp / 2,
                onClick = { vm.showServicePopup = true },) {
                Text(text = "")
            }
        }
    }
}
