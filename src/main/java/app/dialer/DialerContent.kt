/*
 * Builds dialer dialog UI by calling the Compose Composer directly. Modes 0, 2 and 4 place a
 * Cards.card whose content is a new DialerContent for mode 1, 3 or 5. The other modes emit an
 * outer layout node holding texts, dividers and a nested row of two actions. Every layout node is
 * built the same way: start a reusable node, create or reuse it, set measure policy, composition
 * locals, key hash and modifier in that order, then close it with endNode. Click handlers are
 * cached in remembered slots and rebuilt only when onAction or the dialer instance changes, so the
 * calls that read and write those slots must keep the same order on every pass.
 */
package app.dialer

import app.theme.HexColors
import actions.ActionLambda
import alignment.TextPlacement
import androidx.compose.foundation.c_2
import androidx.compose.foundation.layout.b2_2
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.y1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.platform.LocalConfiguration
import buttons.ButtonContent
import com.valdevel.component.Other.PhoneDialer
import dialogs.DialogButtons
import dialogs.DialogContent
import font.Weights
import kotlin.collections.unsigned.a_2
import lambdas.ComposableLambdas
import material.ButtonColorDefaults
import material.ButtonColorSet
import material.Cards
import material.Controls
import material.Texts
import modifiers.ModifierTools
import node.NodeOps
import palette.ColorValues
import runtime.ComposerValues
import runtime.NodeUpdates
import scaling.Scaling
import shape.RoundedShapes
import text.StyleOptions
import text.StyleSpec
import units.TextUnits

/**
 * Composable content for the dialer dialogs. [mode] selects the part that is drawn:
 * even modes wrap the following odd mode in a card, odd modes draw the card's body.
 */
