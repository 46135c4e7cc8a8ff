/*
 * Builds Compose UI by hand against the Composer API, choosing one of four bodies from caseIndex
 * each time the object is invoked with a Composer and an Int of change flags. Cases 0 and 2 only
 * create a new ContentLambda for case 1 or 3 and hand it to a wrapping call, so the outer case
 * runs first and the inner one runs later, when that wrapper invokes it. Case 1 lays out a column
 * with text and a row of buttons whose count depends on AppUtils.isLocationEnabled. Case 3 lays
 * out a column with a box of two images and three rows, each pairing a text column with a card
 * wired to onDismiss, context or onConfirm. Every node opened with startReusableNode is closed
 * with a matching endNode, and that pairing decides which element nests inside which.
 */
package app.compose.lambdas

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.y1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import app.ui.button.ClickableCard
import app.mall.ui3.SequentialAction
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper
import contextual.ContextAction
import dimens.HiltViewModelHelper
import labels.RowButtonLabels
import app.theme.HexColors
import app.tasks.TrackedActionLambda
import z0.b2_2
import z0.i1_2
import z0.m2_2

/**
 * Composable content chosen by [caseIndex]: 0 and 2 wrap the content of 1 and 3 in a surface.
 */
class ContentLambda(
    val context: Context,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor that takes onDismiss before context and forwards to the primary one,
     * so both orders build the same object; case 2 uses this order when it creates the case 3
     * lambda.
     */
    constructor(onDismiss: () -> Unit, context: Context, onConfirm: () -> Unit, caseIndex: Int) :
            this(context, onDismiss, onConfirm, caseIndex)

    /**
     * Expects p1 to be a Composer and p2 to be an Int of change flags; other types fail with
     * ClassCastException at the casts. Every branch returns Unit, so callers only rely on the side
     * effects on the composer.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only 0, 1 and 2 have their own branch; any other value, including negatives or numbers
        // above 3, falls into the else branch and renders the case 3 layout.
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                // The first argument is false only when the low two bits of changedFlags are
                // binary 10, and the lowest bit goes in as the second argument: for changedFlags 2
                // the call gets (false, 0), for 3 it gets (true, 1), for 0 it gets (true, 0).
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    // A new ContentLambda for case 1 is built on each run of this branch and
                    // passed, with the fixed key -140348983 and true, to l1.q_2.e; the dimension
                    // from HiltViewModelHelper.dimen(9, composer) goes through h0.f_2.a as the
                    // second argument.
                    b2_2.a(null, h0.f_2.a(HiltViewModelHelper.dimen(9, composer)), 0L, 0L, 0.0f, 0.0f, null,
                            l1.q_2.e(-140348983, true, ContentLambda(context, onDismiss, onConfirm, 1), composer),
                            composer, 12582912, 125)
                } else {
                    // When shouldExecute says no work is needed, the composer keeps what it built
                    // earlier for this group instead of running the body.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Shares the same skip check and the same node protocol as case 3, but builds one
            // column with a nested row instead of a box and three rows.
            1 -> {
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val companion = Modifier.Companion
                    val spacing = 10f
                    // The column modifier combines padding of spacing (10f) on three sides with a
                    // width of 80% of the screen: a configuration with screenWidthDp 400 passes
                    // 320f to h2.o.
                    val columnModifier = h2.o(
                            androidx.compose.foundation.layout.j_2.u(companion, spacing, spacing, spacing, 0.0f, 8),
                            composer.consume(LocalConfiguration).screenWidthDp * 0.8f)
                    val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                            androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b_2.o, composer, 48)
                    // The key hash, composition locals and materialized modifier are all read
                    // before the node is started, so they describe the position where the node is
                    // about to be placed.
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = n5.a_2.F(composer, columnModifier)
                    val nodeFactory = p2.k.b
                    // In this method, every startReusableNode is preceded by this applier check.
                    if (composer.applier == null) {
                        d1.y_2.l()
                    }
                    // On the first composition, inserting is true and a new node comes from
                    // nodeFactory; on later passes the node already in the tree is reused with
                    // useNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setter values fetched here are kept in locals and reused for the nested
                    // row node below, so both nodes are configured through the same setters.
                    val setMeasurePolicy = p2.k.g
                    d1.y_2.p(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = p2.k.f
                    d1.y_2.p(composer, columnLocals, setLocals)
                    val setKeyHash = p2.k.j
                    // On insertion, or when the remembered value no longer equals the current key
                    // hash, the hash is handed on together with setKeyHash; on a recomposition
                    // where it still matches, this step is skipped.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        kotlin.collections.unsigned.a_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = p2.k.d
                    d1.y_2.p(composer, columnMaterialized, setModifier)
                    // The color, the text size built from uf.c_2.J(18) through
                    // HiltViewModelHelper.textSize, and medium all feed the first m2_2.b call,
                    // which is emitted as a child of the column node just started.
                    val titleColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val medium = c3.o_2.e
                    m2_2.b("", null, titleColor, HiltViewModelHelper.textSize(uf.c_2.J(18), composer), medium, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262058)
                    HiltViewModelHelper.heightSpacer(spacing, composer, 6)
                    // The string passed here depends on whether AppUtils.isLocationEnabled returns
                    // false for the context; both calls are made again on each recomposition.
                    m2_2.b(if (!AppUtils.isLocationEnabled(context)) "" else "",
                            null, HexColors.hexColorWithAlpha("", 1.0f),
                            HiltViewModelHelper.textSize(uf.c_2.J(15), composer), medium, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 1572864, 0, 262058)
                    // A fixed 15f gap, then a 0.5f divider, separate the texts from the row of
                    // buttons that follows.
                    HiltViewModelHelper.heightSpacer(15f, composer, 6)
                    val dividerThickness = 0.5f
                    i1_2.c(null, dividerThickness, HexColors.hexColorWithAlpha("", 1.0f), composer, 48, 1)
                    // The row is started while the column node is still open, so it becomes the
                    // column's last child; its width factor 1.0f comes from h2.e.
                    val spaceBetween = androidx.compose.foundation.layout.i_2.g
                    val rowModifier = h2.e(companion, 1.0f)
                    val rowPolicy = y1_2.a(spaceBetween, androidx.compose.ui.b_2.k, composer, 6)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = n5.a_2.F(composer, rowModifier)
                    if (composer.applier == null) {
                        d1.y_2.l()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Reuses the column's setters, so the row is configured exactly like the
                    // column, only with its own policy, locals, key hash and modifier.
                    d1.y_2.p(composer, rowPolicy, setMeasurePolicy)
                    d1.y_2.p(composer, rowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        kotlin.collections.unsigned.a_2.w(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    d1.y_2.p(composer, rowMaterialized, setModifier)
                    // Location state is read a second time here to choose between the one-button
                    // and two-button layouts, separately from the text choice above.
                    val locationEnabled = AppUtils.isLocationEnabled(context)
                    // Weight is an extension on RowScope, so the scope object is brought in with
                    // with(...) to build the weighted modifiers for children of this row.
                    val rowScope: RowScope = androidx.compose.foundation.layout.b2_2.a
                    if (!locationEnabled) {
                        // Each branch gets its own replace-group key, so switching between one and
                        // two buttons replaces the group's content instead of reusing slots from
                        // the other branch.
                        composer.startReplaceGroup(362631011)
                        val singleColors = z0.j_2.b(z0.k.a(composer), x1.r_2.h, HexColors.hexColorWithAlpha("", 1.0f), 12)
                        // With weight 1.0f as the only weighted child, this single button, wired
                        // to onDismiss, takes all the width left in the row.
                        i1_2.a(onDismiss, with(rowScope) { companion.weight(1.0f) }, false, null, singleColors, null,
                                null, null, ComposableSingletons.singleButtonContent, composer, 805306368, 492)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(363257397)
                        val defaultColors = z0.k.a(composer)
                        val containerColor = x1.r_2.h
                        val dismissColors = z0.j_2.b(defaultColors, containerColor, HexColors.hexColorWithAlpha("", 1.0f), 12)
                        // The dismiss and confirm buttons both use weight 1.0f, so they split
                        // equally the row width left over after the fixed-size element placed
                        // between them.
                        i1_2.a(onDismiss, with(rowScope) { companion.weight(1.0f) }, false, null, dismissColors, null,
                                null, null, ComposableSingletons.dismissButtonContent, composer, 805306368, 492)
                        val dividerColor = HexColors.hexColorWithAlpha("", 1.0f)
                        // This element sits between the two buttons and uses the same 0.5f
                        // thickness as the divider above the row, with a 40f value applied through
                        // h2.g.
                        i1_2.h(h2.g(companion, 40f), dividerThickness, dividerColor, composer, 54, 0)
                        // The confirm colors are built from a fresh z0.k.a(composer) result but
                        // reuse containerColor from the dismiss button.
                        val confirmColors = z0.j_2.b(z0.k.a(composer), containerColor, HexColors.hexColorWithAlpha("", 1.0f), 12)
                        val confirmModifier = with(rowScope) { companion.weight(1.0f) }
                        i1_2.a(onConfirm, confirmModifier, false, null, confirmColors, null, null, null,
                                ComposableSingletons.confirmButtonContent, composer, 805306368, 492)
                        composer.endReplaceGroup()
                    }
                    // The first endNode closes the row and the second closes the column, matching
                    // the two startReusableNode calls in reverse order.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    // Unlike case 0, this wrapper gets the color x1.r_2.e and a literal 5 passed
                    // through h0.f_2.a, and passes a different integer pair at the end.
                    val surfaceColor = x1.r_2.e
                    // The case 3 lambda is built with the secondary constructor, which takes
                    // onDismiss first, so all three values reach the new object unchanged.
                    b2_2.a(null, h0.f_2.a(5), surfaceColor, 0L, 0.0f, 0.0f, null,
                            l1.q_2.e(456056950, true, ContentLambda(onDismiss, context, onConfirm, 3), composer),
                            composer, 12583296, 121)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                if (composer.shouldExecute((changedFlags and 3) != 2, changedFlags and 1)) {
                    val companion = Modifier.Companion
                    // The arrangement and alignment are kept in locals because the three text
                    // columns inside the rows are built with the same pair.
                    val columnArrangement = androidx.compose.foundation.layout.i_2.c
                    val columnAlignment = androidx.compose.ui.b_2.n
                    val columnPolicy = androidx.compose.foundation.layout.v_2.a(columnArrangement, columnAlignment,
                            composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = n5.a_2.F(composer, companion)
                    val nodeFactory = p2.k.b
                    if (composer.applier == null) {
                        d1.y_2.l()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = p2.k.g
                    d1.y_2.p(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = p2.k.f
                    d1.y_2.p(composer, columnLocals, setLocals)
                    val setKeyHash = p2.k.j
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        kotlin.collections.unsigned.a_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = p2.k.d
                    d1.y_2.p(composer, columnMaterialized, setModifier)
                    // The box node is opened inside the still-open outer column, so the two images
                    // below are stacked in the box and not in the column.
                    val boxPolicy = androidx.compose.foundation.layout.n_2.d(androidx.compose.ui.b_2.b, false)
                    val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = n5.a_2.F(composer, companion)
                    if (composer.applier == null) {
                        d1.y_2.l()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    d1.y_2.p(composer, boxPolicy, setMeasurePolicy)
                    d1.y_2.p(composer, boxLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        kotlin.collections.unsigned.a_2.w(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    d1.y_2.p(composer, boxMaterialized, setModifier)
                    val imageHelper = ImageShareHelper
                    // The first NetworkImage gets the full-width factor 1.0f from h2.e; the
                    // second, drawn after it in the same box, lies on top of it.
                    imageHelper.NetworkImage("",
                            h2.e(companion, 1.0f), null, false, 0.0f, androidx.compose.ui.layout.n_2.e, null, null, null,
                            composer, 196656, 988)
                    val padding = 10f
                    // The close image gets padding of 10f and a 10f value applied through h2.l,
                    // then is aligned within the box by closeAlignment through BoxScope.align.
                    val closeModifier = h2.l(androidx.compose.foundation.layout.j_2.q(companion, padding), padding)
                    val closeAlignment = androidx.compose.ui.b_2.d
                    val boxScope: BoxScope = androidx.compose.foundation.layout.r_2.a
                    val alignedCloseModifier = with(boxScope) { closeModifier.align(closeAlignment) }
                    // The action object is kept in the composer's remembered slot and rebuilt only
                    // when onDismiss changed or the slot holds the same object as emptyValue, so
                    // the same instance is passed on each recomposition while onDismiss stays the
                    // same.
                    val dismissChanged = composer.changed(onDismiss)
                    var closeAction = composer.rememberedValue()
                    val emptyValue = d1.n_2.b
                    if (dismissChanged || closeAction === emptyValue) {
                        closeAction = TrackedActionLambda(onDismiss, 14)
                        composer.updateRememberedValue(closeAction)
                    }
                    // The remembered slot is typed Any?, so the stored TrackedActionLambda is cast
                    // back to () -> Unit before it is passed on as the action of the close image.
                    @Suppress("UNCHECKED_CAST")
                    imageHelper.NetworkImage("",
                            androidx.compose.foundation.c_2.b(alignedCloseModifier, false, null, closeAction as () -> Unit, 15), null,
                            false, 0.0f, null, null, null, null, composer, 0, 1020)
                    // This endNode closes the box, so the rows that follow are started as siblings
                    // of the box inside the outer column.
                    composer.endNode()
                    val spaceBetween = androidx.compose.foundation.layout.i_2.g
                    val firstRowModifier = androidx.compose.foundation.layout.j_2.q(h2.e(companion, 1.0f), padding)
                    val rowAlignment = androidx.compose.ui.b_2.l
                    // Each of the three rows uses spaceBetween with rowAlignment, with full width
                    // and 10f padding, placing a text column at one end and a card at the other.
                    val firstRowPolicy = y1_2.a(spaceBetween, rowAlignment, composer, 54)
                    val firstRowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val firstRowLocals = composer.currentCompositionLocalMap
                    val firstRowMaterialized = n5.a_2.F(composer, firstRowModifier)
                    if (composer.applier == null) {
                        d1.y_2.l()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    d1.y_2.p(composer, firstRowPolicy, setMeasurePolicy)
                    d1.y_2.p(composer, firstRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != firstRowKeyHash) {
                        kotlin.collections.unsigned.a_2.w(firstRowKeyHash, composer, firstRowKeyHash, setKeyHash)
                    }
                    d1.y_2.p(composer, firstRowMaterialized, setModifier)
                    // A nested column inside the row holds the two texts, so they stack vertically
                    // while the card stays beside them.
                    val firstTextPolicy = androidx.compose.foundation.layout.v_2.a(columnArrangement, columnAlignment,
                            composer, 0)
                    val firstTextKeyHash = composer.compositeKeyHashCode.hashCode()
                    val firstTextLocals = composer.currentCompositionLocalMap
                    val firstTextMaterialized = n5.a_2.F(composer, companion)
                    if (composer.applier == null) {
                        d1.y_2.l()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    d1.y_2.p(composer, firstTextPolicy, setMeasurePolicy)
                    d1.y_2.p(composer, firstTextLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != firstTextKeyHash) {
                        kotlin.collections.unsigned.a_2.w(firstTextKeyHash, composer, firstTextKeyHash, setKeyHash)
                    }
                    d1.y_2.p(composer, firstTextMaterialized, setModifier)
                    val titleColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val titleSize = uf.c_2.J(13)
                    val medium = c3.o_2.e
                    m2_2.b("", null, titleColor, titleSize, medium, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 1597446, 0, 262058)
                    m2_2.b("", null,
                            HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(12), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 24582, 0, 262122)
                    // Closing the text column here means the card built next becomes the row's
                    // second child, not a third text in the column.
                    composer.endNode()
                    val firstButtonColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val buttonWidth = 50f
                    val buttonCornerRadius = 12f
                    val widthModifier = h2.o(companion, buttonWidth)
                    val buttonHeight = 24f
                    // buttonWidth 50f and buttonHeight 24f are applied through h2.o and h2.g, and
                    // the same pair, with the 12f corner value, is used for all three cards.
                    val firstButtonModifier = h2.g(widthModifier, buttonHeight)
                    // Same remember pattern as the close image, but with its own slot and 15 in
                    // place of 14, so the close image and this card hold separate action objects.
                    val firstDismissChanged = composer.changed(onDismiss)
                    var firstAction = composer.rememberedValue()
                    if (firstDismissChanged || firstAction === emptyValue) {
                        firstAction = TrackedActionLambda(onDismiss, 15)
                        composer.updateRememberedValue(firstAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ClickableCard.Card(firstButtonModifier, firstButtonColor, null, 0L, 0.0f, buttonCornerRadius, null, null, null,
                            0.0f, 0.0f, null, firstAction as () -> Unit,
                            RowButtonLabels.firstRowButton, composer, 196614, 196608, 16348)
                    // Closes the first row; the divider that follows is emitted into the outer
                    // column between the first and second rows.
                    composer.endNode()
                    val firstDividerColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val dividerPadding = 15f
                    val dividerThickness = 0.5f
                    // Padding of 15f is applied through j_2.s before the 0.5f divider, and the
                    // same call is repeated between the second and third rows.
                    i1_2.c(androidx.compose.foundation.layout.j_2.s(companion, dividerPadding, 0.0f, 2), dividerThickness,
                            firstDividerColor, composer, 54, 0)
                    // The second row repeats the first row's layout step by step, with its own key
                    // hashes and remembered slots, so each row keeps separate composer state.
                    val secondRowModifier = androidx.compose.foundation.layout.j_2.q(h2.e(companion, 1.0f), padding)
                    val secondRowPolicy = y1_2.a(spaceBetween, rowAlignment, composer, 54)
                    val secondRowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val secondRowLocals = composer.currentCompositionLocalMap
                    val secondRowMaterialized = n5.a_2.F(composer, secondRowModifier)
                    if (composer.applier == null) {
                        d1.y_2.l()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    d1.y_2.p(composer, secondRowPolicy, setMeasurePolicy)
                    d1.y_2.p(composer, secondRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != secondRowKeyHash) {
                        kotlin.collections.unsigned.a_2.w(secondRowKeyHash, composer, secondRowKeyHash, setKeyHash)
                    }
                    d1.y_2.p(composer, secondRowMaterialized, setModifier)
                    val secondTextPolicy = androidx.compose.foundation.layout.v_2.a(columnArrangement, columnAlignment,
                            composer, 0)
                    val secondTextKeyHash = composer.compositeKeyHashCode.hashCode()
                    val secondTextLocals = composer.currentCompositionLocalMap
                    val secondTextMaterialized = n5.a_2.F(composer, companion)
                    if (composer.applier == null) {
                        d1.y_2.l()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    d1.y_2.p(composer, secondTextPolicy, setMeasurePolicy)
                    d1.y_2.p(composer, secondTextLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != secondTextKeyHash) {
                        kotlin.collections.unsigned.a_2.w(secondTextKeyHash, composer, secondTextKeyHash, setKeyHash)
                    }
                    d1.y_2.p(composer, secondTextMaterialized, setModifier)
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(13), medium,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058)
                    m2_2.b("", null,
                            HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(12), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 24582, 0, 262122)
                    composer.endNode()
                    val secondButtonColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val secondButtonModifier = h2.g(h2.o(companion, buttonWidth), buttonHeight)
                    // changedInstance compares context by identity, so a new ContextAction is
                    // built only when a different Context object arrives or the slot is still
                    // empty.
                    val contextChanged = composer.changedInstance(context)
                    var secondAction = composer.rememberedValue()
                    if (contextChanged || secondAction === emptyValue) {
                        secondAction = ContextAction(context, 19)
                        composer.updateRememberedValue(secondAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ClickableCard.Card(secondButtonModifier, secondButtonColor, null, 0L, 0.0f, buttonCornerRadius, null, null, null,
                            0.0f, 0.0f, null, secondAction as () -> Unit,
                            RowButtonLabels.secondRowButton, composer, 196614, 196608, 16348)
                    // Closes the second row; like the first row, its text column was closed before
                    // its card was emitted.
                    composer.endNode()
                    val secondDividerColor = HexColors.hexColorWithAlpha("", 1.0f)
                    i1_2.c(androidx.compose.foundation.layout.j_2.s(companion, dividerPadding, 0.0f, 2), dividerThickness,
                            secondDividerColor, composer, 54, 0)
                    // The third row follows the same layout again; only its card action differs,
                    // depending on both callbacks.
                    val thirdRowModifier = androidx.compose.foundation.layout.j_2.q(h2.e(companion, 1.0f), padding)
                    val thirdRowPolicy = y1_2.a(spaceBetween, rowAlignment, composer, 54)
                    val thirdRowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val thirdRowLocals = composer.currentCompositionLocalMap
                    val thirdRowMaterialized = n5.a_2.F(composer, thirdRowModifier)
                    if (composer.applier == null) {
                        d1.y_2.l()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    d1.y_2.p(composer, thirdRowPolicy, setMeasurePolicy)
                    d1.y_2.p(composer, thirdRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != thirdRowKeyHash) {
                        kotlin.collections.unsigned.a_2.w(thirdRowKeyHash, composer, thirdRowKeyHash, setKeyHash)
                    }
                    d1.y_2.p(composer, thirdRowMaterialized, setModifier)
                    val thirdTextPolicy = androidx.compose.foundation.layout.v_2.a(columnArrangement, columnAlignment,
                            composer, 0)
                    val thirdTextKeyHash = composer.compositeKeyHashCode.hashCode()
                    val thirdTextLocals = composer.currentCompositionLocalMap
                    val thirdTextMaterialized = n5.a_2.F(composer, companion)
                    if (composer.applier == null) {
                        d1.y_2.l()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    d1.y_2.p(composer, thirdTextPolicy, setMeasurePolicy)
                    d1.y_2.p(composer, thirdTextLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != thirdTextKeyHash) {
                        kotlin.collections.unsigned.a_2.w(thirdTextKeyHash, composer, thirdTextKeyHash, setKeyHash)
                    }
                    d1.y_2.p(composer, thirdTextMaterialized, setModifier)
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(13), medium,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058)
                    m2_2.b("", null,
                            HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(12), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composer, 24582, 0, 262122)
                    composer.endNode()
                    val thirdButtonColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val thirdButtonModifier = h2.g(h2.o(companion, buttonWidth), buttonHeight)
                    // Uses or rather than ||, so changed is called for both onConfirm and
                    // onDismiss on every pass, and the composer sees the same sequence of calls
                    // whether or not the first one reports a change.
                    val actionsChanged = composer.changed(onConfirm) or composer.changed(onDismiss)
                    var thirdAction = composer.rememberedValue()
                    if (actionsChanged || thirdAction === emptyValue) {
                        // The remembered SequentialAction holds both callbacks, so it is rebuilt
                        // when either one changes.
                        thirdAction = SequentialAction(onConfirm, onDismiss, 4)
                        composer.updateRememberedValue(thirdAction)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ClickableCard.Card(thirdButtonModifier, thirdButtonColor, null, 0L, 0.0f, buttonCornerRadius, null, null, null,
                            0.0f, 0.0f, null, thirdAction as () -> Unit,
                            RowButtonLabels.thirdRowButton, composer, 196614, 196608, 16348)
                    // The first endNode closes the third row and the second closes the outer
                    // column, balancing the eight startReusableNode calls of this branch.
                    composer.endNode()
                    composer.endNode()
                } else {
                    // Skipping keeps the whole tree from the previous pass, including the
                    // remembered action objects, without touching any of the nodes.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
