/*
 * Runs one pager action chosen by an integer mode. Modes 0 to 2 animate by one page. Mode 3 runs a
 * scroll. Modes 4 and above collect banner events for as long as the coroutine lives.
 */
package app.ui

import androidx.compose.ui.platform.d1_2
import app.coroutine3.PagerDefaults
import app.coroutine3.PagerState
import app.pager.InputSource
import app.tabbar.SkipEventCollector
import com.valdevel.util.BannerActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

// Pager actions selected by mode: page steps, a scroll, and collecting navigation events
class PagerTaskLambda(
    private val mode: Int,
    private val pagerState: PagerState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (mode) {
            0 -> {
                try {
                    val page = (pagerState.pageState.value as Number).toInt() + 1
                    // Page 2 becomes a request for 3, and any exception thrown by the animated
                    // scroll is swallowed here.
                    pagerState.animateScrollToPage(page)
                } catch (exception: Exception) {
                    // Ignored on page request failure
                }
            }

            1 -> {
                val threshold = PagerDefaults.positionThreshold
                // On page 0 the target would be -1, so nothing happens.
                if (pagerState.currentPage - 1 >= 0) {
                    pagerState.animateScrollToPage(pagerState.currentPage - 1)
                }
            }

            2 -> {
                val threshold = PagerDefaults.positionThreshold
                // With 5 pages and currentPage 4, the target 5 is not below 5, so nothing happens.
                if (pagerState.currentPage + 1 < pagerState.pageCount) {
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                }
            }

            3 -> {
                pagerState.scroll(InputSource.Default, d1_2(2, 5, null))
            }

            4 -> {
                // collectLatest never returns while the flow is active, and it cancels the
                // previous handler whenever a new event arrives.
                BannerActionHandler.events.collectLatest(SkipEventCollector(0, pagerState, null))
            }

            else -> {
                BannerActionHandler.events.collectLatest(SkipEventCollector(1, pagerState, null))
            }
        }
    }
}
