/*
 * Draws the content, then a rounded rectangle over it in one of three ways. It fills the whole
 * area when hasSize is set. When the corner x radius is below cancelPreviousJob, it fills but
 * clips the fill to an edge band. Otherwise it strokes the rectangle at intrinsic with
 * availableSize.
 */
package app.pager

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.max

class RoundRectPainter(
    val hasSize: Boolean,
    brush: SolidColor,
    val broadcaster: CornerRadius,
    val cancelPreviousJob: Float,
    val inset: Float,
    val intrinsic: Offset,
    val availableSize: Size,
    val strategy: Stroke,
) : (ContentDrawScope) -> Unit {
    val brush: Brush = brush

    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()

        if (hasSize) {
            scope.drawRoundRect(
                brush = brush,
                cornerRadius = broadcaster,
            )
        } else if (broadcaster.x < cancelPreviousJob) {
            // These are the right and bottom edges of the excluded rectangle, which leaves a band
            // inset wide on every side.
            val width = scope.size.width - inset
            val height = scope.size.height - inset
            val drawContext = scope.drawContext
            val size = drawContext.size

            drawContext.canvas.save()
            try {
                drawContext.transform.clipRect(inset, inset, width, height, ClipOp.Difference)
                scope.drawRoundRect(
                    brush = brush,
                    cornerRadius = broadcaster,
                )
            } finally {
                // Restoring the canvas drops the clip, and the saved size is put back.
                drawContext.canvas.restore(); drawContext.size = size
            }
        } else {
            scope.drawRoundRect(
                brush = brush,
                topLeft = intrinsic,
                size = availableSize,
                cornerRadius = CornerRadius(max(0f, broadcaster.x - cancelPreviousJob), max(0f, broadcaster.y - cancelPreviousJob)),
                style = strategy,
            )
        }
    }
}
