/*
 * Draws a bar of fixed height, placed above the navigation bar, and builds every figure in it from
 * the view model's unpaid-order detail each time it recomposes. The item count is summed over all
 * vendor orders and their product lists. Price and score are read straight from the detail, and
 * each falls back to zero when the detail or its field is null. The pay button hands the view
 * model to UnpayAction.
 */
package app.feature.mall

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
import app.theme.HexColors.hexColorWithAlpha as hexColor
import com.valdevel.feature.Mall.MallCart.ViewModel.UnpayVM
import com.valdevel.util.AppUtils

/**
 * Bottom bar of an unpaid order: total item count, order price and score, and a pay button.
 */
@Composable
fun UnpayOrderScreen(vm: UnpayVM = hiltViewModel()) {
    Row(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding().height(57.dp)
            .background(hexColor("", 1.0f)).padding(horizontal = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Nothing here is remembered, so the sum is recomputed on each recomposition. A null
        // detail, a null product list or a null amount adds nothing, which makes a missing detail
        // show 0.
        var venderList = vm.unpayOrderDetail?.venderSaleOrderList ?: emptyList()
        var count = 0
        // Worked example: two vendor orders whose products have amounts [2, 1] and [3] give a
        // count of 6.
        for (item in venderList) {
            item.productList?.forEach { pro ->
                count += pro.amount ?: 0
            }
        }
        // The count is placed between two fixed text pieces on either side of it.
        Text(
            text = "" + count + "",
            color = hexColor("", 1.0f),
            fontSize = 14.sp,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )
        // Groups the price and score column with the button so SpaceBetween keeps them on the
        // right, with the count on the left.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column {
                // Builds three styled spans: two fixed pieces at 14sp, then the price at 18sp and
                // weight W600.
                val text = buildAnnotatedString {
                    withStyle(SpanStyle(color = hexColor("", 1.0f), fontSize = 14.sp)) {
                        append("")
                    }
                    withStyle(
                        SpanStyle(
                            color = hexColor("", 1.0f),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W600
                        )
                    ) {
                        append("")
                    }
                    withStyle(
                        SpanStyle(
                            color = hexColor("", 1.0f),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.W600
                        )
                    ) {
                        // A null detail or a null orderPrice shows formatFloat(0f).
                        val price = vm.unpayOrderDetail?.orderPrice ?: 0f
                        append(AppUtils.formatFloat(price))
                    }
                }
                // Turning off includeFontPadding removes the extra top and bottom font padding, so
                // the stacked texts stay compact inside the 57dp bar.
                Text(
                    text = text,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                // The score uses the same zero fallback and the same formatter as the price.
                val points = vm.unpayOrderDetail?.orderScore ?: 0f
                Text(
                    text = "" + AppUtils.formatFloat(points),
                    color = hexColor("", 1.0f),
                    fontSize = 12.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
            Spacer(Modifier.width(15.dp))
            // Each click builds a new UnpayAction from the view model and 0 and invokes it right
            // away.
            Button(
                onClick = { UnpayAction(vm, 0).invoke() },
                modifier = Modifier.width(90.dp).height(34.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = hexColor(if (vm.unpayOrderDetail != null) "" else "", 1.0f)
                ),
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(text = "")
            }
        }
    }
}
