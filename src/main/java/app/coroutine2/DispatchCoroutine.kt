package app.coroutine2

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The video player's position effect (PlayerScreen in VideoPlayer.kt, kind 0), written from its
 * call: once a second, while the position has moved, the callback hears it and the state keeps it.
 * The other kinds that its out-of-build callers name are not written.
 */
class DispatchCoroutine(
    private val player: ExoPlayer,
    private val onPositionChange: ((Long) -> Unit)?,
    private val position: MutableState<Long>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(1000)
            if (position.value != player.currentPosition) {
                position.value = player.currentPosition
                onPositionChange?.invoke(position.value)
            }
        }
    }
}
