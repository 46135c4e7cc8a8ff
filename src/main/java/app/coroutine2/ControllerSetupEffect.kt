package app.coroutine2

import androidx.media3.ui.PlayerView
import kotlinx.coroutines.CoroutineScope

// Mode 0 clears the repeat toggle modes; any other mode hides the controller.
class ControllerSetupEffect(
    val playerView: PlayerView,
    val modeIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (this.modeIndex == 0) {
            this.playerView.setRepeatToggleModes(0)
        } else {
            // With the controller off, touching the view no longer shows playback controls.
            this.playerView.useController = false
        }
    }
}
