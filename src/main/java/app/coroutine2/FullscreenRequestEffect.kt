package app.coroutine2

import androidx.compose.runtime.MutableState
import androidx.media3.ui.PlayerView
import app.videoplayer.VideoPlayerViewConfigurer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The video player's controller setup (PlayerScreen in VideoPlayer.kt), written from its call; the
 * same block is case 0 of BackgroundTaskLambda (out). The controls are set up as
 * VideoPlayerControllerConfig says, and the full-screen button shows or hides the full-screen dialog
 * through the state, telling the callback when it opens.
 */
internal class FullscreenRequestEffect(
    private val playerView: PlayerView,
    private val onEnter: () -> Unit,
    private val fullscreen: MutableState<Boolean>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VideoPlayerViewConfigurer.configure(playerView) { entered: Boolean ->
            fullscreen.value = entered
            if (entered) {
                onEnter()
            }
        }
    }
}
