/*
 * Draws a column whose first child is a small canvas-drawn bar, with the caller's content below
 * it. spacedColumn passes its bar width, color and alpha to progressBar. progressBar turns the
 * packed Long color into a Compose Color, applies the alpha, and draws with a cached drawer
 * object.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Canvas
import androidx.compose.ui.graphics.Color

@Composable
fun spacedColumn(
    modifier: Modifier,
    barWidth: Dp = 8.dp,
    startPadding: Dp = 25.dp,
    color: Long,
    alpha: Float = 0.7f,
    content: @Composable () -> Unit,
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // The bar overrides the column's centred alignment with Start and is shifted inward by
        // startPadding, while content() below it stays centred.
        progressBar(
            width =  barWidth,
            color = color,
            alpha = alpha,
            modifier = Modifier
                .padding(start = startPadding)
                .align(Alignment.Start)
        )
        content()
    }
}

@Composable
fun progressBar(
    width: Dp,
    color: Long,
    alpha: Float,
    modifier: Modifier,
    inset: Dp = 0.dp
) {
    val tinted = Color(color).copy(alpha = alpha)
    // remember keys on width, tint and alpha, so the drawer is rebuilt only when one of these
    // changes and is reused across other recompositions.
    Canvas(modifier.size(width), remember(width, tinted, alpha) {
        TriangleDrawer(tinted, width, inset, alpha)
    })
}
