/*
 * Renders a bottom bar that totals the view model's refund items and submits them. Both totals are
 * recomputed from refundList on every recomposition, and the view model defaults to the one
 * hiltViewModel provides. The button hands orderId, which may be null, to refundOrder unchanged.
 */
package app.mall.refund

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import com.valdevel.util.AppUtils
import app.ui.VerticalSpacer
import app.ui.button.ClickableCard
import app.theme.HexColors.hexColorWithAlpha as hexColor

/** Bottom bar with the refund totals and the submit button. */
@Composable
fun RefundSummary(orderId: Int?, viewModel: MallRefundVM = hiltViewModel()) {
    // Sums refundAmount over all items as an Int, counting null as 0; an empty list gives 0.
    val totalRefund = viewModel.refundList.sumOf { it.refundAmount ?: 0 }
    var totalPrice = 0f
    // Price and score are added into one Float: an item with price 10.5 and score 2 plus one with
    // no price and score 3 total 15.5.
    viewModel.refundList.forEach {
        totalPrice = totalPrice + (it.refundOrderProduct?.refundPrice ?: 0f) + (it.refundOrderProduct?.refundScore ?: 0f)
    }
    // navigationBarsPadding keeps the bar above the system navigation bar before the inner 15 dp
    // padding applies.
    Column(
        modifier = Modifier.fillMaxWidth()
            .background(Color.White)
            .navigationBarsPadding()
            .padding(15.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(color = hexColor("", 1f), fontSize = 15.sp, fontWeight = FontWeight.W500)) {
                    // The count becomes text through string concatenation.
                    append("" + totalRefund + "")
                }
                withStyle(SpanStyle(color = hexColor("", 1f), fontSize = 15.sp, fontWeight = FontWeight.W500)) {
                    // The float total is formatted by AppUtils.formatFloat before it is appended.
                    append("" + AppUtils.formatFloat(totalPrice))
                }
            },
        )
        VerticalSpacer(12)
        // Each tap calls viewModel.refundOrder with the orderId this composable received.
        ClickableCard(
            modifier = Modifier.fillMaxWidth().height(50.dp),
            brush = Brush.linearGradient(listOf(hexColor("", 1f), hexColor("", 1f))),
            cornerRadius = 10.dp,
            onClick = { viewModel.refundOrder(orderId) },
            content = { Text(text = "") },)
    }
}
