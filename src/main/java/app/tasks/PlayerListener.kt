/*
 * Bridges Media3 player callbacks to the view model and to Compose state. Playing changes update
 * the view model, call onPlayingChanged and log an analytics event. Reaching the ended state sets
 * endedState, calls onEnded and notifies the view model. Reaching the ready state records the
 * total duration once and, depending on autoPlay, restores the saved position. Errors are wrapped
 * and handed to onError.
 */
package app.tasks

import analytics.Analytics
import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.lantelix.valdevel.feature.Mall.MallHome.ViewModel.DetailVideoViewModel
import logging.Logger
import playback.PlayerState

// Listener para el reproductor
class PlayerListener(
    val onEnded: () -> Unit,
    val viewModel: DetailVideoViewModel,
    val uiState: PlayerState,
    val endedState: MutableState<Boolean>,
    val playerState: MutableState<Player?>,
    val onPlayingChanged: (Boolean) -> Unit,
    val onError: (Exception) -> Unit
) : Player.Listener {
    /**
     * The view model is updated before the callback runs, so the callback sees the new state.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        viewModel.updatePlayingState(isPlaying)
        onPlayingChanged(isPlaying)
        Analytics.instance.logEvent("3540")
        Logger.logVerbose()
    }

    /**
     * States other than ENDED and READY are ignored.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_ENDED -> {
                endedState.value = true
                onEnded()
                viewModel.onVideoEnded()
            }
            Player.STATE_READY -> {
                val currentPlayer = playerState.value
                // A null player yields 0, which fails the positive-duration check, so nothing is
                // recorded.
                val duration = currentPlayer?.duration ?: 0L
                // The duration is set only once: a first READY with 90000 ms stores it, and later
                // READY events are skipped because totalDuration is no longer 0.
                if (duration > 0 && uiState.totalDuration == 0L) {
                    viewModel.updateTotalDuration(duration)
                }
                // si autoPlay: volver a la posición guardada; si no: pausar pero respetar posición guardada
                if (uiState.autoPlay) {
                    // Returns when the position is neither 0 nor equal to the buffered position,
                    // for example 5000 against 20000; it continues at 0, or when the two are
                    // equal.
                    if (playerState.value?.currentPosition != 0L && playerState.value?.currentPosition != playerState.value?.bufferedPosition) {
                        return
                    }
                    // With autoPlay on, a seek happens even when the saved position is 0.
                    playerState.value?.seekTo(uiState.currentPosition)
                } else {
                    Analytics.instance.logEvent("3540")
                    Logger.logVerbose()
                    // The pause runs before the position check, so it takes effect even when the
                    // seek is skipped.
                    playerState.value?.pause()
                    if (playerState.value?.currentPosition != 0L && playerState.value?.currentPosition != playerState.value?.bufferedPosition) {
                        return
                    }
                    // Only a positive saved position triggers a seek; 0 leaves the player where it
                    // is.
                    if(uiState.currentPosition >0){
                        playerState.value?.seekTo(uiState.currentPosition)
                    }
                }
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // The new exception reuses the original message and keeps the PlaybackException as its
        // cause.
        val playerException = Exception(
            error.message,
            error
        )
        onError(playerException)
    }
}
