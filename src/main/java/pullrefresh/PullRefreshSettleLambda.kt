/*
 * Settles the shared PageScope offset only while enabled is false, so it never animates during a
 * drag that handleDrag has enabled. It animates to a fixed indicator position, clamps the offset
 * during refresh or loading and resets it after a delay, or otherwise returns it to 0.
 */
package pullrefresh

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import androidx.compose.foundation.MutatePriority

class PullRefreshSettleLambda(
    val state: PageScope,
    val indicatorOffset: Int,
    val threshold: Int,
    val multiplier: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        if (!this.state.enabled.value) {
            if (this.state.isAtBottom()) {
                val targetFloat = this.indicatorOffset.toFloat()
                this.state.animateTo(targetFloat)
            } else if (this.state.isAtTop()) {
                val targetFloat = -this.threshold.toFloat()
                this.state.animateTo(targetFloat)
            } else {
                val isRefreshState = this.state.refreshState() == RefreshState.Refreshing || this.state.loadState() == LoadState.Loading
                if (isRefreshState) {
                    this.state.refreshing.value = true
                    val currentOffset = this.state.offsetValue()
                    // Only an overshoot is pulled back. For example, offset 90 with
                    // indicatorOffset 60 animates to 60, while an offset already between
                    // -threshold and indicatorOffset is left as is.
                    if (currentOffset > this.indicatorOffset) {
                        val targetFloat = this.indicatorOffset.toFloat()
                        this.state.animateTo(targetFloat)
                    } else if (this.state.offsetValue() < -this.threshold) {
                        val targetFloat = -this.threshold.toFloat()
                        this.state.animateTo(targetFloat)
                    }
                    // multiplier is a delay in milliseconds; resetOffset then runs through the
                    // state's mutex at PreventUserInput priority.
                    delay(this.multiplier)
                    val inputSource = MutatePriority.PreventUserInput
                    val mutex = this.state.mutex
                    mutex.mutate(inputSource) { this.state.resetOffset() }
                } else {
                    this.state.animateTo(0.0f)
                }
            }
        }
    }
}
