package app.coroutine2

import android.app.PictureInPictureParams
import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import common.ActivityFinder

/**
 * The video player's back action (PlayerScreen in VideoPlayer.kt, where its BackHandler is
 * disabled), written from its call: the activity goes to picture-in-picture and the video plays on.
 */
internal class PlayerBackAction(
    private val context: Context,
    private val playerView: PlayerView,
    private val player: ExoPlayer,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        ActivityFinder.findActivity(context).enterPictureInPictureMode(PictureInPictureParams.Builder().build())
        player.play()
    }
}
