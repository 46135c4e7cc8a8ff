/*
 * Draws a full-width settings-style menu row: a title on the left and a small arrow image on the
 * right, with the whole row handling taps. It holds no state of its own apart from a remembered
 * interaction source, and it reports taps only through onClick.
 */
package app.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors
import com.valdevel.R

@Composable
fun MenuRow(title: String, onClick: () -> Unit) {
    // Remembered so that the same source survives recomposition instead of being recreated each
    // time.
    val interactionSource = remember { MutableInteractionSource() }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(47.dp)
            .background(Color.White, RectangleShape)
            .padding(horizontal = 12.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = HexColors.hexColorWithAlpha("", 1.0f),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )
        Image(
            painter = painterResource(R.drawable.mine_right_arrow),
            contentDescription = null,
            modifier = Modifier
                .width(7.dp)
                .height(13.dp)
        )
    }
}
