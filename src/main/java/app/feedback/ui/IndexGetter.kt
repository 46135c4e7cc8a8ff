/*
 * Exposes the pager's current page as a no-argument function, casting the referenced element to
 * PagerState on each call.
 */
package app.feedback.ui

import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.Ref

/** Reads the current page of the pager held by [pagerStateRef]. */
class IndexGetter(
        val variant: Int,
        val pagerStateRef: Ref.ObjectRef<*>
) : () -> Int {
    override fun invoke(): Int {
        // Every variant returns the same current page.
        return when (variant) {
            0 -> (pagerStateRef.element as PagerState).currentPage
            1 -> (pagerStateRef.element as PagerState).currentPage
            else -> (pagerStateRef.element as PagerState).currentPage
        }
    }
}
