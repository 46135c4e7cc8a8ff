/*
 * Draws one coupon as a tappable card. The left column shows the amount and start-price condition,
 * and the right row shows the description, rule, validity period and a selection mark. The mark
 * compares the coupon's id with the selected id held by MSelectedCouponVM. A tap hands the id back
 * to the previous screen through RouteNavigator.backWithResult under the key "couponId". The outer
 * Box lets two small round marks sit over the card's edges.
 */
package app.coupon3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import app.navigation.RouteNavigator
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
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

import com.valdevel.R
import com.valdevel.feature.Mall.MallCart.ViewModel.MSelectedCouponVM
import com.valdevel.model.MallHome.CouponModel
import com.valdevel.util.AppUtils.formatFloat
import com.valdevel.util.AppUtils.formatTimestamp

import app.theme.HexColors.hexColorWithAlpha

/**
 * couponVM defaults to hiltViewModel(), so it is resolved from the current owner unless a caller
 * passes one in.
 */
@Composable
fun renderCouponItem(
    item: CouponModel,
    couponVM:MSelectedCouponVM= hiltViewModel(),
) {

    // The source is remembered so the same instance survives recomposition; with indication = null
    // below, taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    val price1 = item.startPrice
    // A null or zero startPrice gives an empty string. Any other value is joined to the literals
    // as Float text, so 50.0f becomes "50.0".
    val priceText = if((price1?:0.0f) == 0.0f) "" else "" + (item.startPrice?:0.0f) + ""




    // A null description or rule falls back to the literal, so Text never receives null.
    val couponDesc = item.couponDesc?:""
    val couponRule = item.couponRule?:""

    // A missing time is passed to formatTimestamp as 0L with format code 4, not skipped, so the
    // validity line is always built.
    val startTime = formatTimestamp(4, item.startTime?:0L,"")
    val endTime = formatTimestamp(4, item.endTime?:0L,"")


    // Both ids are read once here, so the check below uses values from the same composition.
    val cId = item.couponId
    val selectedId = couponVM.selectedCouponId


    Box(modifier = Modifier.fillMaxWidth()) {
        // The 5.dp vertical padding comes before the background, so stacked items get gaps. The
        // clickable comes after the background, so the whole rounded area takes the tap.
        Row(
            modifier = Modifier
                .padding(vertical = 5.dp)
                .fillMaxWidth()
                .height(100.dp)
                .background(Color.White, shape = RoundedCornerShape(5.dp))
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                                println("")
                        println(
                            item.couponId
                        )
                        // The chosen coupon goes back to the confirm page.
                        RouteNavigator.backWithResult(item.couponId, "couponId")
                    }
                ),
        ) {
            //（下面是折扣部分），（middle是折扣描述部分）
            Column(
                modifier = Modifier
                    .width(100.dp)
                    .fillMaxHeight()
                    .background(hexColorWithAlpha("", 1.0f), shape = RoundedCornerShape(topStart = 5.dp, bottomStart = 5.dp)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The amount is drawn as two spans: a 16.sp prefix, then the 40.sp number from
                // formatFloat. A null couponPrice is formatted as 0.
                Text(
                    buildAnnotatedString {
                        withStyle(SpanStyle(color = hexColorWithAlpha("", 1.0f), fontSize = 16.sp, fontWeight = FontWeight.W500)) {
                            append("")
                        }
                        withStyle(SpanStyle(color = hexColorWithAlpha("", 1.0f), fontSize = 40.sp, fontWeight = FontWeight.W500)) {
                            append(formatFloat(item.couponPrice?:0.0f))//数字
                        }
                    }
                )
                //使用条件
                Text(priceText,     fontSize = 13.sp, color = hexColorWithAlpha("", 1.0f))
            }
            // weight(1f) gives this row the width left after the 100.dp column. SpaceBetween keeps
            // the text at the start and the mark at the end.
            Row(
                modifier = Modifier.weight(1f).padding(horizontal = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                )
                {
                    Text(couponDesc,    fontSize = 15.sp, fontWeight = FontWeight.W600, color = hexColorWithAlpha("", 1.0f))
                    Text(couponRule,    fontSize = 12.sp, color = hexColorWithAlpha("", 1.0f))
                    // Start and end times are joined with literals into one validity line.
                    Text(
                        "" + startTime + "" + endTime,    fontSize = 12.sp, color = hexColorWithAlpha("", 1.0f))

                }
                // A null couponId always shows the unselected mark. Without this check, a null id
                // and a null selectedId would compare equal and look selected.
                if (cId != null) {
                    if (cId==selectedId) {
                        Image(painter = painterResource(R.drawable.mall_cart_selected_item), contentDescription = null, modifier = Modifier.size(20.dp))

                    } else {
                        Image(painter = painterResource(R.drawable.mall_cart_unselected_item), contentDescription = null, modifier = Modifier.size(20.dp))

                    }
                } else {
                    Image(painter = painterResource(R.drawable.mall_cart_unselected_item), contentDescription = null, modifier = Modifier.size(20.dp))

                }
            }
        }
        // Small round marks on the top and bottom edge, 95.dp from the start
        Column(
            modifier = Modifier
                .padding(start = 95.dp)
                .size(10.dp)
                .background(hexColorWithAlpha("", 1.0f), shape = RoundedCornerShape(5.dp))
                .align(Alignment.TopStart)
        ) {
        }
        // The 95.dp start padding plus the 10.dp size centres each mark at x = 100.dp, where the
        // left column ends. The card's 5.dp vertical padding puts its top and bottom edges through
        // the middle of each mark.
        Column(
            modifier = Modifier
                .padding(start = 95.dp)
                .size(10.dp)
                .background(hexColorWithAlpha("", 1.0f), shape = RoundedCornerShape(5.dp))
                .align(Alignment.BottomStart)
        ) {
        }
    }
}
