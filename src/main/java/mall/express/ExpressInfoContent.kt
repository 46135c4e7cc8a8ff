/*
 * Draws the recipient block of an order: a round 34dp badge on the left, then a column with name
 * and phone on one line and the address beneath. Every text reads from
 * vm.orderExpressModel?.mallOrderLocation and shows an empty string when the model, the location
 * or the field is null, so the row still lays out before data arrives.
 */
package mall.express

import app.theme.HexColors
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdevel.feature.Mall.MallMine.ViewModel.MallExpressVM
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun ExpressInfoContent(vm: MallExpressVM) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(15.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A corner radius of 17dp is half the 34dp size, so the box renders as a circle.
        Box(
            modifier = Modifier.size(34.dp).background(HexColors.hexColorWithAlpha("", 1.0F), RoundedCornerShape(17.dp))
        )
        Spacer(Modifier.height(10.dp))
        // weight(1f) gives the text column all the width left after the badge and spacer.
        Column(modifier = Modifier.weight(1f)) {
           Row {
               Text(
                   text = vm.orderExpressModel?.mallOrderLocation?.customerName ?: "",
                   color = HexColors.hexColorWithAlpha("", 1.0F),
                   fontSize=15.sp, fontWeight = FontWeight.Bold)
               Spacer(Modifier.height(10.dp))
               Text(
                   text = vm.orderExpressModel?.mallOrderLocation?.customerPhone ?: "",
                   color = HexColors.hexColorWithAlpha("", 1.0F),
                   fontSize=13.sp)
           }
            // Sits outside the inner Row, so the address takes its own line below name and phone.
            Text(text = vm.orderExpressModel?.mallOrderLocation?.orderSiteString ?: "", color = HexColors.hexColorWithAlpha("", 1.0F),fontSize=13.sp)
        }
    }
}
