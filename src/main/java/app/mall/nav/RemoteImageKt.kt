/*
 * Shows one remote image inside a full-width row padded 12 dp at the sides and 34 dp on top.
 */
package app.mall.nav

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valdevel.util.ImageShareHelper

/*
*
* 加载远程图片
*
* */
@Composable
fun RemoteImage(iconUrl: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(start = 12.dp, top = 34.dp, end = 12.dp)
    ) {

        // iconUrl is appended to the fixed host prefix with no separator added, so it must begin
        // with its own slash.
        ImageShareHelper.INSTANCE.NetworkImage(
            url = "https://static.example" + iconUrl,
            cornerRadius = 5f
        )

    }
}
