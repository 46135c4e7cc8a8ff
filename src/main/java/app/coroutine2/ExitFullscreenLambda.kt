/*
 * Leaves fullscreen playback when invoked. If a fullscreen player view is set, the player moves
 * back to the inline view and that view's fullscreen button is clicked. The activity's orientation
 * and system UI flags are then reset, and the exit callback runs.
 */
package app.coroutine2

import android.content.Context
import android.view.View
import android.widget.ImageButton
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.media3.ui.R
import common.ActivityFinder

internal class ExitFullscreenLambda(
    val `$playerViewForFullscreen`: MutableState<PlayerView?>,
    val `$player`: ExoPlayer,
    val `$playerView`: PlayerView,
    val `$context`: Context,
    val `$onExitFullscreen`: () -> Unit,
    val `$isFullScreen$delegate`: MutableState<Boolean>,
) : Function0<Unit> {

    @Suppress("DEPRECATION")
    override fun invoke() {
        // Without a fullscreen view, only the flag below changes.
        `$playerViewForFullscreen`.value?.let { fullscreenView ->
            PlayerView.switchTargetView(`$player`, fullscreenView, `$playerView`)
            (`$playerView`.findViewById<View>(R.id.exo_fullscreen) as ImageButton).performClick()
            val activity = ActivityFinder.findActivity(`$context`)
            activity.requestedOrientation = 1
            // Setting this to 0 clears every system UI visibility flag.
            activity.window.decorView.systemUiVisibility = 0
            `$onExitFullscreen`()
        }
        // The fullscreen flag is cleared in both cases.
        `$isFullScreen$delegate`.value = false
    }
}
