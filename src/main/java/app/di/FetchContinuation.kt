/*
 * Keeps the saved state of a suspended call into RequestExecutor.handleResponse and re-enters that
 * call when the coroutine resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.di

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import app.coroutine.RequestExecutor

/**
 * The four spilled slots hold values that must survive suspension, and label records the resume
 * point.
 */
class FetchContinuation(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField
    var spilled0: Any? = null

    @JvmField
    var spilled1: Any? = null

    @JvmField
    var spilled2: Any? = null

    @JvmField
    var spilled3: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw payload is stored whether the result succeeded or failed.
        this.result = result.value
        // The sign bit tells the suspended call that it is being resumed.
        label = label or Int.MIN_VALUE
        // Every argument is passed as null; only this object carries the saved fields and result
        // into the call.
        return RequestExecutor.handleResponse(null, null, null, null, this)
    }
}
