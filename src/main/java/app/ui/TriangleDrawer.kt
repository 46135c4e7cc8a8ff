/*
 * Draws a filled triangle pointing upward inside a square whose side is size, called with the
 * DrawScope as a draw lambda. The apex sits at top centre and both base corners at the bottom,
 * each moved inward by inset.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp

class TriangleDrawer(
    private val color: Color,
    private val size: Dp,
    private val inset: Dp,
    private val alpha: Float
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        // Dp values become pixels through the scope's density; width and height both come from
        // size.
        val width = drawScope.run { this@TriangleDrawer.size.toPx() }
        val height = drawScope.run { this@TriangleDrawer.size.toPx() }
        val inset = drawScope.run { this@TriangleDrawer.inset.toPx() }
        val path = Path().apply {
            moveTo(inset, height - inset)
            lineTo(width / 2, inset)
            lineTo(width - inset, height - inset)
            close()
        }
        drawScope.drawPath(path, color, style = Fill)
    }
}
