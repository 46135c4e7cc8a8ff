/*
 * Sizes a layout node to the minimum width and height its constraints allow.
 */
package app.pager

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object ConstraintSizePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // The measurables are ignored, so any children are neither measured nor placed.
        return layout(constraints.minWidth, constraints.minHeight) {}
    }
}
