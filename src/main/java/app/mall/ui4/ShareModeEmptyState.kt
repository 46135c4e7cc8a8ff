/*
 * Shows an empty-list placeholder: a 60dp icon with the caller's message beneath it, centred
 * across the full width.
 */
package app.mall.ui4
import androidx.compose.ui.unit.sp

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import com.valdevel.R
import androidx.compose.ui.res.painterResource
import app.theme.HexColors

@Composable
fun EmptyState(text: String) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 100.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The null content description marks the icon as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.icon_sharemode_empty),
                contentDescription = null,
                modifier = Modifier.size(60.dp)
            )
            // The message is drawn at 13sp, directly below the icon with no spacing between them.
            Text(text = text, color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 13.sp)
        }
}
