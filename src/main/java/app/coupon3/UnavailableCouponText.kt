/*
 * Holds one composable that draws a fixed heading in medium weight at 14sp, padded 10dp above and
 * below.
 */
package app.coupon3

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors

object UnavailableCouponText {
    /** The heading above the coupons that cannot be used for this order. */
    @Composable
    fun showUnavailableCoupon(modifier: Modifier = Modifier) {
        // The padding is chained onto the caller's modifier, so any size or spacing the caller
        // passes stays in effect.
        Text(
            "不可用优惠券", modifier.padding(vertical = 10.dp), color = HexColors.hexColorWithAlpha("", 1.0F),
            fontSize = 14.sp, fontWeight = FontWeight.Medium
        )
    }
}
