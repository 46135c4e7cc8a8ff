/*
 * Renders the payment bar at the foot of the confirm screen: an item count, the cash amount due, a
 * score line and a submit button. All figures come from vm.needPayInfo and vm.selectedCouponModel,
 * and each missing value is read as 0f. The cash amount is needPayTotalPrice minus the product
 * deduction plus the coupon price, and it is shown only when positive. The score line absorbs any
 * shortfall once the deductions cover the total. The button calls vm.submitOrder().
 */
package app.cart.confirm

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmVM
import com.valdevel.util.AppUtils.formatFloat
import app.theme.HexColors.hexColorWithAlpha

/**
 * 确认订单底部支付栏
 */
@Composable
fun ConfirmBottomBar(vm: ConfirmVM = hiltViewModel()) {
    // This is null whenever needPayInfo is null, and then the count text is left empty.
    val data = vm.needPayInfo?.getProductPriceData()
    // navigationBarsPadding comes before height, so the 57dp bar sits above the system inset, and
    // the background covers only the bar.
    Row(
        Modifier.fillMaxWidth().navigationBarsPadding().height(57.dp)
            .background(hexColorWithAlpha("", 1.0f)).padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically
    ) {
        Text(if (vm.needPayInfo != null) { "" + "${data?.number}" + "" } else "", color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp, style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))

        // Missing price data collapses to 0f, so a bar without needPayInfo shows no cash amount.
        val needPayTotalPrice = vm.needPayInfo?.needPayTotalPrice ?: 0f
        val productPrice = vm.needPayInfo?.totalProductCouponPrice ?: 0f
        val couponPrice = vm.selectedCouponModel?.couponPrice ?: 0f
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column {
                val paymentContent = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp)) {
                        append("")
                    }
                    withStyle(
                        style = SpanStyle(color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                    ) {
                        append("")
                    }
                    withStyle(style = SpanStyle(color = hexColorWithAlpha("", 1.0f), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)) {
                        // Example: total price 100, product deduction 30 and coupon 20 give total
                        // 50, so 50 is shown. With total price 40 the condition fails and nothing
                        // is appended.
                        val total = productPrice + couponPrice
                        if (needPayTotalPrice > total) append(formatFloat(needPayTotalPrice - total)) else append("")
                    }
                }
                Text(paymentContent, style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))

                // When cash remains, the full needPayScore is shown. Otherwise the excess of
                // deductions over the total is taken from it: score 200, deduction 30, coupon 20
                // and total 40 give 200−30−20+40 = 190.
                val totalScore = if (needPayTotalPrice > couponPrice + productPrice) (vm.needPayInfo?.needPayScore ?: 0f) else (vm.needPayInfo?.needPayScore ?: 0f) - productPrice - (vm.selectedCouponModel?.couponPrice
                    ?: 0f) + needPayTotalPrice
                Text(text = "" + formatFloat(totalScore), color = hexColorWithAlpha("", 1.0f), fontSize = 12.sp, style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))
            }
            Spacer(Modifier.size(15.dp))
            // The click is not gated on needPayInfo; only the container colour changes with it.
            Button(
                onClick = {
                    vm.submitOrder()
                }, modifier = Modifier.width(90.dp).height(34.dp), colors = ButtonDefaults.buttonColors(containerColor = hexColorWithAlpha(if (vm.needPayInfo != null) "" else "", 1.0f)),
                contentPadding = PaddingValues(0.dp)
            ) {
                Text("", color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
            }
        }
    }
}
