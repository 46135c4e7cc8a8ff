/*
 * Renders one refund order as three stacked blocks: a product strip with count and total refund, a
 * status block whose text depends on the refund status, and a row of action buttons. The caller
 * passes picWidth as shared state. The summary row measures itself and writes the image size back
 * into that state, which recomposes the thumbnails at the new size. The buttons do not act
 * directly: cancelling stores the order id and raises a popup flag on the list view model, and the
 * detail button navigates by route with the order id. Missing product lists, prices and scores are
 * treated as empty or zero.
 */
package app.mall.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundListVM
import com.valdevel.model.MallMine.RefundOrderDetailModel
import com.valdevel.model.MallMine.RefundOrderStatus
import com.valdevel.util.AppUtils
import app.navigation.RouteNavigator
import com.valdevel.util.ImageShareHelper

import app.theme.HexColors.hexColorWithAlpha

import app.ui.button.ClickableCard as RoundButton

@Composable
fun  RefundOrderDetailContent(density: Density, sph: Float, Order: RefundOrderDetailModel, picWidth: MutableState<Dp>, RefundOrderViewModel: MallRefundListVM) {
    // A null product list becomes empty, so no thumbnails are drawn, the overflow text is hidden
    // and the count reads 0.
    val Products = Order.refundOrderProductList ?: emptyList()
    Column(
        modifier = Modifier.fillMaxWidth().padding(10.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth() .background( hexColorWithAlpha("", 1.0f), RoundedCornerShape(10.dp)) .padding(10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(modifier = Modifier) {
                // At most three product images are shown
                for (Product in Products.take(3)) {
                    // A missing image address falls back to an empty string rather than skipping
                    // the image, so each of the first products still takes a square slot of
                    // picWidth.
                    val pdUrl = Product.productImgAddress ?: ""

                    ImageShareHelper.INSTANCE.NetworkImage(
                        url = "" + pdUrl,
                        modifier = Modifier.size(picWidth.value),
                        cornerRadius = 10f,
                        contentScale = ContentScale.Crop
                    )
                    Spacer(Modifier.height(10.dp))
                }
            }
            // Each layout pass gives this row's measured width in pixels. The space left out of
            // sph is split three ways and converted to dp as the thumbnail side. For example, sph
            // 1080 and a row 300 px wide give 780 / 3 = 260 px, which is 130 dp at density 2. The
            // callback is remembered per density and sph, so a new lambda is not built on every
            // recomposition.
            Row(
                modifier = Modifier.onGloballyPositioned(
                    remember(density, sph) {
                        { coordinates: LayoutCoordinates ->
                            picWidth.value = with(density) { ((sph - coordinates.size.width) / 3).toDp() }
                        }
                    }
                ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The extra text appears only when products were left out by the three-image
                // limit; five products, for example, show three images plus this text.
                if (Products.size > 3) {
                    Text(
                        text = "",
                        color = hexColorWithAlpha("", 1.0f),
                        fontSize = 14.sp
                    )
                    Spacer(Modifier.height(10.dp))
                }
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.End
                ) {
                    // Counts every product in the order, not just the thumbnails shown.
                    Text(
                        text = "" + Products.size + "",
                        color = hexColorWithAlpha("", 1.0f),
                        fontSize = 14.sp
                    )
                    // A null total refund price is formatted as 0.
                    Text(
                        text = "" + AppUtils.formatFloat(Order.totalRefundPrice ?: 0f),
                        color = hexColorWithAlpha("", 1.0f),
                        fontSize = 14.sp
                    )
                }
            }
        }
        // Vertical gap between the product card and the status card.
        Spacer(Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth() .background( hexColorWithAlpha("", 1.0f), RoundedCornerShape(10.dp)) .padding(10.dp)
        ) {
            Column(modifier = Modifier) {
                // The headline has three cases. Any status other than success or cancel uses the
                // third, which matches the in-progress test on the cancel button below.
                Text(
                    text = if (Order.getRefundStatus == RefundOrderStatus.success) ""
                    else if (Order.getRefundStatus == RefundOrderStatus.cancel) ""
                    else "",
                    color = hexColorWithAlpha("", 1.0f),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                // Only a successful refund spells out amounts: the refunded price and the refunded
                // score, each read as 0 when null. They are joined in one annotated text whose
                // spans share the 12 sp size.
                if (Order.getRefundStatus == RefundOrderStatus.success) {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(color = hexColorWithAlpha("", 1.0f), fontSize = 12.sp)) {
                                append("")
                            }
                            withStyle(SpanStyle(color = hexColorWithAlpha("", 1.0f), fontSize = 12.sp)) {
                                append("" + AppUtils.formatFloat(Order.totalRefundPrice ?: 0f) + " ")
                            }
                            withStyle(SpanStyle(color = hexColorWithAlpha("", 1.0f), fontSize = 12.sp)) {
                                append("" + AppUtils.formatFloat(Order.refundScore ?: 0f) + "")
                            }
                        }
                    )
                } else if (Order.getRefundStatus == RefundOrderStatus.cancel) {
                    // Cancelled refunds show a fixed line with no amounts.
                    Text(
                        text = "",
                        color = hexColorWithAlpha("", 1.0f),
                        fontSize = 12.sp
                    )
                } else {
                    // Same fallthrough as the headline: every remaining status lands here.
                    Text(
                        text = "",
                        color = hexColorWithAlpha("", 1.0f),
                        fontSize = 12.sp
                    )
                }
            }
        }
        Spacer(Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            // Refunds still in progress get an extra button
            if (Order.getRefundStatus != RefundOrderStatus.success && Order.getRefundStatus != RefundOrderStatus.cancel) {
                // RoundButton is ClickableCard imported under another name; a 25 dp height with a
                // corner radius of 12.5 dp gives a pill shape. The click only writes refundOrderId
                // and showRefundCancelPopup on the view model, so showing the popup is left to
                // whatever reads that flag.
                RoundButton(
                    modifier = Modifier.width(100.dp).height(25.dp),
                    backgroundColor = Color.White,
                    borderColor = hexColorWithAlpha("", 1.0f),
                    borderWidth = 0.5.dp,
                    cornerRadius = 25.dp / 2,
                    onClick = {
                        // The cancel popup asks first; its confirm cancels this refund.
                        RefundOrderViewModel.refundOrderId = Order.refundOrderId
                        RefundOrderViewModel.showRefundCancelPopup = true
                    },
                    content = {
                        Text(
                            text = "",
                            color = hexColorWithAlpha("", 1.0f),
                            fontSize = 12.sp
                        )
                    }
                )
            }
            Spacer(Modifier.height(10.dp))
            // The detail button shows for every status. A null refundOrderId makes the click do
            // nothing; otherwise the id is passed as the refundOrderId argument along with the
            // detail route pattern.
            RoundButton(
                modifier = Modifier.width(68.dp).height(25.dp),
                brush = Brush.linearGradient(
                    listOf(hexColorWithAlpha("", 1.0f), hexColorWithAlpha("", 1.0f))
                ),
                cornerRadius = 25.dp / 2,
                onClick = {
                    Order.refundOrderId?.let { RouteNavigator.navigate("/mall/refund/detail/{refundOrderId}", "refundOrderId" to it) }
                },
                content = {
                    Text(
                        text = "",
                        color = Color.White,
                        fontSize = 12.sp
                    )
                }
            )
        }
    }
}
