/*
 * Stores the arguments of one of two composable calls and replays them when invoked with a
 * Composer and a flags value. Kind 0, from the first constructor, calls
 * PlayerComposables.embeddedPlayer with a player, a view, a Function1 and a PlayerAction. Kind 1
 * passes callback, a Modifier and two more functions to a_2.b. Neither branch uses the incoming
 * flags beyond casting them to Number; both derive flags from the stored changedBits.
 */
package app.coroutine2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import kotlin.jvm.internal.Lambda
import playerui.PlayerComposables
import popup.FlagPolicy
import runtime.ComposerSupport

class PlayerEmbedLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val content: Any?
    @JvmField val changedBits: Int
    @JvmField val callback: Function1<*, *>
    @JvmField val first: Any?
    @JvmField val second: Function<*>

    /**
     * In kind 0, content holds the ExoPlayer, first the PlayerView, second the PlayerAction and
     * callback the Function1.
     */
    constructor(player: ExoPlayer, view: PlayerView, function: Function1<*, *>, action: PlayerAction, changedBits: Int) : super(2) {
        kind = 0
        FlagPolicy.Inherit
        content = player
        first = view
        callback = function
        second = action
        this.changedBits = changedBits
    }

    /**
     * Kind 1 reuses the same fields differently: callback is the first function, content the
     * Modifier, and first and second the other two functions.
     */
    constructor(function: Function1<*, *>, modifier: Modifier, function1: Function1<*, *>, function2: Function1<*, *>, changedBits: Int) : super(2) {
        kind = 1
        callback = function
        content = modifier
        first = function1
        second = function2
        this.changedBits = changedBits
    }

    override fun invoke(composerValue: Any?, flagsValue: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerValue as Composer
                (flagsValue as Number).toInt()
                val player = content as ExoPlayer
                val view = first as PlayerView
                val action = second as PlayerAction
                FlagPolicy.Inherit
                // Bit 0 is forced on before the update, so changedBits 4 goes in as 5.
                val flags = ComposerSupport.updateChangedFlags(changedBits or 1)
                PlayerComposables.embeddedPlayer(
                    player,
                    view,
                    callback as Function1<Any?, Unit>,
                    action,
                    composer,
                    flags
                )
                return Unit
            }
            else -> {
                val composer = composerValue as Composer
                (flagsValue as Number).toInt()
                val flags = ComposerSupport.updateChangedFlags(changedBits or 1)
                androidx.compose.ui.viewinterop.a_2.b(callback as Function1<Any?, Unit>, content as Modifier, first as Function1<*, *>, second as Function1<*, *>, composer, flags)
                return Unit
            }
        }
    }
}
