package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.drawing.ModifierHelper
import app.graphics.ColorPalette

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
        verticalArrangement = i_2.c,
        horizontalAlignment = b_2.o
    ){
        progressBar(
            width =  barWidth,
            color = color,
            alpha = alpha,
            modifier = Modifier
                .padding(start = startPadding)
                .align(b_2.n)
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
    val tinted = ColorPalette.c(alpha, color)
    ModifierHelper.a(modifier.size(width), remember(width, tinted, alpha) {
        TriangleDrawer(tinted, width, inset, alpha)
    })
}
