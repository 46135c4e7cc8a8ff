/*
 * Replays one of three stored composable calls when invoked with a Composer and flags. Kind 0
 * launches three effects built from the player, the two views, the context and the action. It then
 * emits a layout node carrying a modifier from backgroundColor and defaultShape plus its measure
 * policy, density, direction and view configuration. Last, it renders PlayerViewContent aligned
 * inside that node. Kind 1 forwards to VisibilityContent.forFlag and every other kind to
 * VisibilityContent.forTransition, each with flags taken from changedBits.
 */
package app.coroutine2

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.h2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.c0_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.a2_2
import androidx.compose.ui.unit.Density
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import composable.ComposableBlock
import graphics.ColorConstants
import graphics.ShapeConstants
import keys.PlayerEffectKey
import kotlin.jvm.internal.Lambda
import nodes.NodeOps
import runtime.ComposerSupport
import runtime.Effects
import runtime.RememberSentinel
import runtime.UpdaterScope
import transition.TransitionConfig
import transition.TransitionHolder
import units.LayoutDirectionValue
import visibility.VisibilityContent

class PlayerViewLambda2 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val changedBits: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val callback: Function<*>

    /**
     * For kind 0, second and third are both PlayerViews: third is the one rendered and handed to
     * the action and view effects, while second goes only to the first effect.
     */
    constructor(changedBits: Int, player: ExoPlayer, view: PlayerView, view1: PlayerView, context: Context, action: PlayerAction) : super(2) {
        this.kind = 0
        this.changedBits = changedBits
        this.first = player
        this.second = view
        this.third = view1
        this.fourth = context
        this.callback = action
    }

    /**
     * The caller picks kind: 1 needs first to be a Boolean and fourth a String, any other value
     * needs a TransitionHolder and a Function1 there, or invoke fails on the casts.
     */
    constructor(value: Any?, modifier: Modifier, config: TransitionConfig, extra: Any?, function: Function3<*, *, *, *>, changedBits: Int, kind: Int) : super(2) {
        this.kind = kind
        this.first = value
        this.second = modifier
        this.third = config
        this.fourth = extra
        this.callback = function
        this.changedBits = changedBits
    }

    override fun invoke(composerValue: Any?, flagsValue: Any?): Any? {
        when (kind) {
            0 -> {
                val player = first as ExoPlayer
                val composer = composerValue as Composer
                val changed = (flagsValue as Number).toInt()
                val action = callback as PlayerAction
                val playerView = third as PlayerView
                // The whole body is skipped only when the composer allows it and the flags masked
                // with 0xb equal 2; e.g. 2 or 6 qualifies, 3 does not.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val view: View = composer.consume(AndroidCompositionLocals_androidKt.f) as View
                    // The first effect is keyed by Unit; the action and view effects share
                    // PlayerEffectKey.instance, the second through launchEffectWithKeys with
                    // EffectMode.NONE.
                    Effects.launchEffect(composer, Unit, PlayerBindingEffect(player, second as PlayerView, third as PlayerView, fourth as Context, view, null, 0))
                    val actionEffect = PlayerActionEffect(playerView, action, null)
                    val effectKey = PlayerEffectKey.instance
                    Effects.launchEffect(composer, effectKey, actionEffect)
                    val viewEffect = PlayerViewEffect(playerView, null, 0)
                    Effects.launchEffectWithKeys(effectKey, EffectMode.NONE, viewEffect, composer)
                    val modifierCompanion = Modifier
                    val fillElement = h2.c
                    modifierCompanion.then(fillElement)
                    val backgroundModifier = androidx.compose.foundation.a_2.b(fillElement, ColorConstants.backgroundColor, ShapeConstants.defaultShape)
                    val targetView = third as PlayerView
                    // The groups opened from here on close in reverse order: the remembered-value
                    // group, then the one around the content, then the node, then the two outer
                    // groups. Changing one side without the other leaves the composer unbalanced.
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = androidx.compose.foundation.layout.n_2.e(androidx.compose.ui.b_2.b, false, composer, 0)
                    composer.startReplaceableGroup(-1323940314)
                    val density = composer.consume(a2_2.h) as Density
                    val layoutDirection = composer.consume(a2_2.n) as LayoutDirectionValue
                    val configuration = composer.consume(a2_2.s) as ViewConfiguration
                    val factory = NodeOps.factory
                    val skippable = c0_2(backgroundModifier, 1)
                    val content = ComposableBlock(-2123382363, skippable, true)
                    // Emitting a node needs an applier; without one the problem is reported and a
                    // NullPointerException is thrown.
                    if (composer.applier == null) {
                        ComposerSupport.reportMissingApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // While inserting, a new node comes from NodeOps.factory; otherwise the node
                    // already at this position is used.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // The four node properties are set with reusing disabled, and reusing is
                    // restored before the content block runs.
                    composer.disableReusing()
                    ComposerSupport.setNodeValue(composer, measurePolicy, NodeOps.setMeasurePolicy)
                    ComposerSupport.setNodeValue(composer, density, NodeOps.setDensity)
                    ComposerSupport.setNodeValue(composer, layoutDirection, NodeOps.setLayoutDirection)
                    ComposerSupport.setNodeValue(composer, configuration, NodeOps.setViewConfiguration)
                    composer.enableReusing()
                    content.invoke(UpdaterScope(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    val alignment = androidx.compose.ui.b_2.f
                    val boxModifier = androidx.compose.foundation.layout.r_2.a.align(modifierCompanion, alignment).then(fillElement)
                    composer.startReplaceableGroup(1157296644)
                    // The Function0 handed to the player content is remembered: a new kind 0
                    // DispatchLambda, which just invokes the action, is made only when action
                    // changed or the slot is still empty. Recompositions with the same action
                    // therefore keep the same instance.
                    val actionChanged = composer.changed(action)
                    var remembered = composer.rememberedValue()
                    if (actionChanged || remembered === RememberSentinel.empty) {
                        remembered = DispatchLambda(0, action)
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endReplaceableGroup()
                    // Only bits 16 to 18 of changedBits pass through, joined with a fixed mask;
                    // e.g. changedBits 0x12345 yields 0xc10e40.
                    PlayerViewContent.render(boxModifier, targetView, player, true, true, remembered as Function0<*>, false, composer, changedBits and 0x70000 or 0xc00e40, 0)
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
                return Unit
            }
            1 -> {
                val composer = composerValue as Composer
                (flagsValue as Number).toInt()
                val config = third as TransitionConfig
                // Both visibility branches ignore the incoming flags and force bit 0 of the stored
                // changedBits before updateChangedFlags.
                val changedFlagsCopy = changedBits or 1
                val function = callback as Function3<*, *, *, *>
                VisibilityContent.forFlag(first as Boolean, second as Modifier, config, fourth as String, function, composer, ComposerSupport.updateChangedFlags(changedFlagsCopy))
                return Unit
            }
            else -> {
                val composer = composerValue as Composer
                (flagsValue as Number).toInt()
                val config = third as TransitionConfig
                val changedFlagsCopy = changedBits or 1
                val function = callback as Function3<*, *, *, *>
                VisibilityContent.forTransition(first as TransitionHolder, second as Modifier, config, fourth as Function1<*, *>, function, composer, ComposerSupport.updateChangedFlags(changedFlagsCopy))
                return Unit
            }
        }
    }
}
