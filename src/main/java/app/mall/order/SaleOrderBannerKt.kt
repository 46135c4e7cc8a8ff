@file:JvmName("SaleOrderBannerKt")

package app.mall.order

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation.RouteNavigator
import app.theme.HexColors
import app.ui.drawLabeled
import com.valdevel.model.MallCart.MConfirmMessageData
import com.valdevel.util.AppUtils

/**
 * The remark of vendor order section siteId on the confirm page. The state is built from content
 * once, so a later content value does not reset what was typed; saving hands the remark back to
 * the confirm page under "remark".
 */
@Composable
fun SaleOrderBanner(siteId: Int?, content: String?) {
    var remark by remember { mutableStateOf(content?.trim() ?: "") }
    Scaffold(topBar = {
        Box {
            drawLabeled("")
            Text(
                text = "",
                modifier = Modifier.align(Alignment.BottomEnd).padding(end = 10.dp, bottom = 15.dp).clickable {
                    RouteNavigator.backWithResult(AppUtils.gson.toJson(MConfirmMessageData(siteId, remark)), "remark")
                },
                color = HexColors.hexColorWithAlpha("", 1f),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }) { paddingValues ->
        TextField(value = remark, onValueChange = { remark = it }, modifier = Modifier.padding(paddingValues).padding(12.dp).fillMaxWidth())
    }
}
