/*
 * Builds a video player section and its control overlay for a detail screen, with playback driven
 * by a shared PlayerState and by DetailVideoViewModel. playerSection shows an inline PlayerScreen,
 * or a full-screen Dialog with its own PlayerScreen when state.isFullScreen is set. Each player
 * PlayerScreen hands back is stored in local state, passed to the view model and observed through
 * a Player.Listener. Taps go to local flags or to the player and view model. playbackControls
 * draws the overlay from plain values and callbacks, and formatDuration turns milliseconds into
 * the mm:ss text it shows.
 */
package app.tasks

import app.coroutine2.PlayerScreen
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.media3.common.Player
import app.ui.VideoProgressSlider
import com.lantelix.valdevel.feature.Mall.MallHome.ViewModel.DetailVideoViewModel
import com.valdevel.util.ImageShareHelper
import dg.VideoDataSource
import kotlinx.coroutines.launch
import ue.PlayerState

@Composable
fun playerSection(
    title:String,
    subtitle:String?,
    viewModel:DetailVideoViewModel,
    modifier: Modifier = Modifier,
    state: PlayerState,
    onCommand: (PlayerCommand) -> Unit,
    onClick: () -> Unit,
    onSelect: (Any) -> Unit
) {
    // Despite its name, this flag decides only whether the control overlay is shown. It starts
    // true, a tap on the Box flips it, and the effect keyed on state.isPlaying resets it.
    val isPlaying  = remember { mutableStateOf(true)}
    // Holds the inline player from PlayerScreen's onPlayerAvailable. It is the key for the
    // listener effect and the value sent to viewModel.attachPlayer.
    val player = remember { mutableStateOf<Player?>(null) }
    // Takes the dialog's player, so the effects keyed on player.value and the view model
    // attachment do not see the full-screen instance.
    val playerStateHolder = remember { mutableStateOf<Player?>(null) }
    // This local flag is written only by the listener. Once playback has started it stays true for
    // this composition, which hides the thumbnail and keeps the controls branch open.
    val isFullScreen = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // snapshotFlow emits the current value first and then each change, so attachPlayer gets null
    // before PlayerScreen reports a player, and then every player assigned afterwards.
    LaunchedEffect(Unit) {
        snapshotFlow { player.value }.collect { viewModel.attachPlayer(it) }
    }

    // Follows the current player's playback events
    DisposableEffect(player.value) {
        // The instance is captured so that onDispose removes the listener from the same player it
        // was added to, even after player.value has moved on.
        val current = player.value
        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(playing: Boolean) {
                if (playing) {
                    isFullScreen.value = true
                }
                // onSelect gets the Boolean playing flag on each change, both start and stop.
                onSelect(playing)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    // When the media ends, onClick is called; no other playback state triggers it.
                    onClick()
                }
            }
        }
        // While no player exists yet this is a no-op, and the effect reruns with the real player
        // once player.value changes.
        current?.addListener(listener)
        onDispose { current?.removeListener(listener) }
    }

    // The effect is keyed on both values. If a tap hides the controls while playback is stopped,
    // the effect reruns and shows them again at once. Example: paused, a tap sets the flag to
    // false, and the effect sets it back to true.
    LaunchedEffect(state.isPlaying, isPlaying.value) {
        if (!state.isPlaying) {
            isPlaying.value = true
        }
    }

    LaunchedEffect(state.isFullScreen) {
        // Each time full screen turns on or off, the inline player's playWhenReady is matched to
        // state.isPlaying again.
        player.value?.playWhenReady = state.isPlaying
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // A tap anywhere shows or hides the overlay. indication = null means no ripple is
                // drawn.
                isPlaying.value = !isPlaying.value
            }
    ) {
        // 播放器
        if (!state.isFullScreen) {
            // The inline player is composed only outside full screen. After the dialog closes,
            // onPlayerAvailable assigns player.value again, and the listener and attach effects
            // run again.
            PlayerScreen(
                modifier = Modifier.fillMaxSize(),
                dataSources = listOf(VideoDataSource(title)),
                volume = if (state.isMuted) 0f else 1f,
                dispatch = { viewModel.dispatch(it) },
                onPlayerAvailable = { p ->
                    p.playWhenReady = state.isPlaying
                    player.value = p
                }
            )
        }

        // Show thumbnail when not playing
        if (!state.isPlaying && !isFullScreen.value && subtitle != null && !state.isBuffering) {
            // subtitle is used as the image URL. The thumbnail appears only while playback is
            // stopped and not buffering, and only before playback has first started in this
            // composition.
            ImageShareHelper.shareInstance.NetworkImage(
                url = subtitle,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // 播放按钮
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .clickable {
                        // Starts playback directly on the inline player. If there is no player
                        // yet, nothing happens.
                        player.value?.play()
                    }
            ) {
                Icon(
                    imageVector = Icons.Default.PlayArrow,
                    contentDescription = "播放",
                    modifier = Modifier.size(64.dp),
                    tint = Color.White
                )
            }
        }

        // The controls need two things: the overlay flag, and a case where the thumbnail branch
        // above is not showing.
        if (isPlaying.value) {
            // 播放控制UI
            if (state.isPlaying || isFullScreen.value || subtitle == null || state.isBuffering) {
                // In onPlay, the current state.isPlaying decides between pause and play. Mute and
                // full screen go through the view model, and seek goes straight to the player.
                playbackControls(
                    state.isPlaying,
                    state.isMuted,
                    state.position,
                    state.duration,
                    onPlay = {
                        val current = player.value
                        if (state.isPlaying) current?.pause() else current?.play()
                    },
                    onMute = {
                        viewModel.muted(!state.isMuted)
                    },
                    onSeek = {
                        player.value?.seekTo(it)
                    },
                    onSeekFinished = {
                        scope.launch { player.value?.play() }
                    },
                    onFullScreen = {
                        viewModel.setFullScreen(!state.isFullScreen)
                    },
                    isFullScreen = state.isFullScreen
                )
            }
        }
    }

    // The dialog is composed beside the Box, not inside it. Dismissing it clears full screen
    // through the view model.
    if (state.isFullScreen) {
        Dialog(
            onDismissRequest = { viewModel.setFullScreen(false) },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // This second PlayerScreen uses the same title source and mute volume, but its player
            // goes only to playerStateHolder.
            PlayerScreen(
                modifier = Modifier.fillMaxSize(),
                dataSources = listOf(VideoDataSource(title)),
                volume = if (state.isMuted) 0f else 1f,
                dispatch = { viewModel.dispatch(it) },
                onPlayerAvailable = { p -> playerStateHolder.value = p }
            )
        }
    }
}

