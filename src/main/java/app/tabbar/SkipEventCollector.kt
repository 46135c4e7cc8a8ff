/*
 * Maps navigation events onto page changes of a pager, with kind choosing whether it reacts to
 * main-tab or mall-tab events. Each call inspects one event and may suspend while the page
 * animation runs.
 */
package app.tabbar

import androidx.compose.foundation.pager.PagerState
import com.valdevel.util.ToMainTabEvent
import com.valdevel.util.ToMallMainTabEvent
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.AppUtils
import com.valdevel.util.Skip

/** Switches the pager's page in response to tab events; [kind] selects which event type is handled. */
class SkipEventCollector(
    private val kind: Int,
    private val pagerState: PagerState
) {
    suspend operator fun invoke(event: Skip.SkipEvent) {
        // Kind 0 handles only ToMainTabEvent and any other kind handles only ToMallMainTabEvent;
        // every other event matches no branch and is ignored.
        when (kind) {
            0 -> {
                when (event) {
                    is ToMainTabEvent -> pagerState.animateScrollToPage(event.index)
                }
            }
            else -> {
                when (event) {
                    is ToMallMainTabEvent -> {
                        // Page 2 requires a logged-in user
                        if (event.index == 2 && !AppUtils.isLoggedIn()) {
                            // The page is left unchanged here; only the login-required flag is
                            // raised, so the pager stays where it was.
                            BannerActionHandler.setLoginRequired(true)
                        } else {
                            pagerState.animateScrollToPage(event.index)
                        }
                    }
                }
            }
        }
    }
}
