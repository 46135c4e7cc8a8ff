/*
 * Shows a full-width video player for one URL and shuts that player down when this composable
 * leaves composition or the player instance changes.
 */
package app.tasks

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.MediaItem
import app.coroutine2.PlayerScreen
import app.di.ServiceLocator

@Composable
internal fun ActionBar(
  url: String,
  onClick: Function0<Unit>,
) {
  val player = remember { mutableStateOf<ExoPlayer?>(null) }
  val hasInit = remember { mutableStateOf(false) }
  // Keyed on player.value, so onDispose also runs whenever a new player is stored; each disposal
  // calls onClick.
  DisposableEffect(player.value) {
    onDispose {
      // Playback is stopped before release, and the reference is cleared last so no later code
      // touches a released player.
      player.value?.playWhenReady = false
      player.value?.stop()
      hasInit.value = false
      player.value?.release()
      player.value = null
      onClick()
    }
  }
  val it = Modifier.fillMaxWidth()
  Box(modifier = it) {
    val images = listOf(MediaItem.fromUri(ServiceLocator.apiUrl(url)))
    PlayerScreen(it, images, true, 0.0f, null, remember { StateSetterLambda(out0 = player) })
  }
}
