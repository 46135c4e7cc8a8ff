/*
 * Draws a full-width row, 30 dp tall, with a fixed message saying there is no more data, centred
 * horizontally. The caller's modifier is applied before the width and height.
 */
package app.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import app.theme.HexColors

@Composable
fun NoMoreDataFooter(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(30.dp),
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = "没有更多数据了~",
            color = HexColors.hexColorWithAlpha("", 1.0f)
        )
    }
}
