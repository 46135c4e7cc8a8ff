package app.home3

import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.Ref

// Scrolls the pager to the captured page.
class AutoRefreshCoroutine(
    private val tabRef: Ref.ObjectRef<PagerState>,
    private val index: Int
) {
    public suspend fun invoke() {
        this.tabRef.element.animateScrollToPage(this.index)
    }
}
