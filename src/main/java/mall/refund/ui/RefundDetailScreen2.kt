/*
 * Draws one block for each product in the view model's refund order. Each block has a header row
 * with the product image, its name and a spec chip, then a divider, then RefundDetailContent for
 * that product. The view model comes from Hilt by default and is passed down, so the content reads
 * the same instance.
 */
package mall.refund.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundDetailVM
import com.valdevel.util.ImageShareHelper
import app.theme.HexColors.hexColorWithAlpha as hexColor

@Composable
fun RefundDetail(vm: MallRefundDetailVM = hiltViewModel()) {
    // If refundOrder or its product list is null, the forEach is skipped and nothing is drawn.
    val refundVm = vm.refundOrder
    refundVm?.refundOrderProductList?.forEach {

        // Each product emits its own white, horizontally padded Column straight into the caller's
        // layout, so several products stack there one after another.
        Column(Modifier

            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 15.dp)) {

            Row(Modifier

                .fillMaxWidth()
                .padding(top = 15.dp, bottom = 15.dp),

            horizontalArrangement = Arrangement.Start) {

                ImageShareHelper.INSTANCE.NetworkImage("" + it.productImgAddress, Modifier.size(80.dp))
                Spacer(Modifier.width(20.dp))
                // weight(1f) gives the name and spec column all the width left after the 80dp
                // image and the two 20dp spacers.
                Column(Modifier.weight(1f)) {
                    Text(it.productName?:"", fontSize = 14.sp, color = hexColor("", 1f), fontWeight = FontWeight.Medium)
                    Row(Modifier
                        .height(22.dp)
                        .background(hexColor("", 1f), RoundedCornerShape(11.dp))
                        .border(0.5.dp, hexColor("", 1f), RoundedCornerShape(11.dp))
                        .padding(horizontal = 6.dp)
                        .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
                    verticalAlignment = Alignment.CenterVertically) {
                        // Turning off font padding keeps the 12sp spec text vertically centred
                        // inside the 22dp rounded chip.
                        Text("" + (it.productSpec ?: ""), fontSize = 12.sp, color = hexColor("", 1f),
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))
                    }
                }

                Spacer(Modifier.width(20.dp))
            }
            Divider(thickness = 0.5.dp, color = hexColor("", 1f))
            // The same vm is passed on, so the detail content works from the same refund order
            // state as this header.
            RefundDetailContent(model = it, vm = vm)
        }
    }


}
