/*
 * Provides a tab-selection callback that launches a coroutine in the given scope to animate
 * pagerState to the chosen index. Every variant runs that same action.
 */
package app.mall.ui2

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabSelectLauncher(
    private val variant: Int,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        when (variant) {
            0 -> {
                // launch returns at once, so the click handler does not wait for the animation to
                // finish.
                scope.launch { pagerState.animateScrollToPage(index) }
            }
            1 -> {
                scope.launch { pagerState.animateScrollToPage(index) }
            }
            else -> {
                scope.launch { pagerState.animateScrollToPage(index) }
            }
        }
    }
}
