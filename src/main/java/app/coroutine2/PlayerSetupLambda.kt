/*
 * Applies one player setting inside a coroutine, chosen by `$branch`. Block 0 sets the view's
 * repeat toggle modes and the player's repeat mode, and any other value attaches the player to the
 * view.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// SuspendLambda is internal to the standard library.

package app.coroutine2

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class PlayerSetupLambda(
    val `$playerView`: PlayerView,
    val `$this_apply2`: ExoPlayer,
    completion: Continuation<Any?>?,
    val `$branch`: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = (create(p1, p2) as PlayerSetupLambda).invokeSuspend(Result.success(Unit))


    /**
     * create copies the view, player and branch and ignores the passed scope. invoke runs that
     * copy at once.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = PlayerSetupLambda(`$playerView`, `$this_apply2`, completion as Continuation<Any?>, `$branch`)

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        when (`$branch`) {
            0 -> {
                `$playerView`.setRepeatToggleModes(0)
                `$this_apply2`.repeatMode = 0
            }
            else -> `$playerView`.player = `$this_apply2`
        }
        // Nothing suspends, so Unit is returned within the same call.
        return Unit
    }
}
