/*
 * Renders the price breakdown card for an unpaid order, reading every figure from
 * UnpayVM.unpayOrderDetail during composition. calculateGoodsTotal sums original price times
 * amount across all vendor orders. UnpayOrderContent takes that total away from the paid price and
 * score, then subtracts the two coupons, and shows each figure in a labelled row, with dividers
 * between the groups. Any null detail, list or product field counts as zero, so the card still
 * renders with zero amounts. Nothing is stored, and every figure is recomputed on each
 * recomposition.
 */
package app.feature.mall

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.hexColorWithAlpha
import com.valdevel.feature.Mall.MallCart.ViewModel.UnpayVM
import com.valdevel.model.MallMine.OrderStatus
import com.valdevel.util.AppUtils

/**
 * The view model defaults to the Hilt-provided instance for the current navigation scope. A caller
 * can pass its own UnpayVM instead, for example in a preview or a test.
 */
@Composable
fun UnpayOrderContent(vm: UnpayVM = hiltViewModel()) {
    // The outer column holds the card and a trailing spacer, so the gap below the card lies
    // outside its rounded background.
    Column(modifier = Modifier) {
        // RoundedCornerShape with an Int takes a percentage of the shape's size, so the corner
        // radius grows with the card's height rather than staying at a fixed dp.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = "".hexColorWithAlpha(1f),
                    shape = RoundedCornerShape(5)
                )
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 13.dp)
                    .height(40.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "",
                    fontSize = 14.sp,
                    color = "".hexColorWithAlpha(1f)
                )
                // The header amount is the raw goods total, with no payment or coupon taken off.
                // With two products at 12.5 × 2 and 5 × 1, it shows the formatted value of 30.
                Text(
                    text = "" + AppUtils.formatFloat(calculateGoodsTotal(vm)),
                    fontSize = 16.sp,
                    color = "".hexColorWithAlpha(1f),
                    fontWeight = FontWeight.Bold
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 13.dp)
            ) {
                Divider(
                    thickness = 0.5.dp,
                    color = "".hexColorWithAlpha(1f)
                )
            }

            val orderStatus = vm.unpayOrderDetail?.getOrderStatus ?: OrderStatus.UNPAY

            // Goods total minus the paid price and the paid score
            val totalPrice = calculateGoodsTotal(vm) -
                    (vm.unpayOrderDetail?.orderPrice ?: 0f) -
                    (vm.unpayOrderDetail?.orderScore ?: 0f)

            // Both coupon values fall back to 0f when the detail is null. That keeps the
            // subtraction below defined and hides the product-coupon row.
            val orderProductCoupon = vm.unpayOrderDetail?.orderProductCoupon ?: 0f
            val orderCoupon = vm.unpayOrderDetail?.orderCoupon ?: 0f

            // The product coupon row is shown only for a strictly positive value. The order coupon
            // row further down is always shown, even when it is zero.
            if (orderProductCoupon > 0) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 13.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "",
                        fontSize = 14.sp,
                        color = "".hexColorWithAlpha(1f)
                    )
                    Text(
                        text = "" + AppUtils.formatFloat(orderProductCoupon),
                        fontSize = 14.sp,
                        color = "".hexColorWithAlpha(1f)
                    )
                }
            }

            // This value is not clamped at zero. For example, goods total 100 minus price 60 minus
            // score 10 gives totalPrice 30, and taking off product coupon 5 and order coupon 5
            // leaves 20.
            val remainingAmount = totalPrice - orderProductCoupon - orderCoupon
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 13.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "",
                    fontSize = 14.sp,
                    color = "".hexColorWithAlpha(1f)
                )
                Text(
                    text = "" + AppUtils.formatFloat(remainingAmount),
                    fontSize = 14.sp,
                    color = "".hexColorWithAlpha(1f)
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 13.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "",
                    fontSize = 14.sp,
                    color = "".hexColorWithAlpha(1f)
                )
                Text(
                    text = "" + AppUtils.formatFloat(orderCoupon),
                    fontSize = 14.sp,
                    color = "".hexColorWithAlpha(1f)
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 13.dp)
            ) {
                Divider(
                    thickness = 0.5.dp,
                    color = "".hexColorWithAlpha(1f)
                )
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 13.dp)
                    .height(40.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "",
                    fontSize = 16.sp,
                    color = "".hexColorWithAlpha(1f),
                    fontWeight = FontWeight.Bold
                )

                // fillMaxWidth together with Arrangement.End pushes the amounts to the right edge,
                // whatever width the bold label on the left leaves over.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The totalPrice figure appears only when it is above zero. Once price and
                    // score cover the whole goods total, only finalAmount is left in this row.
                    if (totalPrice > 0) {
                        Text(
                            text = "",
                            fontSize = 14.sp,
                            color = "".hexColorWithAlpha(1f)
                        )
                        Text(
                            text = "" + AppUtils.formatFloat(totalPrice),
                            fontSize = 14.sp,
                            color = "".hexColorWithAlpha(1f)
                        )
                    }

                    Spacer(modifier = Modifier.height(10.dp))

                    // finalAmount is the paid price plus the paid score, for example 60 + 10 = 70.
                    // Added to totalPrice, it gives back the goods total shown in the header.
                    val finalAmount = (vm.unpayOrderDetail?.orderPrice ?: 0f) +
                            (vm.unpayOrderDetail?.orderScore ?: 0f)
                    Text(
                        text = "" + AppUtils.formatFloat(finalAmount),
                        fontSize = 14.sp,
                        color = "".hexColorWithAlpha(1f),
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(10.dp))
    }
}

// Sum of original price times amount over every product of every vendor order
fun calculateGoodsTotal(vm: UnpayVM): Float {
    // This function is called twice per composition, at the header and in totalPrice, and each
    // call walks the full product list again.
    var total = 0f
    // A null detail or vendor list yields an empty list, so the function returns 0f.
    val venderList = vm.unpayOrderDetail?.venderSaleOrderList ?: emptyList()
    for (vender in venderList) {
        // A vendor order whose product list is null is skipped, and the loop moves on to the next
        // vendor.
        val productList = vender.productList ?: continue
        for (product in productList) {
            // A null price or null amount makes that product add 0. The amount is promoted to
            // Float for the multiplication, so 12.5 with amount 2 adds 25.0.
            total += (product.productOriginalPrice ?: 0f) * (product.amount ?: 0)
        }
    }
    return total
}