class DialerContent(
    val mode: Int,
    val dialer: PhoneDialer,
    val onAction: () -> Unit
) : (Composer, Int) -> Unit {
    /**
     * Runs one composition pass for the selected mode; changed carries the caller's change bits,
     * and every branch tests its low two bits the same way before drawing.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Any value outside 0 to 4, such as 5, 6 or -1, falls to the else branch and draws the
        // body with three texts and Controls buttons.
        when (mode) {
            0 -> {
                // The body runs when the low two bits of changed are not 2, or when the composer
                // will not skip. For example, changed = 3 forces the body, while changed = 2 lets
                // a skipping composer jump to skipToGroupEnd and keep what the previous pass
                // emitted.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val cardColor = ColorValues.cardBackground
                    // The content lambda gets a fresh DialerContent(1, ...) holding this
                    // instance's dialer and onAction, so the inner body sees exactly the values
                    // this one was built with.
                    Cards.card(
                        null, RoundedShapes.rounded(5), cardColor, 0L, 0.0f, 0.0f, null,
                        ComposableLambdas.composableLambda(818055832, true, DialerContent(1, dialer, onAction), composer),
                        composer, 12583296, 121
                    )
                } else {
                    // Skipping leaves the card and its inner body as they were, and no inner
                    // DialerContent is built.
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                // Emits an outer node containing a nested node with two texts, a horizontal
                // divider, and a second nested node holding two clickable texts split by a
                // vertical divider.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Every modifier chain in this branch starts from Modifier.Companion, so none
                    // of them carries another chain's settings.
                    val base = Modifier.Companion
                    val columnModifier = h2.e(base, 0.8f)
                    val columnArrangement = i_2.c
                    val columnPolicy = v_2.a(columnArrangement, b_2.n, composer, 0)
                    // compositeKeyHashCode is folded to an Int by hashCode, and that Int is what
                    // the key hash check below compares and passes on.
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    // materialize resolves the modifier against this composer, and the resolved
                    // value is what gets set on the node later, not columnModifier itself.
                    val columnMaterialized = ModifierTools.materialize(composer, columnModifier)
                    val nodeFactory = NodeOps.create
                    // A null applier is reported through NodeUpdates.invalidApplier before any
                    // node is started; the same check comes before every node in this file.
                    if (composer.applier == null) {
                        NodeUpdates.invalidApplier()
                    }
                    // Each startReusableNode needs exactly one endNode. This outer node is closed
                    // by the last endNode of the branch, after the nested nodes are closed.
                    composer.startReusableNode()
                    // On the first pass composer.inserting is true and a node is built from
                    // nodeFactory; later passes reuse the existing node in the same position.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    // The property updates always follow this order: measure policy, composition
                    // locals, key hash, then modifier. Each nested node below repeats the order
                    // with its own values.
                    NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.setLocals
                    NodeUpdates.set(composer, columnLocals, setLocals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    // The key hash update runs only while inserting or when the remembered value
                    // differs from the new hash, so an unchanged hash costs no update on
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        a_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdates.set(composer, columnMaterialized, setModifier)

                    // The nested node reuses nodeFactory and the setter values read for the outer
                    // node; only its policy, locals, key hash and modifier are new.
                    val headerArrangement = i_2.e
                    val headerModifier = j_2.u(h2.e(base, 1.0f), 0.0f, 20f, 0.0f, 10f, 5)
                    val headerPolicy = v_2.a(headerArrangement, b_2.o, composer, 54)
                    val headerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerMaterialized = ModifierTools.materialize(composer, headerModifier)
                    if (composer.applier == null) {
                        NodeUpdates.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, headerPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, headerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                        a_2.w(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, headerMaterialized, setModifier)
                    // Both header texts use full alpha. The first is 16 sp with Weights.strong,
                    // the second 13 sp with no weight argument.
                    val titleColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val titleSize = TextUnits.sp(16)
                    val titleWeight = Weights.strong
                    Texts.text(
                        "", null, titleColor, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1597446, 0, 262058
                    )
                    Texts.text(
                        "", null, HexColors.hexColorWithAlpha("", 1.0f), TextUnits.sp(13), null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 24582, 0, 262122
                    )
                    // Closes the nested node opened above, so the divider that follows becomes its
                    // sibling inside the outer node rather than its child.
                    composer.endNode()
                    // The 0.5 thickness is shared by the horizontal divider and the vertical
                    // divider in the row below.
                    val thickness = 0.5f
                    Controls.horizontalDivider(null, thickness, HexColors.hexColorWithAlpha("", 1.0f), composer, 48, 1)

                    val rowModifier = h2.g(h2.e(base, 1.0f), 40f)
                    val rowPolicy = y1_2.a(i_2.a, b_2.l, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ModifierTools.materialize(composer, rowModifier)
                    if (composer.applier == null) {
                        NodeUpdates.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        a_2.w(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, rowMaterialized, setModifier)
                    val dismissColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val dismissSize = TextUnits.sp(16)
                    val rowScope = b2_2.a
                    // weight comes from the row scope. Both sides get weight 1.0f, so they split
                    // the width left after the vertical divider into equal halves.
                    val dismissModifier = with(rowScope) { base.weight(1.0f) }
                    val action = onAction
                    // changed records onAction in the slot table and reports whether it differs
                    // from the last pass. It must run before rememberedValue, because the composer
                    // matches slots by their order.
                    val actionChanged = composer.changed(action)
                    // rememberedValue returns the cached handler, or ComposerValues.empty on the
                    // first pass; the empty case falls into the rebuild below.
                    var dismissClick = composer.rememberedValue()
                    val empty = ComposerValues.empty
                    // Recreate the click handler only when the action changed
                    if (actionChanged || dismissClick === empty) {
                        // Built from onAction and 13, then stored back, so later passes with the
                        // same onAction reuse this exact instance and the modifier chain sees an
                        // equal argument.
                        dismissClick = ActionLambda(action, 13)
                        composer.updateRememberedValue(dismissClick)
                    }
                    // The cached handler, cast to () -> Unit, goes into the text's modifier chain
                    // rather than into a button. TextPlacement(3) and Weights.strong match the
                    // confirm text below.
                    Texts.text(
                        "",
                        h2.q(c_2.b(dismissModifier, false, null, dismissClick as () -> Unit, 15), null, 3),
                        dismissColor, dismissSize, titleWeight, 0L, null, TextPlacement(3), 0L, 0, false, 0, 0, null,
                        null, composer, 1597446, 0, 261032
                    )
                    Controls.verticalDivider(null, thickness, HexColors.hexColorWithAlpha("", 1.0f), composer, 48, 1)
                    val callColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val callSize = TextUnits.sp(16)
                    val callModifier = with(rowScope) { base.weight(1.0f) }
                    val currentDialer = dialer
                    // or is the non-short-circuit Boolean function, so both changedInstance and
                    // changed run on every pass and the number of slot reads stays the same. A
                    // short-circuit || would skip the second check whenever the first is true.
                    val callChanged = composer.changedInstance(currentDialer) or composer.changed(action)
                    var callClick = composer.rememberedValue()
                    if (callChanged || callClick === empty) {
                        // DialCallAction takes 0 here, 1 in mode 3 and 2 in the else branch,
                        // together with the current dialer and onAction; it is rebuilt when either
                        // of those changes.
                        callClick = DialCallAction(0, currentDialer, action)
                        composer.updateRememberedValue(callClick)
                    }
                    Texts.text(
                        "",
                        h2.q(c_2.b(callModifier, false, null, callClick as () -> Unit, 15), null, 3),
                        callColor, callSize, titleWeight, 0L, null, TextPlacement(3), 0L, 0, false, 0, 0, null,
                        null, composer, 1597446, 0, 261032
                    )
                    // The first endNode closes the row node and the second closes the outer node,
                    // balancing the two starts still open.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Wraps the same way as mode 0, but with a corner value of 10 instead of 5 and
                    // mode 3 as the content.
                    Cards.card(
                        null, RoundedShapes.rounded(10), ColorValues.cardBackground, 0L, 0.0f, 0.0f, null,
                        ComposableLambdas.composableLambda(-2048278106, true, DialerContent(3, dialer, onAction), composer),
                        composer, 12583296, 121
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            3 -> {
                // Emits an outer node holding two texts between two spaces, a divider, and a row
                // with two DialogButtons split by a vertical divider.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val base = Modifier.Companion
                    val columnPolicy = v_2.a(i_2.c, b_2.o, composer, 48)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    // The outer node's modifier is base itself with nothing chained, unlike modes
                    // 1 and 5.
                    val columnMaterialized = ModifierTools.materialize(composer, base)
                    val nodeFactory = NodeOps.create
                    if (composer.applier == null) {
                        NodeUpdates.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.setLocals
                    NodeUpdates.set(composer, columnLocals, setLocals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        a_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdates.set(composer, columnMaterialized, setModifier)
                    // gap sets both the space before the texts and the space after them, so
                    // changing it moves both.
                    val gap = 30f
                    Scaling.space(gap, composer, 6)
                    val titleWeight = Weights.strong
                    // Both texts pass a StyleSpec built with StyleOptions() and the same trailing
                    // integer. They differ only in size: 15 sp, then 18 sp.
                    Texts.text(
                        "", null, HexColors.hexColorWithAlpha("", 1.0f), TextUnits.sp(15), titleWeight, 0L, null, null, 0L, 0,
                        false, 0, 0, null, StyleSpec(0L, 0L, null, 0L, 0, 0L, StyleOptions(), 16252927),
                        composer, 1597446, 0, 130986
                    )
                    Texts.text(
                        "", null, HexColors.hexColorWithAlpha("", 1.0f), TextUnits.sp(18), titleWeight, 0L, null, null, 0L, 0,
                        false, 0, 0, null, StyleSpec(0L, 0L, null, 0L, 0, 0L, StyleOptions(), 16252927),
                        composer, 1597446, 0, 130986
                    )
                    Scaling.space(gap, composer, 6)
                    val thickness = 0.5f
                    Controls.horizontalDivider(null, thickness, HexColors.hexColorWithAlpha("", 1.0f), composer, 48, 1)

                    val rowArrangement = i_2.g
                    val rowModifier = h2.g(h2.e(base, 1.0f), 40f)
                    val rowPolicy = y1_2.a(rowArrangement, b_2.k, composer, 6)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ModifierTools.materialize(composer, rowModifier)
                    if (composer.applier == null) {
                        NodeUpdates.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        a_2.w(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, rowMaterialized, setModifier)
                    val rowScope = b2_2.a
                    val dismissModifier = with(rowScope) { base.weight(1.0f) }
                    val action = onAction
                    val actionChanged = composer.changed(action)
                    var dismissClick = composer.rememberedValue()
                    val empty = ComposerValues.empty
                    // Recreate the click handler only when the action changed
                    if (actionChanged || dismissClick === empty) {
                        // The value 21 is passed where mode 1 passes 13; otherwise the cache logic
                        // is the same.
                        dismissClick = ActionLambda(action, 21)
                        composer.updateRememberedValue(dismissClick)
                    }
                    // Unlike mode 1, the handler is the click argument of DialogButtons.button,
                    // and DialogContent.dismissContent supplies the button content.
                    DialogButtons.button(
                        dismissModifier, 0L, null, 0L, 0.0f, 0.0f, null, null, null, 0.0f, 0.0f, null,
                        dismissClick as () -> Unit, DialogContent.dismissContent, composer, 0, 196608, 16382
                    )
                    Controls.verticalDivider(null, thickness, HexColors.hexColorWithAlpha("", 1.0f), composer, 48, 1)
                    val callModifier = with(rowScope) { base.weight(1.0f) }
                    val currentDialer = dialer
                    // Uses the same non-short-circuit check as mode 1, so both slots are read on
                    // every pass.
                    val callChanged = composer.changedInstance(currentDialer) or composer.changed(action)
                    var callClick = composer.rememberedValue()
                    if (callChanged || callClick === empty) {
                        callClick = DialCallAction(1, currentDialer, action)
                        composer.updateRememberedValue(callClick)
                    }
                    // The confirm button mirrors the dismiss button, with
                    // DialogContent.confirmContent as its content and the cached DialCallAction as
                    // its click argument.
                    DialogButtons.button(
                        callModifier, 0L, null, 0L, 0.0f, 0.0f, null, null, null, 0.0f, 0.0f, null,
                        callClick as () -> Unit, DialogContent.confirmContent, composer, 0, 196608, 16382
                    )
                    // Closes the row node, then the outer node; mode 3 opens only these two.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            4 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The corner size comes from Scaling.scaledSize(9, composer) rather than a
                    // fixed number, and 0L is passed where modes 0 and 2 pass
                    // ColorValues.cardBackground.
                    Cards.card(
                        null, RoundedShapes.rounded(Scaling.scaledSize(9, composer)), 0L, 0L, 0.0f, 0.0f, null,
                        ComposableLambdas.composableLambda(-549149000, true, DialerContent(5, dialer, onAction), composer),
                        composer, 12582912, 125
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Draws three 18 sp texts, a 15-unit space, a divider, and a row with two Controls
                // buttons; the node build steps match the other body modes.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val base = Modifier.Companion
                    // padding is passed three times, with 0.0f as the fourth value. For a
                    // screenWidthDp of 400, the width value below is 400 * 0.8 = 320. Reading
                    // LocalConfiguration through consume ties this pass to that local, so a
                    // configuration change recomposes it.
                    val padding = 10f
                    // The dialog takes 80% of the screen width
                    val columnModifier = h2.o(
                        j_2.u(base, padding, padding, padding, 0.0f, 8),
                        composer.consume(LocalConfiguration).screenWidthDp * 0.8f
                    )
                    val columnPolicy = v_2.a(i_2.c, b_2.o, composer, 48)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ModifierTools.materialize(composer, columnModifier)
                    val nodeFactory = NodeOps.create
                    if (composer.applier == null) {
                        NodeUpdates.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    NodeUpdates.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.setLocals
                    NodeUpdates.set(composer, columnLocals, setLocals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        a_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdates.set(composer, columnMaterialized, setModifier)
                    val titleColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val titleWeight = Weights.strong
                    // Text sizes go through Scaling.scaledSp with the composer instead of being
                    // used as given, unlike the fixed sp values in modes 1 and 3.
                    Texts.text(
                        "", null, titleColor, Scaling.scaledSp(TextUnits.sp(18), composer), titleWeight, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262058
                    )
                    Texts.text(
                        "", null, HexColors.hexColorWithAlpha("", 1.0f), Scaling.scaledSp(TextUnits.sp(18), composer),
                        titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262058
                    )
                    Texts.text(
                        "", null, HexColors.hexColorWithAlpha("", 1.0f), Scaling.scaledSp(TextUnits.sp(18), composer),
                        titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262058
                    )
                    Scaling.space(15f, composer, 6)
                    val thickness = 0.5f
                    Controls.horizontalDivider(null, thickness, HexColors.hexColorWithAlpha("", 1.0f), composer, 48, 1)

                    val rowArrangement = i_2.g
                    // The row modifier has no 40-unit call, unlike modes 1 and 3; the 40f is
                    // applied to the vertical divider instead.
                    val rowModifier = h2.e(base, 1.0f)
                    val rowPolicy = y1_2.a(rowArrangement, b_2.k, composer, 6)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ModifierTools.materialize(composer, rowModifier)
                    if (composer.applier == null) {
                        NodeUpdates.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdates.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdates.set(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        a_2.w(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    NodeUpdates.set(composer, rowMaterialized, setModifier)
                    // The dismiss colours are a copy of ButtonColorDefaults.colors with
                    // ColorValues.buttonBackground and a full-alpha colour. The confirm button
                    // builds a second copy the same way.
                    val defaultColors = ButtonColorDefaults.colors(composer)
                    val buttonBackground = ColorValues.buttonBackground
                    val dismissColors = ButtonColorSet.copy(defaultColors, buttonBackground, HexColors.hexColorWithAlpha("", 1.0f), 12)
                    val rowScope = b2_2.a
                    val dismissModifier = with(rowScope) { base.weight(1.0f) }
                    val dismissContent = ButtonContent.dismissContent
                    val action = onAction
                    // The dismiss button takes onAction directly, so no remembered slot is read
                    // for it; only the confirm button reads and writes one.
                    Controls.button(
                        action, dismissModifier, false, null, dismissColors, null, null, null, dismissContent,
                        composer, 805306368, 492
                    )
                    val dividerColor = HexColors.hexColorWithAlpha("", 1.0f)
                    // This vertical divider gets its own modifier built from base with 40f, while
                    // its thickness still comes from the shared 0.5 value.
                    Controls.verticalDivider(h2.g(base, 40f), thickness, dividerColor, composer, 54, 0)
                    val callColors = ButtonColorSet.copy(
                        ButtonColorDefaults.colors(composer), buttonBackground, HexColors.hexColorWithAlpha("", 1.0f), 12
                    )
                    val callModifier = with(rowScope) { base.weight(1.0f) }
                    val currentDialer = dialer
                    val callChanged = composer.changedInstance(currentDialer) or composer.changed(action)
                    var callClick = composer.rememberedValue()
                    // Recreate the click handler only when the dialer or the action changed
                    if (callChanged || callClick === ComposerValues.empty) {
                        // The value 2 sets this handler apart from those built in modes 1 and 3.
                        // It is stored so later passes with the same dialer and onAction reuse it.
                        callClick = DialCallAction(2, currentDialer, action)
                        composer.updateRememberedValue(callClick)
                    }
                    // The cached handler is the first argument here, where the dismiss button
                    // passes onAction, and ButtonContent.confirmContent is the content.
                    Controls.button(
                        callClick as () -> Unit, callModifier, false, null, callColors, null, null, null,
                        ButtonContent.confirmContent, composer, 805306368, 492
                    )
                    // Closes the row node and then the outer node, balancing the two starts in
                    // this branch.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
