/*
 * Renders one shopping-cart row for an MProductModel and sends its taps to CartVM and MallVM.
 * CartItem keeps a per-row dialog flag and wraps CartItemBody in ConfirmDialogContainer, whose
 * third lambda deletes the product through CartVM. CartItemBody lays out the selection toggle, the
 * thumbnail, the name with an optional promotion tag, the spec chip, a price area, and a quantity
 * stepper. The price area is chosen from the model's promotion predicates and buy counts. The
 * minus button reduces the amount or, at a count of one or fewer, sets the shared flag so the
 * container shows the delete confirmation.
 */
package app.cart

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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors.hexColorWithAlpha as hexColor
import com.valdevel.R
import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM
import com.valdevel.feature.Mall.MallVM
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.util.ImageShareHelper
import com.valdevel.util.AppUtils
import widget.ConfirmDialogContainer

/**
 * Entry point for one cart row. Both view models default to hiltViewModel(), which resolves them
 * from the current ViewModelStoreOwner. Rows composed under the same owner therefore share one
 * CartVM and one MallVM unless callers pass their own.
 */
@Composable
fun CartItem(
    cartSection: MProductModel,
    isLastItem: Boolean,
    cartVM: CartVM = hiltViewModel(),
    mallVM: MallVM = hiltViewModel()
) {
    // Per-row dialog flag that starts closed and survives recomposition through remember. It is
    // passed to CartItemBody as a MutableState so the minus button can open it, and the last
    // lambda given to the container closes it.
    val openDialog = remember { mutableStateOf(false) }

    val screenWidthDp = LocalConfiguration.current.screenWidthDp

    // 商品条目，openDialog 为 true 时弹出删除确认
    ConfirmDialogContainer(
        { CartItemBody(isLastItem, cartSection, cartVM, mallVM, openDialog) },
        { },
        { cartVM.deleteProduct(cartSection) },
        openDialog.value,
        { openDialog.value = false }
    )
}

/**
 * Builds the visible row. It reads cartSection on every recomposition and writes only to
 * openDialog, sending every other change to cartVM or mallVM.
 */
