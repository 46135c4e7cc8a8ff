package fullscreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.coroutine2.EmptyActionLambda
import app.coroutine2.ExitFullscreenLambda
import app.coroutine2.FullscreenToggleEffect
import app.coroutine2.PlayerEventEffect
import app.coroutine2.PlayerSurface
import app.videoplayer.VideoPlayerControllerConfig

/**
 * The video player's full-screen dialog (PlayerScreen in VideoPlayer.kt), written from its call: a
 * full-window dialog with its own player view, handed to onViewCreated; on opening, the player moves
 * to that view in landscape (PlayerEventEffect mode 0), and its full-screen button closes the dialog
 * through onExit (FullscreenToggleEffect), which moves the player back.
 */
@Composable
internal fun FullscreenPlayerDialog(
    player: ExoPlayer,
    playerView: PlayerView,
    onViewCreated: (PlayerView) -> Unit,
    onExit: ExitFullscreenLambda,
) {
    val context = LocalContext.current
    val fullscreenView = remember { PlayerView(context).also(onViewCreated) }
    Dialog(
        onDismissRequest = onExit,
        properties = DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        val view = LocalView.current
        LaunchedEffect(Unit) {
            PlayerEventEffect(player, playerView, fullscreenView, context, view, 0).invoke(this)
        }
        LaunchedEffect(VideoPlayerControllerConfig.INSTANCE, FullscreenToggleEffect(fullscreenView, onExit))
        PlayerSurface(Modifier.fillMaxSize().background(Color.Black), fullscreenView, player, true, true, EmptyActionLambda, false)
    }
}
