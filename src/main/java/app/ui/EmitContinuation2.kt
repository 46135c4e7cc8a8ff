/*
 * Stores a resumed coroutine's result and re-enters the owner's emit with this object, whose
 * fields carry progress across suspensions.
 */
package app.ui

import androidx.compose.ui.platform.q3_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation2(
    val owner: q3_2,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var state: Int = 0
    var result: Any? = null
    var flow: Any? = null
    var collection: Any? = null
    var collector: Any? = null
    var value: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets only the top bit, keeping the lower bits of state.
        this.state = this.state or Int.MIN_VALUE
        return this.owner.emit(null, this)
    }
}
