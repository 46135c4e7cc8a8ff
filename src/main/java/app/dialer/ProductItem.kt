/*
 * Draws one product row for a mall listing from an MProductModel. The composable reads the model's
 * image address, name, spec, price, original price and amount, and replaces a null price with 0f
 * and a null amount with 0. It lays out three parts side by side: the image on the left, the
 * details in the middle and the line totals on the right. The price figures go through
 * AppUtils.formatFloat. The original price is struck through and appears only when it is higher
 * than the current price. A divider closes the row.
 */
package app.dialer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdevel.R
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper
import app.theme.HexColors

/**
 * Keeps no state of its own, so recomposing with the same model draws the same row. The only
 * remembered object is the interaction source on the spec pill.
 */
@Composable
fun ProductItem(model: MProductModel) {
    // Both colors are read once per composition. Every text in the row except the badges uses
    // txtColor.
    val bgColor = HexColors.hexColorWithAlpha("", 1f)
    val txtColor = HexColors.hexColorWithAlpha("", 1f)

    // Background comes before padding in the chain, so the fill covers the padded area and runs to
    // the row edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = bgColor)
            .padding(horizontal = 13.dp)
            .padding(top = 16.dp)
    ) {
        // The middle Column takes weight 1f, so the fixed-size image and the right-hand totals
        // keep their natural widths and the details shrink or grow.
        Row(modifier = Modifier.fillMaxWidth()) {
            /************ 左侧 ***********/
            ImageShareHelper.INSTANCE.NetworkImage(
                url = "" + model.productImgAddress,
                modifier = Modifier.size(80.dp),
                cornerRadius = 5f,
                contentScale = ContentScale.FillWidth,
            )

            /************ 中间 ***********/
            Spacer(modifier = Modifier.width(5.dp))

            // Defaults are applied once here so later arithmetic never sees null. With a null
            // price and amount 3, the total is 0f * 3 = 0f.
            val productPrice = model.productPrice ?: 0f
            // A null original price becomes 0f. The later check 0f > productPrice then fails for
            // any price of zero or more, so no strike-through appears.
            val productOriginalPrice = model.productOriginalPrice ?: 0f
            val amount = model.amount ?: 0

            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Only one badge can show: the reduce check runs first, and the N-get-1 check
                    // is reached only when it is false.
                    if (model.isReduceProduct()) {
                        //reduceBtn
                        Text(
                            text = "",
                            modifier = Modifier
                                .background(
                                    brush = Brush.linearGradient(
                                        listOf(
                                            HexColors.hexColorWithAlpha("", 1f),
                                            HexColors.hexColorWithAlpha("", 1f)
                                        )
                                    ),
                                    shape = RoundedCornerShape(5.dp)
                                )
                                .padding(horizontal = 5.dp),
                            color = HexColors.hexColorWithAlpha("", 1f),
                            fontSize = 12.sp,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        )
                        // The spacer sits inside the branch, so the name gets no gap when no badge
                        // is drawn.
                        Spacer(modifier = Modifier.width(5.dp))
                    } else if (model.isNGet1()) {
                        Text(
                            text = "",
                            modifier = Modifier
                                .background(
                                    brush = Brush.linearGradient(
                                        listOf(
                                            HexColors.hexColorWithAlpha("", 1f),
                                            HexColors.hexColorWithAlpha("", 1f)
                                        )
                                    ),
                                    shape = RoundedCornerShape(5.dp)
                                )
                                .padding(horizontal = 5.dp),
                            color = HexColors.hexColorWithAlpha("", 1f),
                            fontSize = 12.sp,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                        )
                        Spacer(modifier = Modifier.width(5.dp))
                    }

                    // A null name becomes an empty string, so the Row still lays out with
                    // zero-width text.
                    Text(
                        text = model.productName ?: "",
                        color = txtColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }

                // The minimum height of 22.dp and the corner radius of 11.dp give the pill fully
                // round ends at its smallest size. Padding comes after background and border, so
                // both outline the whole pill. Setting indication to null removes the press
                // ripple.
                Row(
                    modifier = Modifier
                        .defaultMinSize(minHeight = 22.dp)
                        .background(color = HexColors.hexColorWithAlpha("", 1f), shape = RoundedCornerShape(11.dp))
                        .border(0.5.dp, HexColors.hexColorWithAlpha("", 1f), RoundedCornerShape(11.dp))
                        .padding(horizontal = 6.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {}
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The spec falls back to an empty string when null, leaving only the arrow
                    // icon visible in the pill.
                    Text(
                        text = "" + (model.productSpec ?: ""),
                        color = txtColor,
                        fontSize = 12.sp,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    )

                    Spacer(modifier = Modifier.width(3.dp))
                    // The null contentDescription marks the arrow as decorative for accessibility
                    // services.
                    Image(
                        painter = painterResource(id = R.drawable.mall_cart_arrow_down),
                        contentDescription = null,
                        modifier = Modifier.size(8.dp)
                    )
                }

                Row(verticalAlignment = Alignment.CenterVertically) {
                    // This is the unit price, shown after the 0f fallback.
                    Text(
                        text = "" + AppUtils.formatFloat(productPrice),
                        color = txtColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                    )

                    Spacer(modifier = Modifier.width(10.dp))

                    // A strict comparison keeps an equal original price hidden. For example, a
                    // price of 8f with an original of 10f shows both, while a price of 10f with an
                    // original of 10f shows only the price.
                    if (productOriginalPrice > productPrice) {
                        Text(
                            text = "" + AppUtils.formatFloat(productOriginalPrice),
                            color = txtColor,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Bold,
                            style = TextStyle(textDecoration = TextDecoration.LineThrough),
                        )
                    }
                }

                // Shows the quantity, 0 when the model's amount is null.
                Text(
                    text = "" + amount + "",
                    color = txtColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            /************ 右侧 ***********/
            Spacer(modifier = Modifier.width(5.dp))
            // The End alignment right-aligns the totals, so a shorter struck-through total lines
            // up under the current total.
            Column(horizontalAlignment = Alignment.End) {
                // The line total is unit price times amount, computed as a Float. For example,
                // 2.5f times 3 passes 7.5f to formatFloat.
                Text(
                    text = "" + AppUtils.formatFloat(productPrice * amount),
                    color = txtColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
                // This uses the same condition as the unit-price row, so the two strike-throughs
                // always appear together.
                if (productOriginalPrice > productPrice) {
                    Text(
                        text = "" + AppUtils.formatFloat(productOriginalPrice * amount),
                        color = txtColor,
                        fontSize = 15.sp,
                        style = TextStyle(textDecoration = TextDecoration.LineThrough),
                    )
                }
            }
        }

        // The divider lies inside the outer Column, below the padded content, and spans the width
        // left after the 13.dp horizontal padding.
        Divider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1f))
    }
}
