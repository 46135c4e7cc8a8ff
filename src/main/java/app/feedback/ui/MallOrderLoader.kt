package app.feedback.ui

import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.Ref

// Scrolls the pager currently held in [elementRef] to [index].
internal suspend fun loadMallOrder(elementRef: Ref.ObjectRef<Any?>, index: Int) {
    val element = elementRef.element as PagerState
    element.animateScrollToPage(index)
}
