/*
 * Installs an ActionCallback built from the exit-fullscreen lambda on the player view through the
 * view configurer, then clicks the view's media3 fullscreen button programmatically.
 */
package app.coroutine2

import android.widget.ImageButton
import androidx.media3.ui.PlayerView
import callback.ActionCallback
import kotlinx.coroutines.CoroutineScope
import app.videoplayer.VideoPlayerViewConfigurer as PlayerViewUtils

internal class FullscreenToggleEffect(
    val playerView: PlayerView,
    val fullscreenAction: ExitFullscreenLambda,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Throws NullPointerException if the view holds no exo_fullscreen button.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        PlayerViewUtils.configure(
            this.playerView,
            ActionCallback(1, this.fullscreenAction)
        )
        (this.playerView.findViewById<ImageButton>(androidx.media3.ui.R.id.exo_fullscreen))!!.performClick()
    }
}
