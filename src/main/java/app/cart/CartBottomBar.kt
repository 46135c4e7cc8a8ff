/*
 * Draws the cart's bottom bar from the view model's cart totals: a select-all toggle on the left,
 * and on the right the amount to pay, the total discount and a checkout button showing the item
 * count. Every figure is read from vm.cartListResult?.allData on each recomposition, so a missing
 * result shows zeros and the unselected icon. The toggle row hands the view model to
 * CartActionLambda with code 2. The checkout button hands the context and count to
 * CheckoutClickLambda with code 0.
 */
package app.cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.mall.order.CartActionLambda
import app.theme.HexColors
import com.valdevel.R
import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM
import com.valdevel.util.AppUtils

@Composable
fun CartBottomBar(vm: CartVM = hiltViewModel()) {
    val context = LocalContext.current
    // One interaction source is kept across recompositions for the toggle row; with indication =
    // null below, a tap on it shows no ripple.
    val source = remember { MutableInteractionSource() }
    val data = vm.cartListResult?.allData

    // Only an explicit true picks the selected icon; false or missing data both show the
    // unselected one.
    val imageRes =
        if (data?.isAllNeedPay == true) R.drawable.mall_cart_selected_item else R.drawable.mall_cart_unselected_item

    val goodsPrice = data?.price ?: 0f
    val savedCoupon = data?.couponPrice ?: 0f
	// Adds all three coupon figures, each null counted as 0; e.g. couponPrice 10,
	// promotionCouponPrice 5 and originCouponPrice 0 give 15.
	val discountTotal = ( data?.couponPrice ?: 0f) +
			( data?.promotionCouponPrice ?: 0f) +
			( data?.originCouponPrice ?: 0f)
    val totalCount = data?.number ?: 0
    // Subtracts only couponPrice, so with price 100, couponPrice 10 and promotionCouponPrice 5
    // this is 90 while the discount line reads 15; with no data it is 0.
    val actualPay = goodsPrice - savedCoupon

    Row(
        Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(HexColors.hexColorWithAlpha("", 1f))
            .padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and label together form the tap target, and a new CartActionLambda is built and
        // invoked on every click.
        Row(
            Modifier.clickable(
                interactionSource = source,
                indication = null,
                enabled = true,
                onClick = { CartActionLambda(vm, 2).invoke() }
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier.size(18.dp)
            )
            Spacer(modifier = Modifier.width(5.dp))
            Text(text = "", color = HexColors.hexColorWithAlpha("", 1f), fontSize = 14.sp)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(verticalArrangement = Arrangement.Center) {
                // includeFontPadding = false drops the extra platform font padding, so the two
                // stacked lines keep only the 5dp spacer between them.
                Text(
                    text = "" + AppUtils.formatFloat(actualPay),
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = 14.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = "" + AppUtils.formatFloat(discountTotal),
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = 11.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
            Spacer(modifier = Modifier.width(12.dp))
            // The handler is remembered on totalCount and context, so it is rebuilt when the count
            // changes and always carries the current count.
            Button(
                onClick = remember(totalCount, context) { CheckoutClickLambda(context, totalCount, 0) },
                // the button colour depends on whether anything is selected
                colors = ButtonDefaults.buttonColors(
                    containerColor = HexColors.hexColorWithAlpha(if (totalCount > 0) "" else "", 1f)
                )
            ) {
                Text(
                    text = "" + totalCount,
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = 14.sp
                )
            }
        }
    }

}
