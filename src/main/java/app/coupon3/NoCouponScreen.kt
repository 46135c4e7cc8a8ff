/*
 * Shows an empty state for when there are no platform coupons: a remote image stretched to full
 * width above a fixed message, both centred in the available space.
 */
package app.coupon3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.hexColorWithAlpha
import com.valdevel.util.ImageShareHelper

@Composable
fun NoCouponScreen(
    text: String,
    modifier: Modifier
) {
    // The column fills all available space with 20dp side padding and centres its children on both
    // axes.
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image comes from a fixed remote address through ImageShareHelper and fills the
        // column's width inside that padding.
        ImageShareHelper.INSTANCE.NetworkImage(
            url = "https://assets.example/static/app_v4/mall/coupon/noCoupon.png",
            modifier = Modifier.fillMaxWidth(1.0f)
        )

        // The message is fixed and says the user currently has no platform coupons.
        Text(
            "您当前没有平台券哦~",
            color = "".hexColorWithAlpha(1.0f),
            fontSize = 16.sp
        )
    }
}
