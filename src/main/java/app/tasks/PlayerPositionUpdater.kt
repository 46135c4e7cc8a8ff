/*
 * Two callable actions that each save the player's current position into the view model and then
 * launch a load in the given scope. The first reloads recommended videos and the second reloads
 * the video detail.
 */
package app.tasks

import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import com.lantelix.valdevel.feature.Mall.MallHome.ViewModel.DetailVideoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PlayerPositionUpdater(
  private val viewModel: DetailVideoViewModel,
  private val scope: CoroutineScope,
  private val player: MutableState<Player?>,
) : () -> Unit {
  override fun invoke() {
    // A null player records position 0. The position is saved synchronously, before the launched
    // load starts.
    viewModel.updateCurrentPosition(player.value?.currentPosition ?: 0L)
    scope.launch {
    viewModel.loadRecommendedVideo()
    }
  }
}

internal class PlayerPositionUpdater1(
  private val viewModel: DetailVideoViewModel,
  private val scope: CoroutineScope,
  private val player: MutableState<Player?>,
) : () -> Unit {
  override fun invoke() {
    viewModel.updateCurrentPosition(player.value?.currentPosition ?: 0L)
    scope.launch {
    viewModel.loadVideoDetail()
    }
  }
}
