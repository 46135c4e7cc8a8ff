/*
 * Builds one remembered ExoPlayer and PlayerView per composition and wires them together with
 * keyed LaunchedEffects: a Unit-keyed effect tied to onVideoItemChange, controller and
 * player-attach setup, media items, a fullscreen-request watcher and volume. PlayerSurface hosts
 * the view and ties it to the lifecycle through a DisposableEffect. While the fullscreen flag is
 * true, a dialog shares the same player and view, and its exit lambda receives that flag.
 */
package app.coroutine2

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import fullscreen.FullscreenPlayerDialog
import kotlin.jvm.internal.Ref
import app.videoplayer.VideoPlayerControllerConfig.INSTANCE as PlayerSignal
import app.coroutine2.PlayerSetupLambda as PlayerAttachEffect
import app.coroutine2.ViewConfigLambda as StateSetter
import app.coroutine2.EmptyActionLambda as EmptyAction
import app.coroutine2.EmptyUnitLambda as FullscreenEnterCallback
import app.coroutine2.EmptyUnitLambda as FullscreenExitCallback
import kotlinx.coroutines.CoroutineScope

@Composable
fun PlayerScreen(
    modifier: Modifier,
    mediaItems: List<*>,
    isPlaying: Boolean,
    volume: Float = 1.0f,
    onVideoItemChange: ((Long) -> Unit)? = EmptyLongLambda,
    onPlayerReady: (ExoPlayer) -> Unit,
) {
    val context = LocalContext.current
    val mutableLongState = remember { mutableStateOf(0L) }
    // Holder shared with the media-items effect across recompositions.
    val mediaRef = Ref.ObjectRef<Any?>()
    mediaRef.element = remember<Any?> { null }
    // Built once; onPlayerReady runs only at creation, not on recomposition. Seek steps are 10 s
    // each way, and the true flag makes the player handle audio focus.
    val exoPlayer = remember {
        DefaultHttpDataSource.Factory()
        ExoPlayer.Builder(context)
            .setSeekBackIncrementMs(10000L)
            .setSeekForwardIncrementMs(10000L)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                    .setUsage(C.USAGE_MEDIA)
                    .build(),
                true
            )
            .build()
            .also { onPlayerReady(it) }
    }
    val playerView = remember { PlayerView(context) }

    // With enabled false this handler does not intercept back presses.
    BackHandler(enabled = false, onBack = PlayerBackAction(context, playerView, exoPlayer, 0))

    LaunchedEffect(Unit, DispatchCoroutine(exoPlayer, onVideoItemChange, mutableLongState, null, 0))
    // Constant key: runs once; mode 1 turns the controller off.
    LaunchedEffect(false, ControllerSetupEffect(playerView, 1))
    LaunchedEffect(exoPlayer, PlayerAttachEffect(playerView, exoPlayer, null, 1) as suspend CoroutineScope.() -> Unit)
    // A new mediaItems list cancels and restarts this effect; isPlaying is not a key, so a change
    // to it alone does not rerun the effect.
    LaunchedEffect(mediaItems, exoPlayer, MediaItemsEffect(mediaRef, context, exoPlayer, mediaItems, isPlaying, null))

    val stateShow = remember { mutableStateOf(false) }
    LaunchedEffect(PlayerSignal, FullscreenRequestEffect(playerView, FullscreenEnterCallback, stateShow, null, 0))
    LaunchedEffect(PlayerSignal, Player.REPEAT_MODE_OFF, PlayerAttachEffect(playerView, exoPlayer, null, 0) as suspend CoroutineScope.() -> Unit)
    // Each volume change restarts this effect with the new value.
    LaunchedEffect(volume, VolumeLambda(exoPlayer, volume, null) as suspend CoroutineScope.() -> Unit)

    PlayerSurface(modifier, playerView, exoPlayer, false, true)

    // Fullscreen dialog is shown only while requested.
    if (stateShow.value) {
        // Remembered inside the if, so it is dropped when the dialog leaves composition and starts
        // null on each fullscreen entry.
        val dialogState = remember { mutableStateOf<Any?>(null) }
        val onDialogCreated = remember(dialogState) { StateSetter(dialogState, 0) }
        FullscreenPlayerDialog(
            exoPlayer,
            playerView,
            onDialogCreated,
            ExitFullscreenLambda(dialogState as MutableState<PlayerView?>, exoPlayer, playerView, context, FullscreenExitCallback, stateShow)
        )
    }
}

@Composable
fun PlayerSurface(
    modifier: Modifier,
    playerView: PlayerView,
    exoPlayer: ExoPlayer,
    showController: Boolean,
    useController: Boolean,
    onFullscreenChange: () -> Unit = EmptyAction,
    keepScreenOn: Boolean = true,
) {
    // Wrapped so the Unit-keyed effect below reads the current owner even if it changes.
    val owner = rememberUpdatedState(LocalLifecycleOwner.current)
    val context = LocalContext.current
    val loadComplete = remember { mutableStateOf(false) }

    AndroidView(
        factory = PlayerViewFactory(playerView, showController),
        modifier = modifier
    )

    // Keyed on Unit: set up once and disposed when the surface leaves composition; later changes
    // to useController, showController, keepScreenOn or onFullscreenChange are not seen by it.
    DisposableEffect(
        Unit,
        LifecycleObserverEffect(
            owner,
            useController,
            exoPlayer,
            playerView,
            showController,
            context,
            loadComplete,
            onFullscreenChange,
            keepScreenOn
        )
    )
}
