package app.feedback.ui

import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.Ref

/** Animates the pager held by [pagerStateRef] to [page]. */
class ElementRetryJob(
        val pagerStateRef: Ref.ObjectRef<*>,
        val page: Int
) {
    suspend operator fun invoke() {
        val pagerState = pagerStateRef.element as PagerState
        pagerState.animateScrollToPage(page)
    }
}
