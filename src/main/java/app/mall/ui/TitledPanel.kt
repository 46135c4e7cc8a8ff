/*
 * Draws a centered title on a tinted, rounded strip with a round dot at each end. The outer Box
 * stacks two Rows: the first sizes the panel from the title and side spacers, and the second takes
 * that same size to place the dots. Half of `horizontal` insets the strip on each side, so each
 * strip edge runs through a dot's center.
 */
@file:JvmName("TitledPanel")

package app.mall.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.HexColors

@Composable
@JvmName("Section")
fun Section(
    title: String,
    modifier: Modifier = Modifier,
    style: TextStyle,
    color : Color = Color.White,
    horizontal : Float = 5f,
    vertical : Float = 4f,
    background: Color = HexColors.hexColorWithAlpha("",0.2f)
) {
    // The caller's modifier goes on the strip Row rather than here, so this Box just wraps the
    // strip, padding included, and the dot Row's matchParentSize copies that size.
    Box(modifier = Modifier) {
        // With the default 5f this is 2.5, giving 2.5 dp of padding on each side.
        val halfHorizontal = horizontal / 2
        Row(
            modifier = modifier
                .padding(horizontal = halfHorizontal.dp)
                .background(background, RoundedCornerShape(3)),
            verticalAlignment = Alignment.CenterVertically
        ){
            // The gap is vertical plus half the dot: 4 + 2.5 = 6.5 dp by default, which keeps the
            // title clear of the 2.5 dp of dot that overlaps the strip.
            Spacer(Modifier.width((vertical + halfHorizontal).dp))
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = title,
                    textAlign = TextAlign.Center,
                    style = style,
                )
            }
            // Mirrors the left spacer so the title stays centered between the dots.
            Spacer(Modifier.width((vertical + halfHorizontal).dp))
        }
        // Dots drawn over both ends of the panel
        Row(
            modifier = Modifier.matchParentSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Left dot, with its diameter equal to `horizontal`.
            Box(
                Modifier
                    .size(horizontal.dp)
                    .clip(CircleShape)
                    .background(color)
                    .offset(x = (-halfHorizontal).dp)
            )
            // Right dot, pushed to the far edge by SpaceBetween.
            Box(
                Modifier
                    .size(horizontal.dp)
                    .clip(CircleShape)
                    .background(color)
            )
        }
    }
}
