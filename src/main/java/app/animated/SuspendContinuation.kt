/*
 * A coroutine continuation that stores the result it resumes with and then calls CacheLoader.load
 * again, passing itself as the state holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animated

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SuspendContinuation(val owner: CacheLoader, continuation: ContinuationImpl?) :
    ContinuationImpl(continuation) {
    var ref: Ref.ObjectRef<Any?>? = null
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(obj: Result<Any?>): Any? {
        // Keep the raw result value and mark the continuation as resumed
        this.result = obj.value
        // Sets the sign bit of label, the flag the coroutine state machine checks to tell a
        // resumed call from a fresh one.
        this.label = label or Int.MIN_VALUE
        return owner.load(this)
    }
}
