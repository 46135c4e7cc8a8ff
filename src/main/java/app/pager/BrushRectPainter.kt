package app.pager

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle

class BrushRectPainter(
    brush: SolidColor,
    val offset: Offset,
    val size: Size,
    val style: DrawStyle,
) : (ContentDrawScope) -> Unit {
    /**
     * Only a SolidColor can be passed in, but it is kept as the general Brush type.
     */
    val brush: Brush = brush

    override fun invoke(scope: ContentDrawScope) {
        // Content is drawn first, so the rectangle is painted on top of it.
        scope.drawContent()
        scope.drawRect(brush, offset, size, style = style)
    }
}
