/*
 * Suspends the caller until the pager's animated scroll to page finishes.
 */
package app.coupon

import androidx.compose.foundation.pager.PagerState

suspend fun animateToPage(pagerState: PagerState, page: Int) {
    pagerState.animateScrollToPage(page)
}
