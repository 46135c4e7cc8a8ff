/*
 * Draws one coupon as a two-part card: a white upper row with the discount amount, its spending
 * threshold, the description, rule and validity period, and a selection icon, above a coloured
 * strip explaining why the coupon cannot be used. Data flows one way from the CouponModel into
 * text, and each nullable field is replaced by 0, 0L or a fallback string before display. The only
 * other input is the view model's nousePrice, which is subtracted from the threshold to show the
 * remaining shortfall. Because the view model comes from hiltViewModel(), cards under the same
 * ViewModelStoreOwner share one instance unless a caller passes its own.
 */
package app.coupon3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.VerticalSpacer
import app.theme.hexColorWithAlpha
import com.valdevel.R
import com.valdevel.feature.Mall.MallCart.ViewModel.MSelectedCouponVM
import com.valdevel.model.MallHome.CouponModel
import com.valdevel.util.AppUtils

@Composable
fun CouponCard(
    model: CouponModel,
    vm: MSelectedCouponVM = hiltViewModel()
) {

    Column {

        // The upper body has a fixed 100dp height and rounds only its top corners, so it meets the
        // lower strip, which rounds only its bottom corners, as one card.
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .height(100.dp)
                .background(Color.White, RoundedCornerShape(topStart = 5.dp, topEnd = 5.dp))
        ) {

            // The price block has a fixed 100dp width, and the sibling Row takes the remaining
            // width through weight(1f), so long descriptions wrap there instead of squeezing this
            // block.
            Column(
                modifier = Modifier
                    .width(100.dp)
                    .fillMaxHeight()
                    .background("".hexColorWithAlpha(1.0f), RoundedCornerShape(topStart = 5.dp)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Both spans sit in one Text, so the leading literal and the amount are laid out
                // together at their different sizes of 16sp and 40sp.
                Text(
                    buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = "".hexColorWithAlpha(1.0f),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append("")
                        }
                        withStyle(
                            SpanStyle(
                                color = "".hexColorWithAlpha(1.0f),
                                fontSize = 40.sp,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            // A null couponPrice is shown as the formatted value of 0.
                            append(AppUtils.formatFloat(model.couponPrice ?: 0.0f))
                        }
                    }
                )

                // The threshold line is built only when startPrice is non-null and non-zero, and
                // it uses the Float's own toString, so 50f prints as 50.0 between the literals,
                // unlike the amount above, which goes through AppUtils.formatFloat.
                val priceText = if ((model.startPrice ?: 0.0f) == 0.0f) "" else "" + (model.startPrice ?: 0.0f) + ""

                Text(
                    priceText,
                    color = "".hexColorWithAlpha(1.0f),
                    fontSize = 13.sp
                )
            }

            Row(
                modifier = Modifier.weight(1.0f).padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center
                ) {
                    // A missing description shows nothing, and a missing rule on the next line
                    // falls back to a fixed text saying the coupon applies to all goods.
                    Text(model.couponDesc ?: "", color = "".hexColorWithAlpha(1.0f), fontSize = 15.sp, fontWeight = FontWeight.Medium)
                    Text(model.couponRule ?: "全场商品可用", color = "".hexColorWithAlpha(1.0f), fontSize = 12.sp)
                    // Null start or end times become 0L before formatting, and both calls use the
                    // same pattern and the same first argument 4.
                    val startText = AppUtils.formatTimestamp(4, model.startTime ?: 0L, "yyyy-MM-dd HH:mm")
                    val validText = "" + startText + "" + AppUtils.formatTimestamp(4, model.endTime ?: 0L, "yyyy-MM-dd HH:mm")
                    Text(validText, color = "".hexColorWithAlpha(1.0f), fontSize = 12.sp)
                }

                // The icon is decorative because it has no content description, and it is drawn at
                // 20dp with the same drawable for every model.
                Image(
                    painterResource(R.drawable.mall_cart_unselected_item),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }
        }

        // The lower strip is 28dp high and carries the label for why the coupon is unavailable,
        // followed by the shortfall.
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .height(28.dp)
                .background("".hexColorWithAlpha(1.0f), RoundedCornerShape(bottomEnd = 5.dp, bottomStart = 5.dp))
                .padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Filled.Info,
                contentDescription = null,
                modifier = Modifier.size(13.dp),
                tint = "".hexColorWithAlpha(1.0f)
            )
            Text("不可用原因：", color = "".hexColorWithAlpha(1.0f), fontSize = 12.sp)

            // How far the order's price (vm.nousePrice) falls short of the coupon's threshold.
            val shortfall = buildAnnotatedString {
                withStyle(SpanStyle(color = "".hexColorWithAlpha(1.0f), fontSize = 12.sp)) {
                    append("商品现价距使用门槛还差")
                }
                withStyle(
                    SpanStyle(
                        color = "".hexColorWithAlpha(1.0f),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // For example, startPrice 100 and nousePrice 80 give formatFloat(20.0), while
                    // a null startPrice counts as 0 and so shows the negative of nousePrice.
                    append(AppUtils.formatFloat((model.startPrice ?: 0.0f) - vm.nousePrice))
                }
                withStyle(SpanStyle(color = "".hexColorWithAlpha(1.0f), fontSize = 12.sp)) {
                    append("")
                }
            }

            // The color passed here applies only where a span sets none, and every span above sets
            // its own color.
            Text(shortfall, color = "".hexColorWithAlpha(1.0f), fontSize = 12.sp)
        }

        VerticalSpacer(10)
    }
}
