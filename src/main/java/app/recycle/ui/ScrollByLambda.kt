/*
 * Scrolls the given nested-scroll scope once by a fixed delta, wrapped as an OffsetValue and
 * reported as NestedScrollSource.UserInput.
 */
package app.recycle.ui

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import app.geometry.OffsetValue

class ScrollByLambda(val delta: Long) : suspend (NestedScrollScope) -> Unit {
    override suspend fun invoke(scope: NestedScrollScope) {
        scope.scrollBy(OffsetValue(delta), NestedScrollSource.UserInput)
    }
}
