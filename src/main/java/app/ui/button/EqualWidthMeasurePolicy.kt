/*
 * Lays out its children side by side in equal-width columns separated by a fixed gap, filling the
 * incoming max width. Each measure pass builds one Rect per child, covering its column across and
 * the tallest child's height down. It writes that list into the shared positions state so
 * composables outside the layout can follow the columns.
 */
package app.ui.button

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import kotlin.math.roundToInt

class EqualWidthMeasurePolicy(
    density: Density,
    spacing: Float,
    positions: MutableState<List<Rect>>
) : MeasurePolicy {
    private val density = density
    private val spacing = spacing
    private val positions = positions

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val count = measurables.size
        if (count == 0) {
            return layout(0, 0) {}
        }

        // The spacing value is treated as dp and rounded to whole pixels so every column offset
        // stays integral.
        val spacingPx = with(density) { spacing.dp.toPx() }.roundToInt()
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        // The gaps are taken off first and the rest is split evenly, truncating: width 300, three
        // items and a 12 px gap give (300 - 24) / 3 = 92.
        val itemWidth = (width - (count - 1) * spacingPx) / count
        val partConstraints =
            Constraints(minWidth = itemWidth, maxWidth = itemWidth, maxHeight = height)

        val placeables = measurables.map { it.measure(partConstraints) }

        var maxItemHeight = 0
        for (placeable in placeables) {
            if (maxItemHeight < placeable.height) {
                maxItemHeight = placeable.height
            }
        }
        val spans = ArrayList<Rect>(count)
        repeat(count) {index ->
            val left = index * (itemWidth + spacingPx)
            val right = left + itemWidth
            val span = Rect(left.toFloat(), 0f, right.toFloat(), maxItemHeight.toFloat())
            spans.add(span)
        }
        val totalWidth = constraints.maxWidth
        // Replacing the state value here publishes the spans during measurement; the selection
        // effect in SegmentedRow is keyed on this list.
        positions.value = spans

        // each item is placed at the left edge of its span
        return layout(totalWidth, maxItemHeight) {
            placeables.forEachIndexed { i, placeable ->
                placeable.place(spans[i].left.toInt(), 0)
            }
        }
    }
}