/**
 * Keeps no state of its own: every action leaves through a callback, and the icons reflect the
 * flags passed in.
 */
@Composable
fun playbackControls(
    isPlaying: Boolean,
    isMuted: Boolean,
    position: Long,
    duration: Long,
    onPlay: () -> Unit,
    onMute: () -> Unit,
    onSeek: (Long) -> Unit,
    onSeekFinished: () -> Unit,
    onFullScreen: () -> Unit,
    isFullScreen: Boolean,
    modifier: Modifier = Modifier
) {
    // The half-transparent black layer fills the whole section, so the controls sit over a dimmed
    // video.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.5f), RectangleShape)
    ) {
        // The centre button shows Pause while playing and PlayArrow otherwise, and calls onPlay in
        // both cases.
        IconButton(
            onClick = onPlay,
            modifier = Modifier.align(Alignment.Center)
        ) {
            Icon(
                imageVector = if (isPlaying) Icons.Default.Pause else Icons.Default.PlayArrow,
                contentDescription = null,
                tint = Color.White
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .align(Alignment.BottomCenter)
                .padding(horizontal = 15.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = onMute) {
                Icon(
                    imageVector = if (isMuted) Icons.Default.VolumeOff else Icons.Default.VolumeUp,
                    contentDescription = null,
                    tint = Color.White
                )
            }
            // The slider takes the position as a Float and gets weight(1f), so it fills the space
            // the fixed-size items leave. Each seek value is cut back to Long before it reaches
            // onSeek.
            Spacer(modifier = Modifier.width(12.dp))

            // 进度条
            VideoProgressSlider(
                position.toFloat(),
                { onSeek(it.toLong()) },
                { onSeekFinished() },
                Modifier.weight(1f),
                false,
                duration
            )
            // The time label shows position/duration, both formatted by formatDuration.
            Spacer(modifier = Modifier.width(12.dp))

            // 时间
            Text(
                text = "${formatDuration(position)}/${formatDuration(duration)}",
                color = Color.White,
                fontSize = 12.sp
            )
            Spacer(modifier = Modifier.width(12.dp))

            IconButton(onClick = onFullScreen) {
                Icon(
                    imageVector = Icons.Default.Fullscreen,
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * The value is split into whole minutes and seconds with no hour field. For example, 125000 ms
 * gives 125 s, shown as 02:05, and 3725000 ms gives 62:05.
 */
fun formatDuration(millis: Long): String {
    val seconds = millis / 1000
    val minutes = seconds / 60
    val secs = seconds % 60
    return String.format("%02d:%02d", minutes, secs)
}