@Composable
private fun CartItemBody(
    isLastItem: Boolean,
    cartSection: MProductModel,
    cartVM: CartVM,
    mallVM: MallVM,
    openDialog: MutableState<Boolean>
) {
    // The outer column stacks the row content above an optional divider, so the divider spans the
    // full item width.
    Column {
        // Top-level row: the selector and thumbnail group on the left, then a weighted info column
        // that takes all the remaining width. No verticalAlignment is set, so the left group sits
        // at the top of the item.
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(top = 12.dp)
        ) {
            // The selection icon shows as selected only when isNeedPay equals 1; null or any other
            // value shows it unselected. A tap calls cartVM.toggleItemSelection and changes
            // nothing locally, so the icon reflects whatever isNeedPay holds at the next
            // recomposition.
            Row(verticalAlignment = Alignment.CenterVertically) {
                // 选择按钮
                Image(
                    painter = painterResource(
                        id = if (cartSection.isNeedPay == 1)
                            R.drawable.mall_cart_selected_item
                        else
                            R.drawable.mall_cart_unselected_item
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(18.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null, // 不使用点击反馈
                            onClick = { cartVM.toggleItemSelection(cartSection) }
                        )
                )
                // 5dp gap before the 55dp thumbnail. The image URL is a fixed prefix joined to
                // productImgAddress, so a null address requests only the prefix.
                Spacer(modifier = Modifier.size(5.dp))

                // 商品图片
                ImageShareHelper.INSTANCE.NetworkImage(
                    "https://oss.example${cartSection.productImgAddress ?: ""}",
                    Modifier.size(55.dp)
                )
            }
            // Gap between the image group and the info column; the column's weight(1f) then claims
            // the rest of the row width.
            Spacer(modifier = Modifier.size(5.dp))

            // 商品信息
            Column(
                modifier = Modifier.weight(1f),
            ) {
                // Name row: at most one promotion tag comes before the product name. The reduce
                // check wins over the N-get-1 check when both hold.
                Row {
                    // The 直降 tag is shown when isReduceProduct() holds. The same predicate also
                    // sends the price area below into its promotion branch.
                    if (cartSection.isReduceProduct()) {
                        // includeFontPadding = false drops Android's extra font padding, so the
                        // tag background hugs the text height. The other small labels use the same
                        // style.
                        Text(
                            text = "直降",
                            modifier = Modifier
                                .background(
                                    brush = Brush.linearGradient(
                                        listOf(hexColor("#FF8D8E"), hexColor("#FF5658"))
                                    ),
                                    shape = RoundedCornerShape(5.dp)
                                )
                                .padding(horizontal = 5.dp),
                            color = hexColor("#FFFFFF"),
                            fontSize = 12.sp,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                        // This spacer exists only alongside a tag, so an untagged name starts
                        // flush with the column.
                        Spacer(modifier = Modifier.size(5.dp))
                    } else if (cartSection.isNGet1()) {
                        // The N选1 tag uses the same gradient and shape as the 直降 tag. It is
                        // reached only when isReduceProduct() is false.
                        Text(
                            text = "N选1",
                            modifier = Modifier
                                .background(
                                    brush = Brush.linearGradient(
                                        listOf(hexColor("#FF8D8E"), hexColor("#FF5658"))
                                    ),
                                    shape = RoundedCornerShape(5.dp)
                                )
                                .padding(horizontal = 5.dp),
                            color = hexColor("#FFFFFF"),
                            fontSize = 12.sp,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                        // Same 5dp gap as after the other tag.
                        Spacer(modifier = Modifier.size(5.dp))
                    }

                    // The name has no maxLines or overflow, so a long name wraps instead of being
                    // cut. A null name shows as an empty string.
                    Text(
                        text = cartSection.productName ?: "",
                        color = hexColor("#333333"),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                }

                // 6dp gap before the spec chip. In the chip, clickable comes after padding in the
                // modifier chain, so the 6dp side padding is not part of the tap area. A tap calls
                // mallVM.showSpecDialog with this product.
                Spacer(modifier = Modifier.size(6.dp))

                // 规格
                Row(
                    modifier = Modifier
                        .defaultMinSize(minHeight = 22.dp)
                        .background(hexColor("#F7F7F7"), RoundedCornerShape(11.dp))
                        .border(0.5.dp, hexColor("#D6D6D6"), RoundedCornerShape(11.dp))
                        .padding(horizontal = 6.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { mallVM.showSpecDialog(cartSection) }
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f, fill = false) lets the spec text shrink into the space left
                    // beside the arrow and ellipsize on one line. A short spec keeps its natural
                    // width, so the chip stays compact.
                    Text(
                        text = "规格：${cartSection.productSpecName}",
                        modifier = Modifier.weight(1f, fill = false),
                        color = hexColor("#999999"),
                        fontSize = 12.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                    // 3dp gap before the 8dp down-arrow icon.
                    Spacer(modifier = Modifier.size(3.dp))

                    // The arrow is decorative: its contentDescription is null, so accessibility
                    // services skip it.
                    Image(
                        painter = painterResource(id = R.drawable.mall_cart_arrow_down),
                        contentDescription = null,
                        modifier = Modifier.size(8.dp),
                    )
                }

                // 10dp gap before the price and stepper row.
                Spacer(modifier = Modifier.size(10.dp))

                // SpaceBetween puts the price block at the start and the stepper at the end. When
                // the price branch emits nothing, only the stepper is left in this row.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 价格
                    if (!cartSection.isReduceProduct() && !cartSection.isNGet1()) {
                        // Plain price branch, taken only when the product is neither reduce nor
                        // N-get-1. It shows productPrice whether or not isLimitProduct() holds.
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // A null productPrice is formatted as 0f.
                            Text(
                                text = "¥${AppUtils.formatFloat(cartSection.productPrice ?: 0f)}",
                                color = hexColor("#EC1809"),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold
                            )
                            // 5dp gap before the optional struck-through original price.
                            Spacer(modifier = Modifier.size(5.dp))
                            // The original price appears only when the current price is strictly
                            // lower. With both values null the check is 0f < 0f, so nothing shows.
                            if ((cartSection.productPrice ?: 0f) < (cartSection.productOriginalPrice ?: 0f)) {
                                // The original price goes through the string template's own Float
                                // formatting rather than formatFloat; for example, 59f shows as
                                // ¥59.0.
                                Text(
                                    text = "¥${cartSection.productOriginalPrice ?: 0f}",
                                    color = hexColor("#999999"),
                                    fontSize = 12.sp,
                                    textDecoration = TextDecoration.LineThrough
                                )
                            }
                        }
                    } else {
                        // The promotion branch splits on isLimitProduct(). Limit products compare
                        // buyAmount with maxLoopAmount; the others always show promotionPrice with
                        // the 到手价 tag.
                        if (cartSection.isLimitProduct()) {
                            // Both counts must be non-null. If either is null, the whole limit
                            // block renders nothing and the price slot stays empty.
                            cartSection.buyAmount?.let { buyAmount ->
                                cartSection.maxLoopAmount?.let { maxLoopAmount ->
                                    if (buyAmount <= maxLoopAmount) {
                                        // Within the limit (buyAmount <= maxLoopAmount, for
                                        // example 2 of 3), every unit gets promotionPrice. The
                                        // layout then matches the non-limit promotion branch.
                                        Row(verticalAlignment = Alignment.CenterVertically) {
                                            // A null promotionPrice is formatted as 0f.
                                            Text(
                                                text = "¥${AppUtils.formatFloat(cartSection.promotionPrice ?: 0f)}",
                                                color = hexColor("#EC1809"),
                                                fontSize = 15.sp,
                                                fontWeight = FontWeight.Bold
                                            )
                                            // 5dp gap before the optional struck-through original
                                            // price.
                                            Spacer(modifier = Modifier.size(5.dp))
                                            // The struck-through original price shows only when
                                            // promotionPrice is strictly below
                                            // productOriginalPrice.
                                            if ((cartSection.promotionPrice ?: 0f) < (cartSection.productOriginalPrice ?: 0f)) {
                                                // Same raw Float formatting as the plain branch's
                                                // original price.
                                                Text(
                                                    text = "¥${cartSection.productOriginalPrice ?: 0f}",
                                                    color = hexColor("#999999"),
                                                    fontSize = 12.sp,
                                                    textDecoration = TextDecoration.LineThrough
                                                )
                                            }
                                        }
                                        // 到手价标签
                                        Box {
                                            // matchParentSize sizes the background image to the
                                            // Box after the Row below has been measured. The image
                                            // stretches to the tag instead of setting its size.
                                            Image(
                                                painter = painterResource(id = R.drawable.mall_cart_on_hand),
                                                contentDescription = null,
                                                modifier = Modifier.matchParentSize()
                                            )
                                            // The tag is exactly 20dp tall and at least 91dp wide.
                                            // When its content is narrower than that, SpaceBetween
                                            // puts the spare width between the label and the
                                            // price.
                                            Row(
                                                modifier = Modifier
                                                    .height(20.dp)
                                                    .defaultMinSize(minWidth = 91.dp),
                                                horizontalArrangement = Arrangement.SpaceBetween,
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                // Left half of the tag, holding the label.
                                                Row {
                                                    // 5dp inset between the tag's left edge and the
                                                    // label.
                                                    Spacer(modifier = Modifier.size(5.dp))
                                                    // width(40.dp) reserves a 40dp slot, and
                                                    // wrapContentWidth centers the text inside it.
                                                    Text(
                                                        text = "到手价",
                                                        modifier = Modifier.width(40.dp).wrapContentWidth(),
                                                        color = hexColor("#FF5658"),
                                                        fontSize = 13.sp,
                                                        textAlign = TextAlign.Center,
                                                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                                                    )
                                                }
                                                // Right half of the tag, holding the price.
                                                Row {
                                                    // Repeats the same promotionPrice shown beside the
                                                    // tag.
                                                    Text(
                                                        text = "¥${AppUtils.formatFloat(cartSection.promotionPrice ?: 0f)}",
                                                        modifier = Modifier.wrapContentWidth(),
                                                        color = hexColor("#FFFFFF"),
                                                        fontSize = 14.sp,
                                                        fontWeight = FontWeight.Medium,
                                                        textAlign = TextAlign.Center,
                                                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                                                    )
                                                    // 10dp inset so the price clears the tag's right
                                                    // edge.
                                                    Spacer(modifier = Modifier.size(10.dp))
                                                }
                                            }
                                        }
                                    } else {
                                        // 超出限购数量：限购价与原价分别计数
                                        Column {
                                            // For example, buyAmount 5 with maxLoopAmount 3 gives
                                            // this line with 3 units at promotionPrice and the
                                            // next line with 2 units at productPrice.
                                            Row(verticalAlignment = Alignment.CenterVertically) {
                                                // The 限购 badge has a fixed 16dp height. Its gradient
                                                // is horizontal, unlike the linear gradients on the
                                                // name tags.
                                                Text(
                                                    text = "限购",
                                                    modifier = Modifier
                                                        .height(16.dp)
                                                        .background(
                                                            brush = Brush.horizontalGradient(
                                                                listOf(hexColor("#FF8D8E"), hexColor("#FF5658"))
                                                            ),
                                                            shape = RoundedCornerShape(8.dp)
                                                        )
                                                        .padding(horizontal = 5.dp),
                                                    color = hexColor("#FFFFFF"),
                                                    fontSize = 12.sp,
                                                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                                                )
                                                // 5dp gap between the badge and the limited unit
                                                // price.
                                                Spacer(modifier = Modifier.size(5.dp))
                                                // Limited unit price; a null value is formatted as
                                                // 0f.
                                                Text(
                                                    text = "¥${AppUtils.formatFloat(cartSection.promotionPrice ?: 0f)}",
                                                    color = hexColor("#EC1809"),
                                                    fontSize = 14.sp,
                                                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                                                )
                                                // 3dp gap before the unit count.
                                                Spacer(modifier = Modifier.size(3.dp))
                                                // The count at the limited price is maxLoopAmount
                                                // itself, for example "3X" when maxLoopAmount is 3.
                                                Text(
                                                    text = "${cartSection.maxLoopAmount}X",
                                                    color = hexColor("#999999"),
                                                    fontSize = 11.sp,
                                                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                                                )
                                            }
                                            // Second line, covering the units beyond the limit.
                                            Row(verticalAlignment = Alignment.CenterVertically) {
                                                // The 原价 badge matches the 限购 badge in height, shape
                                                // and padding, with its own gradient.
                                                Text(
                                                    text = "原价",
                                                    modifier = Modifier
                                                        .height(16.dp)
                                                        .background(
                                                            brush = Brush.horizontalGradient(
                                                                listOf(hexColor("#70E03C"), hexColor("#3DBE1C"))
                                                            ),
                                                            shape = RoundedCornerShape(8.dp)
                                                        )
                                                        .padding(horizontal = 5.dp),
                                                    color = hexColor("#FFFFFF"),
                                                    fontSize = 12.sp,
                                                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                                                )
                                                // 5dp gap between the badge and the unit price.
                                                Spacer(modifier = Modifier.size(5.dp))
                                                // Units beyond the limit are priced at productPrice,
                                                // not productOriginalPrice.
                                                Text(
                                                    text = "¥${AppUtils.formatFloat(cartSection.productPrice ?: 0f)}",
                                                    color = hexColor("#EC1809"),
                                                    fontSize = 14.sp,
                                                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                                                )
                                                // 3dp gap before the remaining count.
                                                Spacer(modifier = Modifier.size(3.dp))
                                                // The remaining count is buyAmount minus
                                                // maxLoopAmount. This branch runs only when
                                                // buyAmount exceeds maxLoopAmount, so 5 and 3 show
                                                // "2X".
                                                Text(
                                                    text = "${cartSection.buyAmount!! - cartSection.maxLoopAmount!!}X",
                                                    color = hexColor("#999999"),
                                                    fontSize = 11.sp,
                                                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Non-limit promotion branch: the same layout as the within-limit
                            // case, with no count checks.
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                // A null promotionPrice is formatted as 0f.
                                Text(
                                    text = "¥${AppUtils.formatFloat(cartSection.promotionPrice ?: 0f)}",
                                    color = hexColor("#EC1809"),
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Bold
                                )
                                // 5dp gap before the optional struck-through original price.
                                Spacer(modifier = Modifier.size(5.dp))
                                // The struck-through original price shows only when promotionPrice
                                // is strictly below productOriginalPrice, again using raw Float
                                // formatting.
                                if ((cartSection.promotionPrice ?: 0f) < (cartSection.productOriginalPrice ?: 0f)) {
                                    Text(
                                        text = "¥${cartSection.productOriginalPrice ?: 0f}",
                                        color = hexColor("#999999"),
                                        fontSize = 12.sp,
                                        textDecoration = TextDecoration.LineThrough
                                    )
                                }
                            }
                            // 到手价标签
                            Box {
                                // The background image fills the tag Box without affecting its
                                // size.
                                Image(
                                    painter = painterResource(id = R.drawable.mall_cart_on_hand),
                                    contentDescription = null,
                                    modifier = Modifier.matchParentSize()
                                )
                                // Same 20dp height, 91dp minimum width and SpaceBetween spacing as
                                // the within-limit tag.
                                Row(
                                    modifier = Modifier
                                        .height(20.dp)
                                        .defaultMinSize(minWidth = 91.dp),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Left half of the tag, holding the label.
                                    Row {
                                        // 5dp inset from the tag's left edge.
                                        Spacer(modifier = Modifier.size(5.dp))
                                        // The label is centered in a reserved 40dp slot.
                                        Text(
                                            text = "到手价",
                                            modifier = Modifier.width(40.dp).wrapContentWidth(),
                                            color = hexColor("#FF5658"),
                                            fontSize = 13.sp,
                                            textAlign = TextAlign.Center,
                                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                                        )
                                    }
                                    // Right half of the tag, holding the price.
                                    Row {
                                        // Repeats the promotionPrice shown beside the tag.
                                        Text(
                                            text = "¥${AppUtils.formatFloat(cartSection.promotionPrice ?: 0f)}",
                                            modifier = Modifier.wrapContentWidth(),
                                            color = hexColor("#FFFFFF"),
                                            fontSize = 14.sp,
                                            fontWeight = FontWeight.Medium,
                                            textAlign = TextAlign.Center,
                                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                                        )
                                        // 10dp inset so the price clears the tag's right edge.
                                        Spacer(modifier = Modifier.size(10.dp))
                                    }
                                }
                            }
                        }
                    }

                    // Stepper: minus, the count in a fixed 35dp slot, then plus. The count is read
                    // from cartSection.buyAmount on each recomposition and is not held locally.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // 减少按钮，数量为 1 时改为弹出删除确认
                        Image(
                            painter = painterResource(id = R.drawable.mall_cart_minus),
                            contentDescription = null,
                            modifier = Modifier
                                .size(28.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = {
                                        if ((cartSection.buyAmount ?: 0) <= 1) {
                                            // A null buyAmount counts as 0, so it also opens the
                                            // confirmation instead of reducing. Deletion happens
                                            // only through the container's deleteProduct lambda.
                                            openDialog.value = true
                                        } else {
                                            // Counts of 2 or more go to
                                            // cartVM.reduceProductAmount. The number shown changes
                                            // only when cartSection carries a new buyAmount.
                                            cartVM.reduceProductAmount(cartSection)
                                        }
                                    }
                                )
                        )

                        // 数量
                        Text(
                            text = (cartSection.buyAmount ?: 0).toString(),
                            modifier = Modifier.width(35.dp),
                            color = hexColor("#333333"),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )

                        // 添加按钮
                        Image(
                            painter = painterResource(id = R.drawable.mall_cart_add),
                            contentDescription = null,
                            modifier = Modifier
                                .size(28.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = { cartVM.addProductAmount(cartSection) }
                                ),
                        )
                    }
                }

                // 限购
                if (cartSection.isLimitProduct()) {
                    // The note uses loopAmount with 0 as its fallback, a separate field from the
                    // maxLoopAmount used in the price split. It shows for every limit product,
                    // whichever price branch ran.
                    Text(
                        text = "限购优惠仅限${cartSection.loopAmount ?: 0}件",
                        color = hexColor("#FF5658"),
                        fontSize = 12.sp
                    )
                }
            }
        }

        // The divider separates items; the last item leaves it out, so the list ends without a
        // trailing line.
        if (!isLastItem) {
            // 5dp between the row content and the divider.
            Spacer(modifier = Modifier.size(5.dp))
            // A 0.5dp hairline spanning the full item width.
            Divider(
                color = hexColor("#E6E6E6"),
                thickness = 0.5.dp
            )
        }
    }
}
