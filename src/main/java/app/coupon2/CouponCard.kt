/*
 * Draws one coupon as a white rounded card. A fixed-width left column shows the amount and the
 * threshold, a weighted right column shows the description, rule and validity period, and a
 * trailing slot depends on kind. The right column's measured pixel height is stored in rightHeight
 * and read back as the left column's height, so the two columns stay equal. On the first frame
 * rightHeight is 0 until onSizeChanged reports a size and triggers recomposition. Two small
 * circles drawn at the seam between the columns form ticket-style notches.
 */
package app.coupon2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import com.valdevel.model.MallHome.CouponModel
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper
import app.theme.HexColors
import app.ui.button.ClickableCard

/**
 * 卡券项 Composable。
 */
object CouponCard
{
    // kind picks the colours, with 0 against any other value, and also picks the trailing element.
    // Null fields of model fall back to 0f, 0L or an empty text.
    @Composable
    fun CouponItem(kind: Int, model: CouponModel)
    {
        val density = LocalDensity.current
        // 右侧内容区的像素高度，左侧金额区与之等高
        var rightHeight by remember { mutableStateOf(0) }
        // priceColor is shared by both amount spans and the threshold text, so the three always
        // match.
        val priceColor = if (kind == 0) HexColors.hexColorWithAlpha("",1.0f) else HexColors.hexColorWithAlpha("",1.0f)

        // The Box stacks the card Row and the two notch circles, so the circles draw over the
        // card's top and bottom edges.
        Box(modifier = Modifier.fillMaxWidth(1f)) {
            Row(
                modifier = Modifier
                    .padding(vertical = 5.dp)
                    .fillMaxWidth(1f)
                    .background(color = Color.White, shape = RoundedCornerShape(5.dp)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 左侧：金额 + 使用门槛
                val leftBg = if (kind == 0) HexColors.hexColorWithAlpha("",1.0f) else Color.White
                // The height converts the stored pixels to dp with the current density. For
                // example, a rightHeight of 300 px at density 3.0 gives 100.dp. The fixed 100.dp
                // width is the seam the notches are centred on.
                Column(
                    modifier = Modifier
                        .width(100.dp)
                        .height(with(density) { rightHeight.toDp() })
                        .background(color = leftBg, shape = RoundedCornerShape(topStart = 5.dp, bottomStart = 5.dp)),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(color = priceColor, fontSize = 16.sp, fontWeight = FontWeight.Medium)) {
                                append("")
                            }
                            // The amount is drawn at 40.sp after a 16.sp prefix span, both in the
                            // same colour and weight.
                            withStyle(SpanStyle(color = priceColor, fontSize = 40.sp, fontWeight = FontWeight.Medium)) {
                                append(AppUtils.formatFloat(model.couponPrice ?: 0f))
                            }
                        }
                    )

                    // A missing or zero startPrice takes the first branch, which leaves the number
                    // out. Otherwise startPrice is concatenated as its plain Float text rather
                    // than through formatFloat.
                    val start = model.startPrice ?: 0f
                    val startText = if (start == 0f) "" else "" + ((model.startPrice ?: 0f)) + ""
                    Text(text = startText, color = priceColor, fontSize = 13.sp)
                }

                // 右侧：描述 + 规则 + 有效期
                Column(
                    modifier = Modifier
                        .padding(start = 10.dp)
                        .weight(1f)
                        .onSizeChanged { rightHeight = it.height },
                    verticalArrangement = Arrangement.Center,
                ) {
                    // This spacer and the one at the bottom pad the right column by 10.dp each.
                    // Because the left column copies this column's height, they set the height of
                    // the whole card.
                    Spacer(Modifier.height(10.dp))
                    Text(
                        text = model.couponDesc ?: "",
                        color = if (kind == 0) HexColors.hexColorWithAlpha("",1.0f) else HexColors.hexColorWithAlpha("",1.0f),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Text(
                        text = model.couponRule ?: "",
                        color = if (kind == 0) HexColors.hexColorWithAlpha("",1.0f) else HexColors.hexColorWithAlpha("",1.0f),
                        fontSize = 12.sp,
                    )

                    // A missing start or end time becomes 0L before formatting, and both ends use
                    // the same format code.
                    val timeRange = "" + AppUtils.formatTimestamp(4, model.startTime ?: 0L, "") + "" + AppUtils.formatTimestamp(4, model.endTime ?: 0L, "")
                    Text(
                        text = timeRange,
                        color = if (kind == 0) HexColors.hexColorWithAlpha("",1.0f) else HexColors.hexColorWithAlpha("",1.0f),
                        fontSize = 12.sp,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )
                    Spacer(Modifier.height(10.dp))
                }

                // Kinds 1 and 2 both show a 57.dp network image. A value other than 0, 1 or 2
                // matches no branch and leaves nothing after the right column.
                when (kind) {
                    0 -> {
                        // The 11.dp corner radius is half of the 22.dp height, which gives the
                        // button fully rounded ends.
                        ClickableCard(
                            modifier = Modifier.padding(end = 10.dp).width(60.dp).height(22.dp),
                            backgroundColor = HexColors.hexColorWithAlpha("",1.0f),
                            cornerRadius = 11.dp,
                            onClick = {},
                        ) {
                            Text(text = "")
                        }
                    }
                    1 -> ImageShareHelper.SHARED.NetworkImage("", Modifier.padding(end = 10.dp).size(57.dp))
                    2 -> ImageShareHelper.SHARED.NetworkImage("", Modifier.padding(end = 10.dp).size(57.dp))
                }
            }

            // 卡片上下边缘的半圆缺口
            Row(
                modifier = Modifier
                    .padding(start = 95.dp)
                    .size(10.dp)
                    .background(color = HexColors.hexColorWithAlpha("",1.0f), shape = RoundedCornerShape(5.dp))
                    .align(Alignment.TopStart)
            ) {}
            // This notch mirrors the top one. The Row's 5.dp vertical padding puts the card edge
            // 5.dp inside the Box, so a 10.dp circle aligned to the Box edge is centred on the
            // card edge. Its 95.dp start padding centres it at 100.dp, the left column's right
            // edge.
            Row(
                modifier = Modifier
                    .padding(start = 95.dp)
                    .size(10.dp)
                    .background(color = HexColors.hexColorWithAlpha("",1.0f), shape = RoundedCornerShape(5.dp))
                    .align(Alignment.BottomStart)
            ) {}
        }
    }
}
