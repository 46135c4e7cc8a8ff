/*
 * Renders one product row in a list: a tappable card with the product image, name, optional
 * subtitle, optional loop-amount row, a horizontally scrolling row of coupon tags, a price line
 * and a cart icon, followed by a thin divider. Tapping anywhere on the card hands the model to
 * ProductClickRouter.toProductDetail, while the cart icon calls categoryVM.addToCart(model,
 * mallVM) and passes along the MallVM that ProductItem receives, by default obtained through
 * hiltViewModel. The optional sections are decided from the model on each composition: each
 * appears only when its source value is non-empty, and formatMaxLoopAmount supplies the text that
 * controls the loop-amount row.
 */
package app.home2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.hexColorWithAlpha
import com.valdevel.R
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryVM
import com.valdevel.feature.Mall.MallVM
import com.valdevel.model.MallHome.MHomeModelType
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper
import app.ui.Gap

// region Composable
@Composable
fun ProductItem(
    model: MProductModel,
    mallVM: MallVM = hiltViewModel<MallVM>(),
    categoryVM: CategoryVM = hiltViewModel<CategoryVM>(),
) {
    // The source is remembered so the same instance survives recomposition; together with
    // indication = null below, taps on the card open the detail page without any pressed-state
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // The click handler sits on the outermost Column, so the whole card, including the divider, is
    // the tap target for opening the product detail.
    Column(
        modifier = Modifier
            .clickable(
                interactionSource = interactionSource, // 使用外部定义的 interactionSource
                // 不使用默认的 indication
                indication = null,
                onClick = {
                    ProductClickRouter.toProductDetail(model)
                }
            )){


        // A Box is used so the cart icon, declared after the Row, can be placed at BottomEnd and
        // drawn over the card content. The icon has its own clickable, so taps on it add to the
        // cart rather than opening the detail page.
        Box(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(Color.White)
                .padding(start = 5.dp, top = 10.dp, end = 24.dp, bottom = 10.dp),

            ) {
        Row(modifier = Modifier.fillMaxWidth(1f)) {
            // Prefixing with a string literal turns the argument into a String whatever the
            // declared type of productImgAddress; the image is fixed at 77 dp square.
            ImageShareHelper.INSTANCE.NetworkImage(
                url = "" + model.productImgAddress,
                modifier = Modifier.size(77.dp)
            )

        Gap(7f)

        // With a minimum height of 80 dp and SpaceBetween, the text block at the top and the price
        // row at the bottom are pushed apart when the content is short; longer content simply
        // makes the column taller.
        Column(
            verticalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.defaultMinSize(minHeight = 80.dp)
        ) {

                Column(modifier = Modifier.fillMaxWidth(1f)) {
                    // The name is clipped to one line, and a null name renders as empty text
                    // rather than failing.
                    Text(
                        model.productName ?: "",
                        color = "".hexColorWithAlpha(1f),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal,
                        maxLines = 1
                    )

                    Gap(5f)
                    // The !! below relies on this check: a non-empty orEmpty() result means
                    // productTitle was non-null when it was read. The following Gap is inside the
                    // branch, so a missing subtitle leaves no extra spacing.
                    val title = model.productTitle.orEmpty()
                    if (title.isNotEmpty()) {
                        Text(
                            model.productTitle!!,
                            color = "".hexColorWithAlpha(1f),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Light,
                            maxLines = 1,
                            style = TextStyle(
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            )
                        )

                        Gap(5f)
                    }

                    // formatMaxLoopAmount returns an empty string unless maxLoopAmount is above
                    // zero, so this row appears only for positive amounts. For example,
                    // maxLoopAmount = 3 shows the row, while 0 or null hides it.
                    val loopAmount = formatMaxLoopAmount(model)
                    if (loopAmount.isNotEmpty()) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            val prefix = ""
                            // The fixed 34 dp width with centered text gives the bordered label
                            // the same size on every card, regardless of its contents.
                            Text(
                                prefix,
                                modifier = Modifier
                                    .clip(RoundedCornerShape(5.dp))
                                    .border(
                                        width = 0.5.dp,
                                        color = "".hexColorWithAlpha(1f),
                                        shape = RoundedCornerShape(5.dp)
                                    )
                                    .width(34.dp),
                                color = "".hexColorWithAlpha(1f),
                                fontSize = 10.sp,
                                textAlign = TextAlign.Center,
                                style = TextStyle(
                                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                                )
                            )

                            Gap(5f)
                            Text(
                                loopAmount,
                                color = "".hexColorWithAlpha(1f),
                                fontSize = 10.sp,
                                style = TextStyle(
                                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                                ),
                            )
                        }
                    }

                    // The leading Gap is inside the check, so products without coupon descriptions
                    // add no spacing before the price area.
                    if (model.getReduceAndCouponDesc.isNotEmpty()){
                        Gap(5f)
                        // LazyRow lets a long list of tags scroll sideways instead of wrapping or
                        // being cut off at the card width.
                        LazyRow(modifier = Modifier.fillMaxWidth(1f)) {

                                // Each tag is drawn as one pill from two parts: a solid red 22 by
                                // 9 dp badge rounded only on its left corners, then a pale red box
                                // rounded only on its right corners that holds the description
                                // text.
                                itemsIndexed(model.getReduceAndCouponDesc) { index, it ->
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        Row(
                                            verticalAlignment = Alignment.CenterVertically,
                                            modifier = Modifier
                                                .width(22.dp)
                                                .height(9.dp)
                                                .background(
                                                    Color.Red,
                                                    RoundedCornerShape(topStart = 3.dp, bottomStart = 3.dp)
                                                )
                                        ) {

                                            Box(
                                                contentAlignment = Alignment.Center,
                                                modifier = Modifier.fillMaxWidth(1f)
                                            ) {

                                                // The line height is set below the 9 sp font size
                                                // and trimmed at both ends, so the glyphs fit inside
                                                // the 9 dp high badge instead of being pushed out by
                                                // default line spacing.
                                                Text(
                                                    "",
                                                    color = Color.White,
                                                    fontSize = 9.sp,
                                                    lineHeight = 6.sp,
                                                    modifier = Modifier.align(Alignment.CenterStart),
                                                    textAlign = TextAlign.Center,
                                                    style = TextStyle.Default.copy(
                                                        lineHeightStyle = LineHeightStyle(
                                                            alignment = LineHeightStyle.Alignment.Bottom,
                                                            trim = LineHeightStyle.Trim.Both
                                                        )
                                                    ),
                                                )

                                            }
                                        }

                                        // Padding is set on the end, top and bottom but not the
                                        // start, so the description sits flush against the red
                                        // badge and the two parts read as a single tag.
                                        Box(
                                            contentAlignment = Alignment.Center,
                                            modifier = Modifier
                                                .background(
                                                    Color.Red.copy(alpha = 0.1f),
                                                    RoundedCornerShape(
                                                        topEnd = 3.dp,
                                                        bottomEnd = 3.dp
                                                    )
                                                )
                                                .padding(
                                                    end = 3.dp,
                                                    top = 3.dp,
                                                    bottom = 3.dp
                                                )
                                        ) {

                                            Text(
                                                it,
                                                color = Color.Red,
                                                fontSize = 9.sp,
                                                lineHeight = 6.sp,
                                                style = TextStyle.Default.copy(
                                                    lineHeightStyle = LineHeightStyle(
                                                        alignment = LineHeightStyle.Alignment.Center,
                                                        trim = LineHeightStyle.Trim.Both
                                                    )
                                                ),
                                            )
                                        }
                                    }

                                    // Spacing goes only between tags: with three descriptions,
                                    // indices 0 and 1 are each followed by a 2 dp spacer, and
                                    // index 2, the lastIndex, is not.
                                    if (index < model.getReduceAndCouponDesc.lastIndex) {
                                        Spacer(modifier = Modifier.width(2.dp))
                                    }
                                }

                        }
                    }
                }


                // As the second child of the SpaceBetween column, this price row is kept at the
                // bottom of the text area.
                Row(verticalAlignment = Alignment.CenterVertically) {

                        // Both spans are built into one annotated string, so the smaller 12 sp
                        // part and the larger 17 sp part render in a single Text on a shared line.
                        buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = "".hexColorWithAlpha(1f),
                                    fontSize = 12.sp,
                                )
                            ) {
                                append("")
                            }
                            // The price is taken for the MHomeModelType.List display type and
                            // formatted through AppUtils.formatFloat before being appended.
                            val price = model.getPrice(MHomeModelType.List)
                            withStyle(
                                style = SpanStyle(
                                    color = "".hexColorWithAlpha(1f),
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            ) {
                                append(AppUtils.formatFloat(price))
                            }
                        }.let {
                            Text(
                                text = it
                            )
                        }
                        // The original price is shown struck through, and only when the model
                        // carries one; the Gap inside the branch avoids trailing space when it is
                        // absent.
                        if (model.originalPrice.isNotEmpty()) {
                            Gap(5f)
                            Text(
                                model.originalPrice,
                                color = "".hexColorWithAlpha(1f),
                                fontSize = 12.sp,
                                textDecoration = TextDecoration.LineThrough
                            )
                        }
                }
            }
        }
                    // 购物车图标和点击事件
                    Image(
                        painter = painterResource(R.drawable.mall_category_cart),
                        contentDescription = null,
                        modifier = Modifier
                            .size(30.dp)
                            .align(Alignment.BottomEnd)
                            .clickable {
                                // 调用 ViewModel 的购物车方法
                                categoryVM.addToCart(model, mallVM)
                            }
                    )
        } // product content

        // Because it sits outside the padded Box, the divider spans the full width of the card
        // rather than only the inset content.
        HorizontalDivider(thickness = 0.5.dp, color = "".hexColorWithAlpha(1f))
    }
}


/**
 * Converts the model's maxLoopAmount into display text, treating null as 0 and returning an empty
 * string for zero or negative values, so callers can test the result with isNotEmpty to hide the
 * row.
 */
fun formatMaxLoopAmount(model: MProductModel): String {
    val maxLoopAmount = model.maxLoopAmount ?: 0
    return if (maxLoopAmount > 0) {
        "" + maxLoopAmount + ""
    } else ""
}
// endregion
