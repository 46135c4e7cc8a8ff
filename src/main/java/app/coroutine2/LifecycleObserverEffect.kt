package app.coroutine2

import android.content.Context
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * PlayerSurface's effect (VideoPlayer.kt), written from its call: while the surface is shown, the
 * video pauses when the screen pauses, if the first flag says so; when the surface leaves, the
 * observer goes and the player is released, if the last flag says so. The view, its controller
 * flag, the context, the pending state and the callback are the caller's picture-in-picture slots,
 * which this build does not use.
 */
internal class LifecycleObserverEffect(
    private val owner: State<LifecycleOwner>,
    private val followLifecycle: Boolean,
    private val player: ExoPlayer,
    private val playerView: PlayerView,
    private val useController: Boolean,
    private val context: Context,
    private val pending: MutableState<Boolean>,
    private val onPictureInPicture: () -> Unit,
    private val release: Boolean,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleEventObserver { _, event ->
            if (followLifecycle && event == Lifecycle.Event.ON_PAUSE) {
                player.pause()
            }
        }
        val lifecycle = owner.value.lifecycle
        lifecycle.addObserver(observer)
        return scope.onDispose {
            lifecycle.removeObserver(observer)
            if (release) {
                player.release()
            }
        }
    }
}
