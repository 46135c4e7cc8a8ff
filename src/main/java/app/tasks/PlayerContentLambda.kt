/*
 * Renders one of two composables, chosen by a mode tag fixed at construction, and is invoked as a
 * composable lambda with a Composer and change flags. Mode 0 opens a layout node and emits a video
 * player built from a single URL, an effect keyed on the player and saved position, and playback
 * controls; then it closes the node. Each callback passed down is cached in a composer slot and
 * rebuilt only when the inputs it captures change, so the order of slot reads must stay the same
 * on every pass. Mode 1 casts its five stored values back and forwards them to another composable.
 */
package app.tasks

import app.coroutine2.b0_2
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.text.selection.e0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import com.lantelix.valdevel.feature.Mall.MallHome.ViewModel.DetailVideoViewModel
import d1.j0_2
import d1.y_2
import kotlinx.coroutines.CoroutineScope
import playback.PlayerState
import r.l1_2
import r.m1_2
import r.q1_2

// Contenido del reproductor: video y controles de reproducción
class PlayerContentLambda private constructor(val mode: Int, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?) : (Composer, Int) -> Unit {
    /**
     * Used for the player screen: stores the five values in the generic slots under mode 0, in the
     * exact order that invoke casts them back.
     */
    constructor(
        videoUrl: String,
        uiState: PlayerState,
        viewModel: DetailVideoViewModel,
        scope: CoroutineScope,
        playerState: MutableState<Player?>
    ) : this(0, videoUrl, uiState, viewModel, scope, playerState)


    /**
     * Stores its values under mode 1; the trailing Int is not kept.
     */
    constructor(
        state: m1_2,
        colors: l1_2,
        contentPadding: Float?,
        extraScrollSpace: Float?,
        animationSpec: FiniteAnimationSpec<Float>,
        unused: Int
    ) : this(1, state, colors, contentPadding, extraScrollSpace, animationSpec)

