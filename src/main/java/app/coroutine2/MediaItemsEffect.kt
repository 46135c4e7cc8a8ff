package app.coroutine2

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The video player's media effect (PlayerScreen in VideoPlayer.kt), written from its call: the
 * items go to the player, which prepares them and plays at once when asked to. The holder and the
 * context are the caller's slots for a media session, which this build does not publish.
 */
internal class MediaItemsEffect(
    private val session: Ref.ObjectRef<Any?>,
    private val context: Context,
    private val player: ExoPlayer,
    private val mediaItems: List<*>,
    private val play: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        player.setMediaItems(mediaItems.map { it as MediaItem })
        player.prepare()
        if (play) {
            player.play()
        }
    }
}
