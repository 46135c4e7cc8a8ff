/*
 * Runs one suspending action on the view model, chosen by mode: modes 0 and 1 wait half a second
 * before clearing the seeking flag, mode 2 sends a play event, and any other mode sends pause.
 */
package app.tasks

import com.lantelix.valdevel.feature.Mall.MallHome.ViewModel.DetailVideoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import playback.PlayPauseEvent

class PlayerEventLambda(val viewModel: DetailVideoViewModel, val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when(mode){
            0, 1 -> {
                // delay is cancellable, so if the scope is cancelled during the wait, the seeking
                // flag is not cleared.
                delay(500)
                viewModel.setSeeking(false)
            }

            2 -> viewModel._playPauseEvent.send(PlayPauseEvent.PLAY)
            else -> viewModel._playPauseEvent.send(PlayPauseEvent.PAUSE)
        }
    }
}
