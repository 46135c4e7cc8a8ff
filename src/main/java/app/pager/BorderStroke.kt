package app.pager

import app.graphics.SolidBrush
import app.ui.density.Dp

/**
 * Border width in Dp, with the solid brush used to paint it.
 */
data class BorderStroke(
    val width: Dp,
    val brush: SolidBrush
)
