/*
 * Suspends while the shared pager animates to the tab index given at construction.
 */
package app.order

import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.Ref

class TabScrollLambda2(
    private val tabState: Ref.ObjectRef<PagerState>,
    private val tabIndex: Int,
) {
    suspend operator fun invoke() {
        tabState.element.animateScrollToPage(tabIndex)
    }
}
