/*
 * Stores the label, result and pointer scope that awaitPointerInput needs in order to continue
 * after suspending. On resume it re-enters that function with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.pointer.await

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import gesture.ImageIcon
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state (scope, resumed result, state label) of a pointer-awaiting call.
class PointerAwaitContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField
    var label: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var scope: AwaitPointerEventScope? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label and keeps the lower bits, which marks this continuation as
        // being resumed.
        label = label or Int.MIN_VALUE
        return ImageIcon.awaitPointerInput(null, this)
    }
}
