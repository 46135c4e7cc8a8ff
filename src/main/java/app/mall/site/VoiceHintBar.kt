/*
 * Draws a tinted, rounded hint strip with a 15 dp voice icon and one line of 12 sp text, followed
 * by a 12 dp gap. It takes no view model and reads only a drawable resource and theme colors.
 */
package app.mall.site

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdevel.R
import app.theme.HexColors

@Composable
fun VoiceHint(modifier: Modifier = Modifier) {
    Column(Modifier) {
        // CenterVertically centres the icon against the text, so if the text wraps the icon sits
        // at the middle of the whole block.
        Row(
            Modifier
                .fillMaxWidth()
                .background(HexColors.hexColorWithAlpha("", 1.0f), RoundedCornerShape(5.dp))
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and read only the text beside it.
            Icon(painter = painterResource(id = R.drawable.mall_detail_voice), contentDescription = null, modifier = Modifier.size(15.dp), tint = HexColors.hexColorWithAlpha("", 1.0f))
            Spacer(Modifier.size(10.dp))
            Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 12.sp)
        }
        // This trailing spacer matches the 12 dp gap that SiteInfo leaves under its card.
        Spacer(Modifier.size(12.dp))
    }
}
