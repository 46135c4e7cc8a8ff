/*
 * Shows a status card that summarises the refund. A heading is picked from the order's refund
 * status, then a detail line follows, which for a successful refund spells out the refunded price
 * and score. The card only reads vm.refundOrder and changes nothing. It is framed by 10dp gaps
 * inside an outer column. The three-way split (success, cancel, everything else) is written twice,
 * once for the heading and once for the detail line, so any change to the statuses must update
 * both places.
 */
package mall.refund.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.background
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors.hexColorWithAlpha
import app.ui.Gap
import com.valdevel.util.AppUtils
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundDetailVM
import com.valdevel.model.MallMine.RefundOrderStatus

@Composable
fun showSummary(vm: MallRefundDetailVM = hiltViewModel()) {
    Column {
        Gap(10.dp)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 15.dp, vertical = 20.dp),
        ) {
            Text(
                text = when {
                    // The when branches are checked in order. A null refundOrder yields a null
                    // status that matches neither case, so it takes the else branch, the same as
                    // an in-progress refund.
                    vm.refundOrder?.getRefundStatus == RefundOrderStatus.success -> ""
                    vm.refundOrder?.getRefundStatus == RefundOrderStatus.cancel -> ""
                    else -> ""
                },
                color = hexColorWithAlpha("", 1.0f),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
            )
            if (vm.refundOrder?.getRefundStatus == RefundOrderStatus.success) {
                Text(
                    text = buildAnnotatedString {
                        run {
                            pushStyle(SpanStyle(color = hexColorWithAlpha("", 1.0f), fontSize = 12.sp))
                            append("")
                            pop()
                        }
                        run {
                            pushStyle(SpanStyle(color = hexColorWithAlpha("", 1.0f), fontSize = 12.sp))
                            // A null order or a null totalRefundPrice falls back to 0.0f before
                            // formatting. For example, with no order loaded, formatFloat(0.0f) is
                            // what gets appended.
                            append("" + AppUtils.formatFloat(vm.refundOrder?.totalRefundPrice ?: 0.0f) + " ")
                            pop()
                        }
                        run {
                            pushStyle(SpanStyle(color = hexColorWithAlpha("", 1.0f), fontSize = 12.sp))
                            // refundScore uses the same fallback: a missing order or score is
                            // formatted as 0.0f.
                            append("" + AppUtils.formatFloat(vm.refundOrder?.refundScore ?: 0.0f) + "")
                            pop()
                        }
                    },
                )
            } else if (vm.refundOrder?.getRefundStatus == RefundOrderStatus.cancel) {
                Text(text = "", color = hexColorWithAlpha("", 1.0f), fontSize = 12.sp)
            } else {
                // This branch covers every status other than success and cancel, including a null
                // order.
                Text(text = "", color = hexColorWithAlpha("", 1.0f), fontSize = 12.sp)
            }
        }
        Gap(10.dp)
    }
}
