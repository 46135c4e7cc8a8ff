/*
 * Writes pull-refresh thresholds or offsets into the shared PageScope float states from the
 * captured multipliers. The top value is positive and the bottom value negative, matching how the
 * scroll connection compares the offset against them.
 */
package pullrefresh

import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.CoroutineScope

// kind 0 updates the trigger thresholds, kind 1 the indicator offsets
class OffsetAnimationLambda(
    val state: PageScope,
    val multiplier: Int,
    val dragMultiplier: Float,
    val indicatorOffset: Int,
    val threshold: Float,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (this.kind) {
            0 -> {
                val topValue = this.state.topThreshold
                // Clamping keeps both thresholds at least 1 in magnitude, so a zero offset never
                // counts as past one. For example, multiplier 60 with dragMultiplier 1.5 gives 90,
                // while a zero product gives 1.
                topValue.floatValue = (this.multiplier * this.dragMultiplier).coerceAtLeast(1.0f)
                val bottomValue = this.state.bottomThreshold
                bottomValue.floatValue = -((this.indicatorOffset * this.threshold).coerceAtLeast(1.0f))
            }
            else -> {
                val topOffset = this.state.topOffset
                topOffset.floatValue = this.multiplier * this.dragMultiplier
                val bottomOffset = this.state.bottomOffset
                bottomOffset.floatValue = -(this.indicatorOffset * this.threshold)
            }
        }
    }
}
