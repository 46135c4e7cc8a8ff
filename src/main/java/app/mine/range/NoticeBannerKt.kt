/*
 * Shows a fixed notice strip: a full-width 40dp row with a background colour, a 22dp notice icon
 * loaded from the network, and one line of 12sp medium text saying service stations are still
 * being rolled out and listing the current ones. It reads no state or data, so it always draws the
 * same content.
 */
package app.mine.range

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors
import com.valdevel.util.ImageShareHelper

@Composable
fun showNotice(modifier: Modifier) {
    // The background is set before the padding, so the colour fills the whole 40dp strip while the
    // icon and text sit 10dp in from each side.
    Row (
        modifier = Modifier.fillMaxWidth()
            .height(40.dp)
            .background(HexColors.hexColorWithAlpha("", 1f), RectangleShape)
            .padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ){
        ImageShareHelper.SHARED.NetworkImage("https://assets.example/static/app_v4/mine/icon_notice.png", modifier = Modifier.size(22.dp))
        /**
         * 公告
         */
        Text(
            text = "  服务站正在全面铺设当中，现有站点如下：",
            color = HexColors.hexColorWithAlpha("", 1f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium
        )
    }
}
