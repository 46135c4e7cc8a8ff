/*
 * Draws a dashed line across the draw area as a callable drawing block. Mode 0 gives a horizontal
 * line through the vertical centre, and any other mode gives a vertical line through the
 * horizontal centre, with the same dash pattern, width and colour.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope

class DashedLineDraw(
    val dashOn: Float,
    val dashOff: Float,
    val strokeWidth: Float,
    val mode: Int,
    val color: Long,
) : Function1<DrawScope, Unit> {
    override operator fun invoke(scope: DrawScope) {
        when (mode) {
            0 -> {
                // The pattern alternates dashOn pixels drawn with dashOff pixels skipped. Phase 0
                // makes each line begin with a drawn segment.
                val pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashOn, dashOff), 0.0f)
                // Horizontal line through the vertical centre
                val start = Offset(0.0f, scope.size.height / 2)
                val end = Offset(scope.size.width, scope.size.height / 2)
                // The Long is reinterpreted as the packed bits of a Compose Color, so it must hold
                // that packed form rather than a plain ARGB int.
                scope.drawLine(Color(color.toULong()), start, end, strokeWidth, pathEffect = pathEffect)
            }
            else -> {
                val pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashOn, dashOff), 0.0f)
                // Vertical line through the horizontal centre
                val start = Offset(scope.size.width / 2, 0.0f)
                val end = Offset(scope.size.width / 2, scope.size.height)
                scope.drawLine(Color(color.toULong()), start, end, strokeWidth, pathEffect = pathEffect)
            }
        }
    }
}
