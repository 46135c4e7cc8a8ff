/*
 * Turns a page number into an animated pager scroll, launched without waiting in the given
 * coroutine scope.
 */
package app.feedback.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/** Scrolls the pager held by [pagerStateRef] to the given page in [scope]. */
class ScopedLaunchFunction(
        val scope: CoroutineScope,
        val pagerStateRef: Ref.ObjectRef<*>,
        val variant: Int
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        // Every variant launches the same scroll; the reference is read inside the coroutine, so
        // whatever element it holds when the coroutine runs is the one scrolled.
        when (variant) {
            0 -> {
                scope.launch { (pagerStateRef.element as PagerState).animateScrollToPage(value) }
            }
            1 -> {
                scope.launch { (pagerStateRef.element as PagerState).animateScrollToPage(value) }
            }
            else -> {
                scope.launch { (pagerStateRef.element as PagerState).animateScrollToPage(value) }
            }
        }
    }
}
