package app.recycle.ui

import androidx.compose.foundation.gestures.a_2
import app.geometry.OffsetValue
import app.pager.InputSource

/**
 * One suspend callback class for several call sites; [kind] selects which body runs.
 * For kind 3 the offset comes from the argument instead of [time].
 */
class ScrollSuspendLambda(val owner: GestureTracker, val time: Long, val kind: Int) : suspend (Any?) -> Any? {
    /**
     * This form uses kind 3, where time is unused and the offset comes from the argument.
     */
    constructor(owner: GestureTracker) : this(owner, 0L, 3)

    override suspend fun invoke(p1: Any?): Any? {
        // Kinds 0 and 2 differ only in the flag passed with time to animateFling. Every kind above
        // 2 takes the else branch.
        when (kind) {
            0 -> owner.controller.animateFling(time, false)
            1 -> owner.controller.scrollInput(InputSource.UserInput, ScrollByLambda(time))
            2 -> owner.controller.animateFling(time, true)
            else -> return a_2.a(owner.controller, (p1 as OffsetValue).packedValue)
        }
        return Unit
    }
}
