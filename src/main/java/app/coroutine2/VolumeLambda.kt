/*
 * Sets an ExoPlayer's volume to a captured value inside a coroutine. invoke copies the lambda
 * through create, ignoring the scope, and runs the copy at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// SuspendLambda is internal to the standard library.

package app.coroutine2

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class VolumeLambda(
    val `$this_apply3`: ExoPlayer,
    val `$volume`: Float,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = (create(p1, p2) as VolumeLambda).invokeSuspend(Result.success(Unit))


    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = VolumeLambda(`$this_apply3`, `$volume`, completion as Continuation<Any?>)

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // The assignment never suspends, so the whole block finishes and returns Unit within the
        // first invokeSuspend call.
        `$this_apply3`.volume = `$volume`
        return Unit
    }
}
