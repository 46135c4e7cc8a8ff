package app.tasks

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

// The splash ad's player hand-over (ActionBar), moved out of StateSetterLambda.kt, whose other
// setters need names the tree lacks.
internal class StateSetterLambda(
  private val out0: MutableState<ExoPlayer?>,
) : Function1<ExoPlayer, Unit> {
  override fun invoke(player: ExoPlayer) {
    out0.value = player
  }
}