    /**
     * Casts from Any? to generic types cannot be checked at runtime; they hold only because each
     * constructor fixes which value goes into which slot.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Any mode other than 0 falls to the second branch, which the mode-1 constructor produces.
        when (mode) {
            0 -> {
                val videoUrl = first as String
                val uiState = second as PlayerState
                val viewModel = third as DetailVideoViewModel
                val scope = fourth as CoroutineScope
                val playerState = fifth as MutableState<Player?>
                // When the low two bits of changed equal 2, for example changed = 2, the first
                // argument is false and the body runs only if the composer refuses to skip; with
                // changed = 0 the body always runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Nodo de layout que contiene el video y los controles
                    val fillModifier = h2.c
                    val modifier = androidx.compose.foundation.a_2.b(fillModifier, x1.r_2.b, x1.q0_2.a)
                    val measurePolicy = androidx.compose.foundation.layout.n_2.d(androidx.compose.ui.b_2.b, false)
                    // The key hash is written to the node only when the node is being inserted or
                    // when it differs from the remembered value.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = n5.a_2.F(composer, modifier)
                    val nodeFactory = p2.k.b
                    if (composer.applier == null) {
                        y_2.l()
                    }
                    // A reusable node is created when inserting and reused otherwise; it stays
                    // open until endNode at the end of this branch, and every property update
                    // below targets it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    y_2.p(composer, measurePolicy, p2.k.g)
                    y_2.p(composer, localMap, p2.k.f)
                    val setCompositeKeyHash = p2.k.j
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        kotlin.collections.unsigned.a_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    y_2.p(composer, materializedModifier, p2.k.d)

                    // The list is rebuilt on every pass and always holds exactly one item, derived
                    // from videoUrl.
                    val mediaItems = listOf(dg.a_2(videoUrl))
                    val isPlaying = uiState.isPlaying
                    // Muting maps to volume 0 and anything else to full volume 1.
                    val volume = if (uiState.isMuted) 0f else 1f
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var playerCallback = composer.rememberedValue()
                    // The Composer.Empty check covers the first composition, when the slot holds
                    // nothing yet.
                    if (viewModelChanged || playerCallback === Composer.Empty) {
                        playerCallback = ViewModelPlayerCallback(viewModel, 0)
                        composer.updateRememberedValue(playerCallback)
                    }
                    val uiStateChanged = composer.changed(uiState)
                    // The constant false compares equal after the first pass, so afterwards only a
                    // change in uiState rebuilds this callback.
                    val stateCallbackChanged = composer.changed(false) or uiStateChanged
                    var stateCallback = composer.rememberedValue()
                    if (stateCallbackChanged || stateCallback === Composer.Empty) {
                        stateCallback = PlayerStateCallback(uiState, playerState, 0)
                        composer.updateRememberedValue(stateCallback)
                    }
                    // The same fill modifier given to the node is passed in, together with the
                    // current play flag, the volume and both cached callbacks.
                    b0_2.a(
                        fillModifier,
                        mediaItems,
                        isPlaying,
                        volume,
                        playerCallback as Function1<Any?, Any?>,
                        stateCallback as Function1<Any?, Any?>,
                        composer,
                        24646,
                        0,
                        129508
                    )

                    // Reading the MutableState during composition ties this scope to it, so
                    // assigning a new player triggers recomposition.
                    val player = playerState.value
                    val position: Long? = uiState.currentPosition
                    // The cached effect captures playerState, uiState and viewModel and is rebuilt
                    // when uiState changes or viewModel is a different instance.
                    val effectChanged = composer.changed(uiState) or composer.changedInstance(viewModel)
                    var playerEffect = composer.rememberedValue()
                    if (effectChanged || playerEffect === Composer.Empty) {
                        playerEffect = e0_2(playerState, uiState, viewModel, 4)
                        composer.updateRememberedValue(playerEffect)
                    }
                    // The effect is passed with the current player, which may be null, and the
                    // saved position from uiState.
                    j0_2.a(player, position, playerEffect as Function1<Any?, Any?>, composer)

                    // Controles de reproducción
                    val controlsPlaying = uiState.isPlaying
                    val muted = uiState.isMuted
                    val currentPosition = uiState.currentPosition
                    val totalDuration = uiState.totalDuration
                    // Created only on the first composition and never rebuilt, because no input is
                    // compared for it.
                    var playerRead = composer.rememberedValue()
                    if (playerRead === Composer.Empty) {
                        playerRead = a0.n_2(playerState, 2)
                        composer.updateRememberedValue(playerRead)
                    }
                    // Rebuilt when uiState or the viewModel instance changes, since it captures
                    // both along with playerState.
                    val controlActionChanged = composer.changed(uiState) or composer.changedInstance(viewModel)
                    var controlAction = composer.rememberedValue()
                    if (controlActionChanged || controlAction === Composer.Empty) {
                        controlAction = PlaybackControlAction(uiState, viewModel, playerState, 1)
                        composer.updateRememberedValue(controlAction)
                    }
                    // Depends only on the viewModel instance; playerState is captured but not
                    // compared.
                    val playerActionChanged = composer.changedInstance(viewModel)
                    var playerAction = composer.rememberedValue()
                    if (playerActionChanged || playerAction === Composer.Empty) {
                        playerAction = ViewModelPlayerAction(viewModel, playerState, 1)
                        composer.updateRememberedValue(playerAction)
                    }
                    // Rebuilt when either the viewModel or the coroutine scope instance changes.
                    val scopedActionChanged = composer.changedInstance(viewModel) or composer.changedInstance(scope)
                    var scopedAction = composer.rememberedValue()
                    if (scopedActionChanged || scopedAction === Composer.Empty) {
                        scopedAction = ScopedPlayerAction(viewModel, scope, playerState, 0)
                        composer.updateRememberedValue(scopedAction)
                    }
                    // Captures viewModel and uiState, so a change to either replaces it.
                    val stateActionChanged = composer.changedInstance(viewModel) or composer.changed(uiState)
                    var stateAction = composer.rememberedValue()
                    if (stateActionChanged || stateAction === Composer.Empty) {
                        stateAction = ViewModelStateAction(viewModel, uiState)
                        composer.updateRememberedValue(stateAction)
                    }
                    // The controls receive the four display values, the five cached callbacks, the
                    // constant true and null.
                    VideoComposables.playbackControls(
                        controlsPlaying,
                        muted,
                        currentPosition,
                        totalDuration,
                        playerRead as Function0<Any?>,
                        controlAction as Function0<Any?>,
                        playerAction as Function1<Any?, Any?>,
                        scopedAction as Function0<Any?>,
                        stateAction as Function0<Any?>,
                        true,
                        null,
                        composer,
                        805330944
                    )
                    // Closes the node opened by startReusableNode; skipping this would leave the
                    // composer's node stack unbalanced.
                    composer.endNode()
                } else {
                    // Skipping keeps the output of the previous composition for this group.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Casts follow the slot order set by the mode-1 constructor.
                val state = first as m1_2
                val colors = second as l1_2
                val contentPadding = third as Float?
                val extraScrollSpace = fourth as Float?
                val animationSpec = fifth as FiniteAnimationSpec<Float>
                // The final argument is computed from the constant 1, not from the changed flags
                // received here.
                q1_2.a(state, colors, contentPadding, extraScrollSpace, animationSpec, composer, y_2.t(1))
            }
        }
    }
}
