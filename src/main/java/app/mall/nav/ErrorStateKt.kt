/*
 * Draws a centered error block: a 23 dp remote icon beside a bold 22 sp title, a 14 sp message
 * below, and a pill-shaped outlined button whose click handler does nothing.
 */
package app.mall.nav

import app.ui.Gap
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.HexColors.hexColorWithAlpha
import com.valdevel.util.ImageShareHelper
import androidx.compose.ui.unit.sp
import app.ui.button.ClickableCard

/**
 * The caller's modifier is applied first, so its settings come before the full width and the 50 dp
 * top, 20 dp bottom padding added here.
 */
@Composable
fun ErrorState(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(top = 50.dp, bottom = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            ImageShareHelper.INSTANCE.NetworkImage(
                url = "",
                modifier = Modifier.size(23.dp)
            )
            Gap(5.dp)
            Text(
                text = "",
                color = hexColorWithAlpha("", 1f),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // Spacing runs 5 dp between icon and title, then 13 dp and 20 dp between the stacked
        // elements.
        Gap(13.dp)
        Text(
            text = "",
            color = hexColorWithAlpha("", 1f),
            fontSize = 14.sp
        )
        Gap(20.dp)
        // A cornerRadius of 20 dp is half the 40 dp height, so both ends are fully rounded into a
        // pill.
        ClickableCard(
            modifier = Modifier
                .width(128.dp)
                .height(40.dp),
            borderColor = hexColorWithAlpha("", 1f),
            borderWidth = 0.5.dp,
            cornerRadius = 20.dp,
            onClick = {}
        ) {
            Text(text = "")
        }
    }
}
