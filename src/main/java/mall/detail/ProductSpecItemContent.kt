/*
 * Renders a product option picker as a Compose block: a header with image, price and stock-like
 * figures, a wrap-around list of spec options, an optional quantity stepper and a confirm button.
 * The caller owns all mutable state (priceState, quantity, specState) and passes it in, so this
 * class only reads those values and reports taps through callbacks. Spec choices go out through
 * onOptionSelected, and the caller decides whether to write specState. The final button hands the
 * chosen product, spec and quantity to onSpecSelected and then closes via onClose.
 */
package mall.detail

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors.hexColorWithAlpha as hexColor
import app.theme.HexColors.hexColorWithAlpha as hexColorAlpha
import com.valdevel.R
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallHome.ProductSpecModel
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper
import app.ui.Gap
import app.ui.TextField

/**
 * The constructor holds references to caller-owned Compose state, so every read below recomposes
 * when the caller changes priceState, quantity or specState. The plain product, spec and options
 * values are fixed for the life of the instance.
 */
class ProductSpecItemContent(
    private val context: Context,
    private val priceState: State<Number>,
    private val quantity: MutableIntState,
    private val specState: MutableState<ProductSpecModel?>,
    private val product: MProductModel?,
    private val spec: ProductSpecModel?,
    private val options: List<ProductSpecModel>,
    private val onClose: () -> Unit,
    private val onOptionSelected: (ProductSpecModel) -> Unit,
    private val onSpecSelected: (MProductModel?, ProductSpecModel?, Int?) -> Unit,
    private val editable: Boolean,
) {

    /**
     * Declared as an operator so an instance can be called like a composable function from inside
     * a lazy list item. Everything shown is emitted into the caller's layout: one Column followed
     * by three sibling nodes.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column {
            // The header row lays out the image, then a weighted text column, then the close icon,
            // left to right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 15.dp),
            ) {
                // The image URL prefers the selected spec's image and falls back to the product's
                // image. For example, a null specState with product image "a.jpg" shows "a.jpg",
                // and both null yields an empty string.
                val img = specState.value?.productImgAddress
                val defImg = product?.productImgAddress
                val showImg = img ?: defImg ?: ""

                ImageShareHelper.INSTANCE.NetworkImage(
                    "" + showImg,
                    modifier = Modifier.width(66.dp).height(68.dp),
                )
                Gap(12.dp)

                // weight(1f) gives this column all width left over after the fixed 66dp image, the
                // two 12dp gaps and the 22dp icon. Its fixed 68dp height matches the image so the
                // centred text lines up with it.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .height(68.dp),
                    verticalArrangement = Arrangement.Center,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(SpanStyle(color = hexColorAlpha("", 1f), fontSize = 10.sp)) {
                                    append("")
                                }
                                withStyle(SpanStyle(color = hexColorAlpha("", 1f), fontSize = 17.sp)) {
                                    // The main price comes from the caller's priceState, not from
                                    // product or spec, so it changes only when the caller updates
                                    // that state. It is converted to Float before formatting
                                    // whatever Number subtype is supplied.
                                    append(AppUtils.formatFloat(priceState.value.toFloat()))
                                }
                                // This trailing span is added only for a product flagged with a
                                // price range while no spec is selected. Choosing any spec drops
                                // it.
                                if (product != null && product.havePriceRange && specState.value == null) {
                                    withStyle(SpanStyle(color = hexColorAlpha("", 1f), fontSize = 12.sp)) {
                                        append("")
                                    }
                                }
                            },
                        )
                        Gap(5.dp)
                        // Struck-through original price, only when there is one
                        if (resolvePrice(product, specState, false) > 0f) {
                            Text(
                                text = buildAnnotatedString {
                                    withStyle(SpanStyle(color = hexColorAlpha("", 1f), fontSize = 12.sp)) {
                                        append("")
                                    }
                                    withStyle(SpanStyle(color = hexColorAlpha("", 1f), fontSize = 12.sp)) {
                                        // resolvePrice is evaluated again here with the same
                                        // arguments as the visibility check above, so the shown
                                        // value is the same one that passed the greater-than-zero
                                        // test.
                                        append(AppUtils.formatFloat(resolvePrice(product, specState, false)))
                                    }
                                    // Uses the same condition as the main price, so both price
                                    // texts gain or lose their range suffix together.
                                    if (product != null && product.havePriceRange && specState.value == null) {
                                        withStyle(SpanStyle(color = hexColorAlpha("", 1f), fontSize = 12.sp)) {
                                            append("")
                                        }
                                    }
                                },
                                textDecoration = TextDecoration.LineThrough,
                            )
                        }
                    }

                    Row {
                        // This label is shown only while nothing is selected and disappears as
                        // soon as specState holds a spec.
                        if (specState.value == null) {
                            Text(
                                "",
                                style = TextStyle(color = hexColorAlpha("", 1f), fontSize = 12.sp),
                            )
                            Gap(5.dp)
                        }

                        // A null spec or a null maxLoopAmount both count as 0, so the figure
                        // appears only for a selected spec with a positive value.
                        if ((specState.value?.maxLoopAmount ?: 0) > 0) {
                            Text(
                                "" + (specState.value?.maxLoopAmount ?: 0) + "",
                                style = TextStyle(color = hexColorAlpha("", 1f), fontSize = 12.sp),
                            )
                        }
                    }
                }
                Gap(12.dp)
                // The close icon only calls onClose and never calls onSpecSelected, so dismissing
                // here reports no selection.
                Image(
                    painter = painterResource(R.drawable.mall_detail_addcart_close),
                    contentDescription = null,
                    modifier = Modifier
                        .size(22.dp)
                        .clickable { onClose() },
                )
            }

            HorizontalDivider(thickness = 0.5.dp, color = hexColorAlpha("", 1f))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp, 10.dp, 2.dp, 0.dp),
            ) {
                Text(
                    "",
                    style = TextStyle(color = hexColorAlpha("", 1f), fontSize = 14.sp),
                )
                Gap(10.dp)
                // FlowRow wraps options onto new lines once they exceed the available width, so
                // any number of options fits without horizontal scrolling.
                FlowRow(modifier = Modifier.fillMaxWidth()) {
                    options.forEach { option ->
                        Text(
                            text = option.productSpec ?: "",
                            fontWeight = if (specState.value == option) FontWeight.Bold else FontWeight.Normal,
                            modifier = Modifier.clickable { onOptionSelected(option) },
                        )
                    }
                }
            }

            HorizontalDivider(thickness = 0.5.dp, color = hexColorAlpha("", 1f))
            Gap(10.dp)

            // Quantity stepper
            if (!editable) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        "",
                        style = TextStyle(color = hexColorAlpha("", 1f), fontSize = 14.sp),
                    )
                    Row(
                        modifier = Modifier
                            .defaultMinSize(minWidth = 80.dp)
                            .height(25.dp)
                            .background(hexColor(""), RoundedCornerShape(5.dp)),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The minus control decrements the shared quantity state directly, with no
                        // check on the current value. The remembered interaction source with a
                        // null indication makes the tap register without a ripple.
                        Text(
                            "",
                            modifier = Modifier
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) { quantity.intValue-- }
                                .size(25.dp),
                            style = TextStyle(
                                color = hexColor(""),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                platformStyle = PlatformTextStyle(includeFontPadding = false),
                            ),
                        )
                        VerticalDivider(thickness = 1.dp, color = hexColor(""))
                        // The field shows the shared quantity and writes back on every edit. Text
                        // that does not parse as an Int becomes 0, so clearing the field sets
                        // quantity to 0, and input too large for an Int also becomes 0.
                        TextField(
                            text = quantity.intValue.toString(),
                            onTextChange = { quantity.intValue = it.toIntOrNull() ?: 0 },
                            modifier = Modifier.height(25.dp).width(50.dp),
                            textStyle = TextStyle(color = hexColor(""), fontSize = 13.sp, fontWeight = FontWeight.Bold),
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Done,
                            ),
                            backgroundColor = hexColor(""),
                            borderColor = hexColor(""),
                            cursorColor = hexColor(""),
                            contentPadding = PaddingValues(horizontal = 0.dp),
                        )
                        VerticalDivider(thickness = 1.dp, color = hexColor(""))
                        // The plus control mirrors the minus one and increments the same shared
                        // state with no upper check in this class.
                        Text(
                            "",
                            modifier = Modifier
                                .size(25.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) { quantity.intValue++ },
                            style = TextStyle(
                                color = hexColor(""),
                                fontSize = 18.sp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                platformStyle = PlatformTextStyle(includeFontPadding = false),
                            ),
                        )
                    }
                }
            }
        }

        // This gap, the confirm button and the trailing gap are emitted outside the Column above,
        // so the layout that hosts the invoke call positions them.
        Gap(50.dp)

        // The modifier order matters. Padding and the 40dp height come first, then the rounded
        // background is drawn, and then wrapContentSize centres the text inside that pill.
        Text(
            "",
            modifier = Modifier
                .padding(horizontal = 30.dp)
                .fillMaxWidth()
                .height(40.dp)
                .background(hexColor(""), RoundedCornerShape(20.dp))
                .wrapContentSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    // If the user picked no option, the spec passed to the constructor is used.
                    // For example, a null specState with a non-null spec confirms that spec, and
                    // both null sends null.
                    val selected = specState.value ?: spec
                    // Quantity is sent only when the stepper was visible. With editable true the
                    // third argument is null, so the receiver can tell that mode apart from a
                    // count of 0.
                    onSpecSelected(product, selected, if (editable) null else quantity.intValue)
                    // onClose runs after onSpecSelected, so the selection is reported before the
                    // picker is dismissed.
                    onClose()
                },
            style = TextStyle(
                color = hexColor(""),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            ),
        )

        Gap(20.dp)
    }
}
