/*
 * Routes nested scroll events into a shared PageScope offset for pulling from the top or bottom.
 * onPreScroll lets a drag act on an already non-zero offset before the child scrolls, and
 * onPostScroll turns drag the child left over into new offset; both delegate to handleDrag. On
 * release, onPreFling compares the offset with the state's thresholds to call outer or extra, or
 * else animates back to 0. While enabledTop and enabledBottom are both false, scrolling never
 * moves the offset.
 */
package pullrefresh

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class PullRefreshNestedScrollConnection(
    val state: PageScope,
    val position: CoroutineScope,
    val outer: StateCallbackLambda,
    val extra: StateCallbackLambda
) : NestedScrollConnection {

    var enabledTop: Boolean = false
    var enabledBottom: Boolean = false
    var dragMultiplier: Float = 0.5f

    fun handleDrag(event: Offset): Offset {
        val deltaY = event.y
        if (deltaY == 0.0f) {
            // A zero delta clears enabled only when the offset rounds to 0; either way, nothing is
            // consumed.
            if (this.state.offsetValue().roundToInt() == 0) {
                this.state.enabled.value = false
                return Offset(0.0f, 0.0f)
            }
        } else if ((!(this.state.offsetValue() <= 0.0f) || !(event.y < 0.0f) || this.enabledBottom) &&
            (!(this.state.offsetValue() >= 0.0f) || !(event.y > 0.0f) || this.enabledTop)) {
            // During refresh or loading, the delta is consumed without moving the offset.
            // Otherwise, dy 40 with dragMultiplier 0.5 moves the offset by 20 and consumes (0,
            // 40).
            if (this.state.refreshState() != RefreshState.Refreshing && this.state.loadState() != LoadState.Loading) {
                this.state.enabled.value = true
                this.position.launch { this@PullRefreshNestedScrollConnection.state.dispatchScrollDelta(event.y * this@PullRefreshNestedScrollConnection.dragMultiplier) }
            }
            return Offset(0.0f, event.y)
        }
        return Offset(0.0f, 0.0f)
    }

    public override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return if (this.state.isAtBottom() || this.state.isAtTop() || this.state.isLoading()) {
            available
        } else {
            Velocity.Zero
        }
    }

    public override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (this.enabledTop || this.enabledBottom) {
            if (this.state.isAtBottom() || this.state.isAtTop() || this.state.isLoading()) {
                return available
            }
            if (source == NestedScrollSource.Drag) {
                return this.handleDrag(available)
            }
        }
        return Offset(0.0f, 0.0f)
    }

    public override suspend fun onPreFling(available: Velocity): Velocity {
        if (this.state.isAtBottom() || this.state.isAtTop() || this.state.isLoading()) {
            this.state.enabled.value = false
            return available
        }
        // The top check wins when both could match. Afterwards enabled is cleared, and
        // Velocity.Zero leaves the whole fling to the child.
        if (this.enabledTop && this.state.offsetValue() >= this.state.topThreshold.floatValue) {
            this.outer.invoke()
        } else if (this.enabledBottom && this.state.offsetValue() <= this.state.bottomThreshold.floatValue) {
            this.extra.invoke()
        } else if (this.state.offsetValue() != 0.0f) {
            this.state.animateTo(0.0f)
        }
        this.state.enabled.value = false
        return Velocity.Zero
    }

    public override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (this.enabledTop || this.enabledBottom) {
            // Returning all of available consumes the scroll, so neither the child nor the offset
            // moves in these states.
            if (this.state.isAtBottom() || this.state.isAtTop() || this.state.isLoading()) {
                return available
            }
            if (this.state.offsetValue() != 0.0f && source == NestedScrollSource.Drag) {
                return this.handleDrag(available)
            }
        }
        return Offset(0.0f, 0.0f)
    }
}
