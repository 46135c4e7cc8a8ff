package app.ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.r
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import i2.j
import z0.k

@Composable
fun ClickableCardContent(
    modifier: Modifier = Modifier,
    color: Color = Color.e,
    gradient: Brush? = null,
    shadowColor: Color = Color.h,
    shadow: Dp = 0.dp,
    corner: Dp = 0.dp,
    cornerBottomEnd: Dp? = null,     // 不规则圆角（可选）
    cornerBottomStart: Dp? = null,   // 不规则圆角（可选）
    padding: PaddingValues = PaddingValues(0.dp),
    minWidth: Dp = k.b,
    minHeight: Dp = k.c,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit,
) {
    // The shape is rebuilt only when one of the three corner values changes; with both bottom
    // corners null, all four corners use corner.
    val shape = remember(corner, cornerBottomEnd, cornerBottomStart) {
        if (cornerBottomEnd == null && cornerBottomStart == null) {
            RoundedCornerShape(corner)
        } else {
            // A null bottom corner falls back to corner, e.g. corner 8.dp with cornerBottomEnd
            // 0.dp gives a square bottom-end and 8.dp elsewhere.
            RoundedCornerShape(
                topStart = CornerSize(corner),
                topEnd = CornerSize(corner),
                bottomEnd = CornerSize(cornerBottomEnd ?: corner),
                bottomStart = CornerSize(cornerBottomStart ?: corner)
            )
        }
    }

    // Without a gradient, a two-stop gradient of the same color paints a solid fill, so background
    // always receives a brush.
    val combinedBrush =
        gradient ?: Brush.linearGradient(
            listOf(
                color,
                color
            )
        )

    // Clipping to the shape before painting the background keeps the fill inside the rounded
    // corners. A caller that passes its own interactionSource can observe press state, since the
    // default one stays inside this composable.
    Box(
        // 应用 shadow 与 shadowColor
        modifier = j(
            shadow,
            shadowColor,
            modifier
                .clip(shape)          // 裁剪形状
                .background(
                    brush = combinedBrush,
                    shape = shape
                ),
            shape
        )
            .clickable(
                interactionSource = interactionSource,
                indication = null,                 // 不显示波纹效果
                onClick = onClick
            )
            // 应用 minWidth 与 minHeight
            .a(minWidth, minHeight),
        contentAlignment = Alignment.b
    ) {
        Row(
            modifier = Modifier
                .padding(padding)
                .r()
                .align(Alignment.f),
            horizontalArrangement = Arrangement.e,
            verticalAlignment = Alignment.l,
            content = content
        )
    }
}
