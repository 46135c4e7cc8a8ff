/*
 * Runs as an endless suspend loop that launches a one-page pager advance on each tick, and only
 * cancellation of its coroutine stops it.
 */
package app.ui

import app.coroutine3.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Advances the pager every 3 seconds while it is not being scrolled
class AutoScrollLambda(
    private val autoScroll: Boolean,
    private val pageCount: Int,
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        if (!autoScroll || pageCount <= 1) {
            return
        }
        delay(3000L)

        // Loop with delay(3000L)
        while (true) {
            if (!pagerState.scrollState.isScrollInProgress) {
                // The step is launched on its own, so a slow page animation never holds back the
                // next tick.
                scope.launch(block = PagerTaskLambda(0, pagerState))
            }
            delay(3000L)
        }
    }
}
