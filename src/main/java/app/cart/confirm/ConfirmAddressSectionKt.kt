/*
 * Draws the tappable delivery-address row for order confirmation: a network-loaded icon on the
 * left, a text column in the middle and a right arrow on the right. The middle column reads only
 * vm.siteModel. When it is null the column shows a prompt; otherwise it shows the recipient name
 * and phone on one line and the address string below. Tapping anywhere inside the padded row
 * invokes AppInitializer(7).
 */
package app.cart.confirm

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.R
import app.mall.refund.AppInitializer
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmVM
import com.valdevel.util.ImageShareHelper
import app.theme.HexColors.hexColorWithAlpha

/**
 * 地址选择模块
 */
@Composable
fun ConfirmAddressSection(vm: ConfirmVM = hiltViewModel()) {
    // The outer Column only exists to add a fixed 10dp gap under the row.
    Column {
        // Modifier order matters: heightIn lets a wrapped address grow the row but never below
        // 64dp, the rounded background is painted before the padding so it fills the whole row,
        // and clickable comes after the padding so the touch area is the inner region.
        Row(
            verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth().heightIn(min = 64.dp)
                .background(hexColorWithAlpha("", 1.0f), RoundedCornerShape(5.dp)).padding(10.dp).clickable {
                    // AppInitializer 7: the site list, whose pick comes back under "siteModel"
                    AppInitializer(7).invoke()
                }
        ) {
            ImageShareHelper.INSTANCE.NetworkImage(
                "https://oss.example/static/app_v4/mall/icon_payAddress.png", modifier = Modifier.size(width = 14.dp, height = 20.dp)
            )
            Spacer(Modifier.size(10.dp))
            // weight(1f) gives the text the width left between the icon and the arrow, so long
            // addresses wrap instead of pushing the arrow out.
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                // The null check alone picks between the prompt and the recipient details.
                if (vm.siteModel == null) {
                    Text(text = "请选择收货地址", color = hexColorWithAlpha("", 1.0f), fontSize = 15.sp)
                } else {
                    Row {
                        // Each field re-reads vm.siteModel with a safe call instead of relying on
                        // the check above, and falls back to an empty string when a field is null.
                        Text(text = vm.siteModel?.customerName ?: "", color = hexColorWithAlpha("", 1.0f), fontSize = 15.sp, fontWeight = FontWeight.Medium)
                        Spacer(Modifier.size(13.dp))
                        Text(text = vm.siteModel?.telNo ?: "", color = hexColorWithAlpha("", 1.0f), fontSize = 13.sp)
                    }
                    Text(text = vm.siteModel?.siteListString ?: "", color = hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                }
            }
            Spacer(Modifier.size(10.dp))
            // The arrow is decorative, so it has no content description.
            Image(painter = painterResource(R.drawable.right_arrow), contentDescription = null, modifier = Modifier.size(15.dp))
        }
        Spacer(Modifier.size(10.dp))
    }
}
