package app.feedback.ui

import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.Ref

// Scrolls the pager currently held in [elementRef] to page [p].
internal suspend fun refreshOrder(elementRef: Ref.ObjectRef<Any?>, p: Int) {
    val element = elementRef.element as PagerState
    element.animateScrollToPage(p)
}
