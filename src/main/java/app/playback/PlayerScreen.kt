/*
 * Plays one video with an optional cover image and a central play button, keeping Compose state in
 * step with the media player. The video view passes its Player back through a callback and stores
 * it in state. That triggers an effect which registers a listener to mirror the playing state,
 * hide the cover once playback starts, and restore it when playback ends. A timed effect hides the
 * play button three seconds after it appears, and tapping the video pauses it and shows the button
 * again.
 */
package app.playback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import com.valdevel.util.ImageShareHelper
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.media3.common.MediaItem
import app.coroutine2.PlayerScreen as VideoPlayer

@Composable
fun PlayerContent(videoUrl: String, coverUrl: String?) {
    // The play buttons set isPlaying and hasStarted directly, before the listener confirms, so a
    // tap on the video right after pressing play already counts as pausing.
    val isPlaying = remember { mutableStateOf(false) }
    val showControls = remember { mutableStateOf(true) }
    // The cover starts visible only when a cover URL exists, so without one the bare play button
    // shows first.
    val showCover = remember { mutableStateOf(coverUrl != null) }
    val player = remember { mutableStateOf<Player?>(null) }
    val hasStarted = remember { mutableStateOf(false) }

    // This effect is keyed on the player. When the callback supplies a new player, the listener is
    // removed from the previous instance and a fresh one is attached. While the player is null,
    // nothing is registered.
    DisposableEffect(player.value) {
        val current = player.value
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(playing: Boolean) {
                isPlaying.value = playing
                if (playing) {
                    hasStarted.value = true
                    showCover.value = false
                } else {
                    // Any stop in playback, including reaching the end, brings the play button
                    // back, and the timed effect hides it again three seconds later.
                    showControls.value = true
                }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // Bring the cover back once playback has finished
                if (playbackState == Player.STATE_ENDED && coverUrl != null) {
                    // Clearing hasStarted means a tap on the video will not try to pause while the
                    // cover is showing again.
                    hasStarted.value = false
                    showCover.value = true
                }
            }
        }
        current?.addListener(listener)
        onDispose { current?.removeListener(listener) }
    }

    // Controls hide themselves a few seconds after being shown
    LaunchedEffect(showControls.value) { TimedStateUpdater(0, showControls).run() }

    Box(modifier = Modifier.fillMaxSize()) {
        VideoPlayer(
            Modifier.fillMaxSize().clickable {
                // Tapping the video pauses it and brings the controls back
                if (hasStarted.value && isPlaying.value) {
                    player.value?.pause()
                }
                showControls.value = true
            },
            listOf(MediaItem.fromUri(videoUrl)),
            false,
            0.0f,
            null,
            { player.value = it },
        )

        if (showCover.value && coverUrl != null) {
            ImageShareHelper.SHARED.NetworkImage(
                url = coverUrl,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            Box(
                modifier = Modifier.align(Alignment.Center).clickable {
                    hasStarted.value = true
                    showCover.value = false
                    isPlaying.value = true
                    // A player that has ended is first sought back to zero, so pressing play
                    // restarts the video from the beginning instead of staying at the end.
                    if (player.value?.playbackState == Player.STATE_ENDED) player.value?.seekTo(0)
                    player.value?.play()
                },
            ) {
                Icon(
                    imageVector = Icons.Filled.PlayArrow,
                    contentDescription = "\u64ad\u653e",
                    modifier = Modifier.size(64.dp),
                    tint = Color.White,
                )
            }
        }

        // The centre button only shows once the cover is gone, so the two identical play buttons
        // never stack on top of each other.
        if (showControls.value && !showCover.value) {
            Box(
                modifier = Modifier.align(Alignment.Center).clickable {
                    hasStarted.value = true
                    isPlaying.value = true
                    // Setting this to false restarts the timed effect, which returns at once
                    // because the flag is no longer set.
                    showControls.value = false
                    if (player.value?.playbackState == Player.STATE_ENDED) player.value?.seekTo(0)
                    player.value?.play()
                },
            ) {
                Icon(
                    imageVector = Icons.Filled.PlayArrow,
                    contentDescription = "\u64ad\u653e",
                    modifier = Modifier.size(64.dp),
                    tint = Color.White,
                )
            }
        }
    }
}
