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
        val width = drawScope.run { this@TriangleDrawer.size.toPx() }
        val height = drawScope.run { this@TriangleDrawer.size.toPx() }
        val path = Path().apply {
            moveTo(0f, height)
            lineTo(width / 2, 0f)
            lineTo(width, height)
            close()
        }
        drawScope.drawPath(path, color, style = Fill)
    }
}
