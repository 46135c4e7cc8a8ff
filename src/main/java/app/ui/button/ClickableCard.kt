/*
 * Draws a clickable card with no ripple. It is a Box clipped to a rounded shape, filled with a
 * brush, outlined by a border and holding a centred Row for the caller's content. The shape is
 * remembered from the corner arguments. When no brush is given, the fill falls back to a gradient
 * built from backgroundColor, so one background call covers both cases. The whole Box takes clicks
 * through the caller's interaction source or a remembered one. ClickableFlatArrowCard forwards
 * only colour, corner radius, padding and the click handler, so its cards get no border and the
 * default minimum size.
 */
package app.ui.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The defaults, 0.dp width with Color.Transparent, draw no visible border. minWidth and minHeight
 * default to the Material 3 button minimums.
 */
@Composable
fun ClickableCard(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    brush: Brush? = null,
    borderColor: Color = Color.Transparent,
    borderWidth: Dp = 0.dp,
    cornerRadius: Dp = 0.dp,
    cornerBottomEnd: Dp? = null,     // 不规则圆角（可选）
    cornerBottomStart: Dp? = null,   // 不规则圆角（可选）
    padding: PaddingValues = PaddingValues(0.dp),
    minWidth: Dp = ButtonDefaults.MinWidth,
    minHeight: Dp = ButtonDefaults.MinHeight,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit = {},
    content: @Composable RowScope.() -> Unit,
) {
    // The shape is rebuilt only when one of the three corner values changes; with both bottom
    // corners null, all four corners use cornerRadius.
    val shape = remember(cornerRadius, cornerBottomEnd, cornerBottomStart) {
        if (cornerBottomEnd == null && cornerBottomStart == null) {
            RoundedCornerShape(cornerRadius)
        } else {
            // A null bottom corner falls back to cornerRadius, e.g. cornerRadius 8.dp with cornerBottomEnd
            // 0.dp gives a square bottom-end and 8.dp elsewhere.
            RoundedCornerShape(
                topStart = CornerSize(cornerRadius),
                topEnd = CornerSize(cornerRadius),
                bottomEnd = CornerSize(cornerBottomEnd ?: cornerRadius),
                bottomStart = CornerSize(cornerBottomStart ?: cornerRadius)
            )
        }
    }

    // A gradient whose two stops are the same colour paints as a solid fill, so background only
    // needs its Brush overload. When brush is non-null, backgroundColor is not used at all.
    val combinedBrush =
        brush ?: Brush.linearGradient(
            listOf(
                backgroundColor,
                backgroundColor
            )
        )

    // Modifier order matters here: clip runs before background and border, so the fill and the
    // outline follow the shape. defaultMinSize only takes effect when the incoming constraints set
    // no minimum of their own.
    Box(
        // 应用 borderWidth 与 borderColor
        modifier = modifier
                .clip(shape)          // 裁剪形状
                .background(
                    brush = combinedBrush,
                    shape = shape
                )
            .border(borderWidth, borderColor, shape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,                 // 不显示波纹效果
                onClick = onClick
            )
            // 应用 minWidth 与 minHeight
            .defaultMinSize(minWidth, minHeight),
        contentAlignment = Alignment.Center
    ) {
        // The padding sits inside the Box, around the content. wrapContentSize and align keep the
        // Row at its content size and centred when the Box is larger, for example when it is
        // stretched to minWidth by minHeight.
        Row(
            modifier = Modifier
                .padding(padding)
                .wrapContentSize()
                .align(Alignment.Center),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

/** A flat clickable card in [color] (the region popup's buttons, app/sitelist/AddSiteListActions.kt). */
@Composable
fun ClickableFlatArrowCard(modifier: Modifier, color: Color, cornerRadius: Dp, contentPadding: PaddingValues, onClick: () -> Unit, content: @Composable RowScope.() -> Unit) =
    ClickableCard(modifier, backgroundColor = color, cornerRadius = cornerRadius, padding = contentPadding, onClick = onClick, content = content)
