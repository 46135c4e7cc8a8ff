/*
 * Renders the order summary card for a mall order from the order model held by MallOrderVM:
 * product rows first, then a price section chosen by order status, then optional refund details.
 * Every read goes through vm.orderModel with a fallback, so a null model still draws a card with
 * no products and all amounts shown as zero. Refunded and cancelled orders get a single
 * right-aligned status row. Any other status gets discount rows, a combined total, a divider and
 * the paid amount. Refund details follow for every status except REFUNDED, and only when a refund
 * amount is positive.
 */
package app.dialer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.sp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors
import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM
import com.valdevel.model.MallMine.OrderStatus
import com.valdevel.util.AppUtils

/**
 * The view model comes from Hilt by default and can be passed in directly. Each composition reads
 * vm.orderModel again rather than caching it.
 */
@Composable
fun OrderPage(vm: MallOrderVM = hiltViewModel()) {
    Column {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(HexColors.hexColorWithAlpha("", 1.0f), shape = RoundedCornerShape(5.dp))
        ) {
            // A null model or product list draws no product rows, the same as an empty list.
            vm.orderModel?.productList?.forEach { ProductItem(it) }

            // A missing model or status falls back to UNPAY. That sends the card into the price
            // branch with zero amounts rather than into a status-only row.
            val orderStatus = vm.orderModel?.getOrderStatus ?: OrderStatus.UNPAY
            // Refunded orders show only this status row. The refund-details block at the bottom is
            // also skipped for this status.
            if (orderStatus == OrderStatus.REFUNDED) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 13.dp)
                        .height(40.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "", color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = 14.sp, fontWeight = FontWeight.Medium
                    )
                }
            } else if (orderStatus == OrderStatus.CANCEL) {
                // Cancelled orders show a single status row like refunded ones. Unlike refunded
                // orders, they can still show the refund-details block below when a refund amount
                // is positive.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 13.dp)
                        .height(40.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "", color = HexColors.hexColorWithAlpha("", 1.0f),
                        fontSize = 14.sp, fontWeight = FontWeight.Medium
                    )
                }
            } else {
                // Each discount row appears only when its amount is strictly greater than zero. A
                // null, zero or negative amount hides the row entirely.
                val promotionTotalPrice = vm.orderModel?.promotionTotalPrice ?: 0f
                if (promotionTotalPrice > 0.0f) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 13.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "", color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 14.sp
                        )
                        Text(
                            text = "" + AppUtils.formatFloat(promotionTotalPrice),
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 14.sp
                        )
                    }
                }

                // Same rule as the promotion row, applied to the product-level coupon amount.
                val orderProductCoupon = vm.orderModel?.orderProductCoupon ?: 0f
                if (orderProductCoupon > 0.0f) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 13.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "", color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 14.sp
                        )
                        Text(
                            text = "" + AppUtils.formatFloat(orderProductCoupon),
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 14.sp
                        )
                    }
                }

                // Same rule again, for the coupon applied to the whole order.
                val orderCoupon = vm.orderModel?.orderCoupon ?: 0f
                if (orderCoupon > 0.0f) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 13.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "", color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 14.sp
                        )
                        Text(
                            text = "" + AppUtils.formatFloat(orderCoupon),
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 14.sp
                        )
                    }
                }

                // Sum of all discounts applied to the order
                val totalPrice = (vm.orderModel?.promotionTotalPrice ?: 0f) +
                        (vm.orderModel?.orderProductCoupon ?: 0f) +
                        (vm.orderModel?.orderCoupon ?: 0f)

                // This row holds the discount sum and the combined amount, right-aligned. For
                // example, promotion 5, product coupon 2 and order coupon 0 give totalPrice 7, so
                // both discount texts are drawn. If all three are zero, only the combined amount
                // is shown.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(30.dp)
                        .padding(horizontal = 13.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The three discounts are summed without their own filters, so a negative
                    // value lowers the total. The sum is displayed only when positive.
                    if (totalPrice > 0.0f) {
                        Text(
                            text = "",
                            color = HexColors.hexColor(""),
                            fontSize = 14.sp
                        )
                        Text(
                            text = "" + AppUtils.formatFloat(totalPrice),
                            color = HexColors.hexColor(""),
                            fontSize = 14.sp
                        )
                    }

                    Spacer(modifier = Modifier.height(10.dp))
                    // Shows orderPrice plus orderScore as one figure, each defaulting to zero. For
                    // example, price 30 and score 10 display as 40.
                    Text(
                        text = "" + AppUtils.formatFloat(
                            (vm.orderModel?.orderPrice ?: 0.0f) + (vm.orderModel?.orderScore ?: 0.0f)
                        ),
                        color = HexColors.hexColor(""),
                        fontSize = 14.sp, fontWeight = FontWeight.Medium
                    )
                }

                // The divider sits inside a padded row so it is inset 13dp from both edges,
                // matching the text rows.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 13.dp)
                ) {
                    HorizontalDivider(
                        thickness = 0.5.dp, color = HexColors.hexColor("")
                    )
                }

                // The final row shows the score amount, then a medium-weight label, then
                // orderPrice. The price uses 18sp, the largest text on the card.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(45.dp)
                        .padding(horizontal = 13.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Only orderScore is shown here, unlike the combined figure in the row above.
                    Text(
                        text = "" + AppUtils.formatFloat(vm.orderModel?.orderScore ?: 0.0f),
                        color = HexColors.hexColor(""),
                        fontSize = 14.sp
                    )

                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = "",
                        color = HexColors.hexColor(""),
                        fontSize = 14.sp, fontWeight = FontWeight.Medium
                    )
                    // orderPrice alone, defaulting to zero when the model or field is null.
                    Text(
                        text = "" + AppUtils.formatFloat(vm.orderModel?.orderPrice ?: 0.0f),
                        color = HexColors.hexColor(""),
                        fontSize = 18.sp, fontWeight = FontWeight.Medium
                    )
                }
            }

            // The refund values are read outside the status branches so the check below applies to
            // unpaid and cancelled orders alike.
            val refundPrice = vm.orderModel?.refundPrice ?: 0.0f
            val refundScore = vm.orderModel?.refundScore ?: 0.0f
            if (orderStatus != OrderStatus.REFUNDED) {
                // The block appears when either amount is positive. For example, refundPrice 0
                // with refundScore 5 shows the score text and the trailing line but no price text.
                if (refundPrice > 0 || refundScore > 0) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 13.dp)
                    ) {
                        Row {
                            // The score text is drawn whenever the block is shown, even if
                            // refundScore is zero because only refundPrice was positive.
                            Text(
                                text = "" + AppUtils.formatFloat(refundScore),
                                color = HexColors.hexColor(""),
                                fontSize = 11.sp
                            )
                            // The price text is added only for a positive refund price, so a
                            // score-only refund shows a single figure in this row.
                            if (refundPrice > 0) {
                                Text(
                                    text = "" + AppUtils.formatFloat(refundPrice),
                                    color = HexColors.hexColor(""),
                                    fontSize = 11.sp
                                )
                            }
                        }
                        // This line is drawn under the amount row whenever the refund block is
                        // shown.
                        Text(
                            text = "",
                            color = HexColors.hexColor(""),
                            fontSize = 11.sp
                        )
                    }
                }
            }
        }

        // The outer column adds a 10dp gap below the card, outside its rounded background.
        Spacer(modifier = Modifier.height(10.dp))
    }
}
