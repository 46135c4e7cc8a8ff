/*
 * Pairs a border width in Dp with its solid-color brush.
 */
package app.pager

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

data class BorderStroke(
    val width: Dp,
    val brush: SolidColor
)
