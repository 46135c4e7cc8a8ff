/*
 * Renders one coupon as a 100dp-tall rounded card with an amount block on the left, a text column
 * in the middle, a divider and an action button on the right, followed by a 10dp gap. The enabled
 * flag chooses between two presentations. Enabled cards show couponPrice and a start-to-end time
 * range, and their button click does nothing. Disabled cards show the coupon field and
 * expiresTitle, and their button hands the coupon and the caller's onClick to
 * viewModel.drawCoupon. couponColor supplies the shared colour for text, badge and divider from
 * the same enabled, variant and coupon inputs.
 */
package app.coupon2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.model.MallHome.CouponModel
import com.valdevel.model.MallMine.MallCouponDrawStatus
import com.valdevel.util.AppUtils
import app.ui.button.ClickableCard as AppButton
import app.ui.Gap
import androidx.compose.material3.VerticalDivider

/************************************************************
 Function: 优惠券子项
 *************************************************************/
@Composable
fun CouponItem(variant: Int, coupon: CouponModel, enabled: Boolean = true, onClick:  () -> Unit = {}, viewModel: MallDetailVM = hiltViewModel())
{
    Column(horizontalAlignment = Alignment.CenterHorizontally)
    {
        // Card background; in the disabled state the draw-status colour is evaluated but not used
        val cardColor = if (enabled) {
            if (variant == 0) HexColors.hexColorWithAlpha("", 1f) else HexColors.hexColorWithAlpha("", 1f)
        } else {
            if (coupon.mallCouponDrawStatus == MallCouponDrawStatus.UnDraw) HexColors.hexColorWithAlpha("", 1f) else HexColors.hexColorWithAlpha("", 1f)
            HexColors.hexColorWithAlpha("", 1f)
        }

        Row(Modifier.fillMaxWidth().background(cardColor, shape = RoundedCornerShape(5.dp)).height(100.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically)
        {
            Box(Modifier.fillMaxHeight(), contentAlignment = Alignment.TopCenter) {
                // Enabled cards read couponPrice and disabled cards read coupon; a null amount is
                // formatted as 0f, so the card still shows a number.
                val amount = if (enabled) coupon.couponPrice else coupon.coupon
                val annotatedString = buildAnnotatedString {
                    // couponColor is called again for each span and element rather than stored
                    // once; every call gets the same three arguments.
                    withStyle(style = SpanStyle(color = couponColor(enabled, variant, coupon), fontSize = 16.sp, fontWeight = FontWeight.Medium)) {
                        append("")
                    }
                    withStyle(style = SpanStyle(color = couponColor(enabled, variant, coupon), fontSize = 40.sp, fontWeight = FontWeight.Medium)) {//数字
                        append(AppUtils.formatFloat(amount ?: 0f))
                    }
                }
                // The amount sits at the box's centre-end even though the box defaults to
                // TopCenter, leaving the top centre free for the badge drawn after it.
                Text(annotatedString, Modifier.align(Alignment.CenterEnd).padding(start = 5.dp))

                // Only the top-start and bottom-end corners are rounded, and includeFontPadding is
                // turned off so the 11sp label fits tightly inside its coloured background.
                Text("", Modifier.background(couponColor(enabled, variant, coupon), RoundedCornerShape(topStart = 5.dp, bottomEnd = 5.dp)).padding(horizontal = 7.dp).align(Alignment.TopCenter), color = Color.White, fontSize = 11.sp, style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))
            }

            Gap(10.dp)

            // weight(1f) gives this column whatever width remains after the amount box, the 10dp
            // gap, the 1dp divider and the fixed 100dp button box.
            Column(Modifier.weight(1f).fillMaxHeight(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                //标题
                Text("", color = couponColor(enabled, variant, coupon), fontSize = 13.sp)
                if(enabled) {
                    // A null startTime or endTime becomes 0 before it is formatted with mode 4, so
                    // a missing time still produces text instead of failing.
                    Text("${AppUtils.formatTimestamp(4, coupon.startTime ?: 0, "")}" + "" + "${AppUtils.formatTimestamp(4, coupon.endTime ?: 0, "")}", color = couponColor(enabled, variant, coupon), fontSize = 13.sp)
                }
                else{
                    // A null expiresTitle shows as empty text.
                    Text(coupon.expiresTitle ?: "", color = couponColor(enabled, variant, coupon), fontSize = 13.sp)
                }
                Text("", color = couponColor(enabled, variant, coupon), fontSize = 13.sp)
            }

            VerticalDivider(modifier = Modifier.width(1.dp).fillMaxHeight().padding(vertical = 5.dp), color = couponColor(enabled, variant, coupon))

            Box(Modifier.fillMaxHeight().width(100.dp), contentAlignment = Alignment.TopCenter) {
                if (enabled) {
                    val buttonColor = if (variant == 0) HexColors.hexColorWithAlpha("", 1f) else HexColors.hexColorWithAlpha("", 1f)
                    AppButton(
                        modifier = Modifier.width(60.dp).height(22.dp).align(Alignment.CenterEnd),
                        backgroundColor = buttonColor,
                        cornerRadius = 11.dp,
                        onClick = remember(variant) { { } }
                    ) {
                        Text(if (variant == 0) "" else "")
                    }
                } else {
                    val buttonColor = if (variant == 0) HexColors.hexColorWithAlpha("", 1f) else HexColors.hexColorWithAlpha("", 1f)
                    AppButton(
                        modifier = Modifier.width(60.dp).height(22.dp).align(Alignment.CenterEnd),
                        backgroundColor = buttonColor,
                        cornerRadius = 11.dp,
                        onClick = remember(coupon, viewModel, onClick) { { viewModel.drawCoupon(coupon, onClick) } }
                    ) {
                        // The label depends only on whether the draw status is UnDraw or any other
                        // status.
                        Text(if (coupon.mallCouponDrawStatus == MallCouponDrawStatus.UnDraw) "" else "")
                    }
                }
            }
        }

        Gap(10.dp)
    }
}// CouponItem

/**
 * Gives the colour shared by a card's text, badge and divider. When enabled, the result depends
 * only on whether variant is 0. Otherwise the final return decides, so disabled cards get one
 * colour whatever their draw status.
 */
fun couponColor(enabled: Boolean, variant: Int, coupon: CouponModel): Color
{
    if (enabled)
        return if (variant == 0) HexColors.hexColorWithAlpha("", 1f) else HexColors.hexColorWithAlpha("", 1f)

    if (coupon.mallCouponDrawStatus == MallCouponDrawStatus.UnDraw)
        HexColors.hexColorWithAlpha("", 1f)
    else
        HexColors.hexColorWithAlpha("", 1f)

    return HexColors.hexColorWithAlpha("", 1f)
}
