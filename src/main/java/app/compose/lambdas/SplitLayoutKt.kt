/*
 * Builds one horizontal layout by emitting nodes directly into the Compose composer. An outer node
 * holds two equally weighted halves with a text between them, and each half holds a divider and a
 * background box in mirrored order. Every node goes through the same steps: check the applier,
 * start a reusable node, create or reuse it, then set its measure policy, composition local map,
 * composite key hash and materialized modifier. The remembered ClosePriceAction objects and the
 * restart scope tie this call to later recompositions, so the order of remember reads and node
 * starts and ends must stay fixed.
 */
package app.compose.lambdas

import actions.ClosePriceAction
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import helpers.HiltViewModelHelper
import modifiers.ModifierHelper
import nodes.ComposeNodeKeys
import runtime.ComposeUtils
import runtime.ComposerConstants
import app.screen.ScreenContentRenderer
import shapes.BorderStyle
import app.theme.HexColors
import units.SpUnits
import widgets.Divider
import widgets.TextComposables

// Row of two weighted halves around a text: divider line and box, then the text, then box and divider line.
@Suppress("UNCHECKED_CAST")
fun SplitLayout(modifier: Modifier, composer: Composer, composer2: Int) {
    // The key passed to startRestartGroup must stay constant so the runtime can match this group
    // across recompositions; the group is closed by endRestartGroup at the bottom.
    val composer = composer.startRestartGroup(1772657681)
    val scopeModifier: Modifier
    // Bit 0 of composer2 is passed both as the changed flag and as the mask. When shouldExecute
    // returns false, the whole body is skipped and the previously emitted nodes stay as they are.
    if (composer.shouldExecute((composer2 and 1) != 0, composer2 and 1)) {
        val baseModifier: Modifier = Modifier
        val fillMaxWidth = androidx.compose.foundation.layout.h2.e(baseModifier, 1.0f)
        // This value is shared by the outer node's modifier and by both boxes' modifiers, so
        // changing it moves all three.
        val spacing = 15f
        val paddedGraphicsLayerModifier = androidx.compose.foundation.layout.j_2.u(
            fillMaxWidth,
            (0.0f),
            spacing,
            (0.0f),
            spacing,
            5
        )
        val arrangement = androidx.compose.foundation.layout.i_2.a
        val verticalAlignment = androidx.compose.ui.b_2.l
        val rememberBoxMeasurePolicy = androidx.compose.foundation.layout.y1_2.a(arrangement, verticalAlignment, composer, 48)
        // The hash, the local map and the materialized modifier are read before startReusableNode,
        // so they describe the node about to be emitted rather than one of its children.
        val compositeKeyHashCode = composer.compositeKeyHashCode.hashCode()
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val composed = ModifierHelper.materialize(composer, paddedGraphicsLayerModifier)
        val constructor = ComposeNodeKeys.nodeConstructor
        // Emitting a node needs an applier. Without one, the runtime reports it and the call ends
        // in a NullPointerException instead of building a partial tree.
        if (composer.applier == null) {
            ComposeUtils.reportInvalidApplier()
            throw NullPointerException()
        }
        // On first composition inserting is true, so a fresh node comes from nodeConstructor. On
        // later passes the existing node in this slot is reused, and the setters below only update
        // it.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val pushCompositeKeyHash = ComposeNodeKeys.setMeasurePolicy
        ComposeUtils.set(composer, rememberBoxMeasurePolicy, pushCompositeKeyHash)
        val pushCurrentRecomposeScope = ComposeNodeKeys.setCompositionLocalMap
        ComposeUtils.set(composer, currentCompositionLocalMap, pushCurrentRecomposeScope)
        val pushCurrentCompositionLocalMap = ComposeNodeKeys.setCompositeKeyHash
        // The hash step runs only when the node is new or the remembered value differs from the
        // current hash, so a recomposition at an unchanged position skips it.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHashCode) {
            kotlin.collections.unsigned.a_2.w(
                compositeKeyHashCode,
                composer,
                compositeKeyHashCode,
                pushCurrentCompositionLocalMap
            )
        }
        // The materialized modifier is applied last, after the policy, the locals and the hash.
        val pushCompositeKeyHashCode = ComposeNodeKeys.setModifier
        ComposeUtils.set(composer, composed, pushCompositeKeyHashCode)
        val rowScope = androidx.compose.foundation.layout.b2_2.a
        // The left half gets weight 1.0f, and h2 gives the right half the same weight, so the two
        // split the row's leftover width equally. For example, 300 units left beside the text
        // gives 150 to each half.
        val h = with(rowScope) { baseModifier.weight(1.0f) }
        val rememberBoxMeasurePolicy2 = androidx.compose.foundation.layout.y1_2.a(
            arrangement,
            verticalAlignment,
            composer,
            48
        )
        val compositeKeyHashCode2 = composer.compositeKeyHashCode.hashCode()
        val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
        val composed2 = ModifierHelper.materialize(composer, h)
        if (composer.applier == null) {
            ComposeUtils.reportInvalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeUtils.set(composer, rememberBoxMeasurePolicy2, pushCompositeKeyHash)
        ComposeUtils.set(composer, currentCompositionLocalMap2, pushCurrentRecomposeScope)
        if (composer.inserting || composer.rememberedValue() != compositeKeyHashCode2) {
            kotlin.collections.unsigned.a_2.w(
                compositeKeyHashCode2,
                composer,
                compositeKeyHashCode2,
                pushCurrentCompositionLocalMap
            )
        }
        ComposeUtils.set(composer, composed2, pushCompositeKeyHashCode)
        val hexColorWithAlpha = HexColors.hexColorWithAlpha("", 1.0f)
        val lineWidth = 100f
        // The divider has weight 1.0f inside the half while the box after it has none, so the
        // divider takes whatever width the box leaves.
        val dividerModifier = with(rowScope) {
            androidx.compose.foundation.layout.h2.o(baseModifier, lineWidth).weight(1.0f)
        }
        val thickness = 0.5f
        Divider.draw(dividerModifier, thickness, hexColorWithAlpha, composer, 48, 0)
        // On first composition the slot holds ComposerConstants.Empty, so ClosePriceAction(7) is
        // created and stored. Later passes get the same instance back. Slots are positional, so
        // this read must stay at this point in the sequence.
        var rememberedBlock = composer.rememberedValue()
        val empty = ComposerConstants.Empty
        if (rememberedBlock === empty) {
            rememberedBlock = ClosePriceAction(7)
            composer.updateRememberedValue(rememberedBlock)
        }
        val paddedGraphicsLayerModifier2 = androidx.compose.foundation.layout.h2.l(
            androidx.compose.ui.graphics.a_2.a(baseModifier, rememberedBlock as (Any?) -> Unit),
            spacing
        )
        val hexColorWithAlpha2 = HexColors.hexColorWithAlpha("", 1.0f)
        val shape = BorderStyle.defaultShape
        val backgroundModifier = androidx.compose.foundation.a_2.b(paddedGraphicsLayerModifier2, hexColorWithAlpha2, shape)
        val boxAlignment = androidx.compose.ui.b_2.k
        // The box policy uses boxAlignment with flag 0, where the row-level nodes use
        // verticalAlignment with 48.
        val rememberBoxMeasurePolicy3 = androidx.compose.foundation.layout.y1_2.a(
            arrangement,
            boxAlignment,
            composer,
            0
        )
        val compositeKeyHashCode3 = composer.compositeKeyHashCode.hashCode()
        val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
        val composed3 = ModifierHelper.materialize(composer, backgroundModifier)
        if (composer.applier == null) {
            ComposeUtils.reportInvalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeUtils.set(composer, rememberBoxMeasurePolicy3, pushCompositeKeyHash)
        ComposeUtils.set(composer, currentCompositionLocalMap3, pushCurrentRecomposeScope)
        if (composer.inserting || composer.rememberedValue() != compositeKeyHashCode3) {
            kotlin.collections.unsigned.a_2.w(
                compositeKeyHashCode3,
                composer,
                compositeKeyHashCode3,
                pushCurrentCompositionLocalMap
            )
        }
        ComposeUtils.set(composer, composed3, pushCompositeKeyHashCode)
        // The first endNode closes the left box and the second closes the left half. The text
        // below is therefore emitted into the outer node, between the two halves.
        composer.endNode()
        composer.endNode()
        // The 18 sp size goes through scaledTextSize with the composer, so the final size depends
        // on what that helper reads during composition.
        val fontSize = HiltViewModelHelper.scaledTextSize(SpUnits.sp(18), composer)
        val textColor = HexColors.hexColorWithAlpha("", 1.0f)
        TextComposables.text(
            "",
            androidx.compose.foundation.layout.j_2.s(
                baseModifier,
                20f,
                0.0f,
                2
            ),
            textColor,
            fontSize,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            54,
            0,
            262120
        )
        // scopeModifier must be assigned on both branches because the restart lambda at the end
        // reads it. Here it takes baseModifier, and the right half's modifiers are built from it.
        scopeModifier = baseModifier
        val h2 = with(rowScope) { scopeModifier.weight(1.0f) }
        val rememberBoxMeasurePolicy4 = androidx.compose.foundation.layout.y1_2.a(
            arrangement,
            verticalAlignment,
            composer,
            48
        )
        val compositeKeyHashCode4 = composer.compositeKeyHashCode.hashCode()
        val currentCompositionLocalMap4 = composer.currentCompositionLocalMap
        val composed4 = ModifierHelper.materialize(composer, h2)
        if (composer.applier == null) {
            ComposeUtils.reportInvalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeUtils.set(composer, rememberBoxMeasurePolicy4, pushCompositeKeyHash)
        ComposeUtils.set(composer, currentCompositionLocalMap4, pushCurrentRecomposeScope)
        if (composer.inserting || composer.rememberedValue() != compositeKeyHashCode4) {
            kotlin.collections.unsigned.a_2.w(
                compositeKeyHashCode4,
                composer,
                compositeKeyHashCode4,
                pushCurrentCompositionLocalMap
            )
        }
        ComposeUtils.set(composer, composed4, pushCompositeKeyHashCode)
        // This is a separate slot holding ClosePriceAction(8) for the right box. Because slots are
        // positional, this read must stay after the text and the left box.
        var rememberedBlock2 = composer.rememberedValue()
        if (rememberedBlock2 === empty) {
            rememberedBlock2 = ClosePriceAction(8)
            composer.updateRememberedValue(rememberedBlock2)
        }
        val paddedGraphicsLayerModifier3 = androidx.compose.foundation.layout.h2.l(
            androidx.compose.ui.graphics.a_2.a(scopeModifier, rememberedBlock2 as (Any?) -> Unit),
            spacing
        )
        val hexColorWithAlpha3 = HexColors.hexColorWithAlpha("", 1.0f)
        val backgroundModifier2 = androidx.compose.foundation.a_2.b(
            paddedGraphicsLayerModifier3,
            hexColorWithAlpha3,
            shape
        )
        val rememberBoxMeasurePolicy5 = androidx.compose.foundation.layout.y1_2.a(
            arrangement,
            boxAlignment,
            composer,
            0
        )
        val compositeKeyHashCode5 = composer.compositeKeyHashCode.hashCode()
        val currentCompositionLocalMap5 = composer.currentCompositionLocalMap
        val composed5 = ModifierHelper.materialize(composer, backgroundModifier2)
        if (composer.applier == null) {
            ComposeUtils.reportInvalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ComposeUtils.set(composer, rememberBoxMeasurePolicy5, pushCompositeKeyHash)
        ComposeUtils.set(composer, currentCompositionLocalMap5, pushCurrentRecomposeScope)
        if (composer.inserting || composer.rememberedValue() != compositeKeyHashCode5) {
            kotlin.collections.unsigned.a_2.w(
                compositeKeyHashCode5,
                composer,
                compositeKeyHashCode5,
                pushCurrentCompositionLocalMap
            )
        }
        ComposeUtils.set(composer, composed5, pushCompositeKeyHashCode)
        // This closes only the right box. The divider after it is still emitted inside the right
        // half, mirroring the left half, where the divider came first.
        composer.endNode()
        val hexColorWithAlpha4 = HexColors.hexColorWithAlpha("", 1.0f)
        Divider.draw(
            with(rowScope) {
                androidx.compose.foundation.layout.h2.o(scopeModifier, lineWidth).weight(1.0f)
            }, thickness, hexColorWithAlpha4, composer, 48, 0
        )
        // These two calls close the right half and then the outer node. That brings the five
        // endNode calls level with the five startReusableNode calls.
        composer.endNode()
        composer.endNode()
    } else {
        // On the skip path, nothing is emitted, and scopeModifier takes the incoming modifier
        // instead.
        composer.skipToGroupEnd()
        scopeModifier = modifier
    }
    // endRestartGroup returns null when nothing in the group can trigger recomposition. Otherwise,
    // a ScreenContentRenderer built from scopeModifier, composer2 and 4 is registered as the block
    // that reruns this group.
    val endRestartGroup = composer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ScreenContentRenderer(scopeModifier, composer2, 4))
    }
}
