package app.coroutine2

import android.content.Context
import android.graphics.Color
import androidx.media3.ui.PlayerView

/**
 * The AndroidView factory of PlayerSurface (VideoPlayer.kt), written from its call: the remembered
 * player view itself, with or without its controller, on black.
 */
internal class PlayerViewFactory(
    private val playerView: PlayerView,
    private val useController: Boolean,
) : (Context) -> PlayerView {
    override fun invoke(context: Context): PlayerView = playerView.apply {
        useController = this@PlayerViewFactory.useController
        setBackgroundColor(Color.BLACK)
    }
}
