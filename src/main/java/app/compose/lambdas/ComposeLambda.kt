/*
 * Wraps one of seven Compose bodies in a single two-argument function object. Each instance stores
 * an integer kind and four untyped slots. invoke casts its first argument to a Composer and its
 * second to the Int changed flags, then picks a body by kind. Kinds 0 to 2 and kind 4 check
 * shouldExecute themselves and emit their layout nodes directly through the Composer's
 * reusable-node calls. Kinds 3, 5 and every other value hand the slots to another renderer.
 * Callers must fill the slots with the types the chosen kind casts them to, because each slot is
 * read with an as cast and a mismatch throws ClassCastException only when invoke runs.
 */
package app.compose.lambdas

import android.content.Context
import androidx.compose.foundation.layout.b2_2
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.y1_2
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.button.ClickableCard
import app.gardalia.large.LargeConfirmScreen
import app.gardalia.large.LargeScreen
import app.theme.HexColors
import app.compose.lines.DashedLine
import mall.home.ui.MallItemContent
import mall.home.ui.OverscrollClampConnection
import app.pagination.LambdaHolder
import app.animated.n0_2
import com.valdevel.feature.GardaLia.ViewModel.LargeConfirmVM
import com.valdevel.feature.GardaLia.ViewModel.LargeVM
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.model.HomeModel.HomeModel.ResourceListModel
import com.valdevel.util.AppUtils
import com.valdevel.util.NetworkImage
import kotlinx.coroutines.CoroutineScope
import x1.q0_2
import z0.i1_2
import z0.m2_2
import z2.k0_2

/**
 * Compose lambda holder; the kind field selects the body run by invoke.
 */
class ComposeLambda : (Any?, Any?) -> Any? {
    /**
     * Chooses the branch in invoke. Values 0 to 5 each have their own body, and every other value,
     * negative ones included, falls through to the LargeScreen branch. It is set once in a
     * constructor and never reassigned.
     */
    val kind: Int
    /**
     * Four final, untyped slots. What each slot holds is fixed by kind and read back in invoke
     * with an as cast, so a value of the wrong type is caught when the lambda is invoked, not when
     * it is built.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(title: String?, onFirst: Function0<Unit>?, onSecond: Function0<Unit>?, label: String?) {
        // This constructor always builds kind 4. label goes into second and the two handlers into
        // third and fourth, not in parameter order, because confirmPanel reads them back from
        // exactly those slots.
        kind = 4
        first = title
        third = onFirst
        fourth = onSecond
        second = label
    }

    // Title text followed by a row of two buttons.
    private fun confirmPanel(p1: Any?, p2: Any?): Any {
        // Reads the slots in the layout the kind 4 constructor wrote. All four casts are to
        // nullable types, so a null title, label or handler passes through without failing here.
        val title = first as String?
        val onFirst = third as Function0<Unit>?
        val onSecond = fourth as Function0<Unit>?
        val label = second as String?
        val composer = p1 as Composer
        val changed = p2 as Int
        // Decides whether the body may be skipped. With changed = 2, (2 and 3) is 2, so false is
        // passed and the composer may jump to the group end. With changed = 0 or 1, the test is
        // true and the composer is told the parameters changed. The low bit, changed and 1, is
        // passed unchanged as the second argument.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val base = Modifier.Companion
            val fullWidth = h2.e(base, 1.0f)
            // The panel modifier chains the full-width modifier with x1.r_2.e and
            // h0.f_2.a(corner). corner (5f) is also passed to both ClickableCard calls below.
            val background = x1.r_2.e
            val corner = 5f
            val panelModifier = androidx.compose.foundation.a_2.b(fullWidth, background, h0.f_2.a(corner))
            val columnArrangement = androidx.compose.foundation.layout.i_2.c
            // Every Column and Row in this file repeats one emission sequence. It builds the
            // measure policy, reads the composite key hash and local map, opens a reusable node,
            // then passes policy, locals, key hash and modifier with their p2.k entries before the
            // children run.
            val columnPolicy = androidx.compose.foundation.layout.v_2.a(columnArrangement,
                    androidx.compose.ui.b_2.n, composer, 0)
            // The key hash and local map are read before startReusableNode, at this node's own
            // position, and used for the node that opens next.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val columnModifier = n5.a_2.F(composer, panelModifier)
            val nodeFactory = p2.k.b
            // Emitting a node needs an applier. Without one, d1.y_2.l runs and the call ends in a
            // NullPointerException before any node is opened or any slot is written.
            if (composer.applier == null) {
                d1.y_2.l()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a new node is created from nodeFactory; on recomposition the
            // node already at this position is reused. The same code therefore serves both passes.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = p2.k.g
            d1.y_2.p(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = p2.k.f
            d1.y_2.p(composer, localMap, setLocalMap)
            val setKeyHash = p2.k.j
            // The key hash is handed on only when the node was just inserted or the remembered
            // value differs from it. An unchanged node skips this write on every recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                kotlin.collections.unsigned.a_2.w(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = p2.k.d
            d1.y_2.p(composer, columnModifier, setModifier)
            // The title column is full width with 15f of padding. It opens a second node nested
            // inside the panel and is closed by the endNode right after the title text.
            val titlePadding = androidx.compose.foundation.layout.j_2.q(h2.e(base, 1.0f), 15f)
            val titlePolicy = androidx.compose.foundation.layout.v_2.a(columnArrangement,
                    androidx.compose.ui.b_2.o, composer, 48)
            val titleKeyHash = composer.compositeKeyHashCode.hashCode()
            val titleLocalMap = composer.currentCompositionLocalMap
            val titleModifier = n5.a_2.F(composer, titlePadding)
            if (composer.applier == null) {
                d1.y_2.l()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            d1.y_2.p(composer, titlePolicy, setMeasurePolicy)
            d1.y_2.p(composer, titleLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
                kotlin.collections.unsigned.a_2.w(titleKeyHash, composer, titleKeyHash, setKeyHash)
            }
            d1.y_2.p(composer, titleModifier, setModifier)
            // The title may be null and goes straight to m2_2.b along with uf.c_2.J(15) and a
            // colour from HexColors.
            m2_2.b(title, null, HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(15), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 24576, 0, 262122)
            // Closes the title column. The i1_2.c call and the button row below are therefore
            // emitted as siblings of the title inside the panel, not inside the title's padding.
            composer.endNode()
            val lineWidth = 0.5f
            // lineWidth (0.5f) goes to i1_2.c here and again to i1_2.h between the two cards, so
            // both calls receive the same width.
            i1_2.c(null, lineWidth, HexColors.hexColorWithAlpha("", 1.0f), composer, 48, 1)
            val rowWidth = h2.e(base, 1.0f)
            val buttonHeight = 40f
            // The row is full width and buttonHeight (40f) tall, and each card's modifier applies
            // the same 40f, so the cards match the row height.
            val rowSize = h2.g(rowWidth, buttonHeight)
            val rowPolicy = y1_2.a(androidx.compose.foundation.layout.i_2.a, androidx.compose.ui.b_2.k, composer, 0)
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowModifier = n5.a_2.F(composer, rowSize)
            if (composer.applier == null) {
                d1.y_2.l()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            d1.y_2.p(composer, rowPolicy, setMeasurePolicy)
            d1.y_2.p(composer, rowLocalMap, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                kotlin.collections.unsigned.a_2.w(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            d1.y_2.p(composer, rowModifier, setModifier)
            val rowScope = b2_2.a
            // Both cards take weight 1.0f from the row scope, so they split equally the width the
            // row's unweighted children leave. With 300 units remaining, each card gets 150. This
            // card receives onFirst and LambdaHolder.buttonContent.
            ClickableCard.render(h2.g(with(rowScope) { base.weight(1.0f) }, buttonHeight), 0L, null, 0L, 0.0f, corner, null,
                    null, null, 0.0f, 0.0f, null, onFirst, LambdaHolder.buttonContent, composer, 196608, 196608, 16350)
            i1_2.h(null, lineWidth, HexColors.hexColorWithAlpha("", 1.0f), composer, 48, 1)
            // The second card receives onSecond and content built by l1.q_2.e under a fixed group
            // key from MallItemContent(label, 3). label reaches the panel only through this call.
            ClickableCard.render(h2.g(with(rowScope) { base.weight(1.0f) }, buttonHeight), 0L, null, 0L, 0.0f, corner, null,
                    null, null, 0.0f, 0.0f, null, onSecond, l1.q_2.e(936835886, true, MallItemContent(label, 3), composer), composer,
                    196608, 196608, 16350)
            // The first endNode closes the button row and the second closes the panel column.
            // Together with the title's endNode, this matches the three startReusableNode calls
            // above.
            composer.endNode()
            composer.endNode()
        } else {
            // Skipping is allowed and nothing changed, so the composer keeps the previous output
            // for this whole group and no node calls run.
            composer.skipToGroupEnd()
        }
        // Returns Unit, which invoke passes back as its Any? result.
        return Unit
    }

    /**
     * Every branch returns Unit. Kinds 0 to 2 and 4 run the shouldExecute test themselves. Kinds
     * 3, 5 and the else branch never read p2; they pass the composer on with d1.y_2.t(1) and leave
     * skipping to the callee.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        // These alignment values and the d1.n_2.b marker are read once before dispatch and shared
        // by the kind 0 and kind 1 bodies. d1.n_2.b is what rememberedValue is compared against to
        // tell an empty slot from a stored lambda.
        val verticalCenter = androidx.compose.ui.b_2.l
        val horizontalCenter = androidx.compose.ui.b_2.o
        val emptyMarker = d1.n_2.b
        val fourth = this.fourth
        val third = this.third
        val second = this.second
        val first = this.first
        return when (kind) {
            0 -> {
                // Kind 0 expects three nullable strings as the stat values and a HomeVM in fourth.
                // The HomeVM's gradeModel, together with AppUtils.loggedInState, decides the text
                // at the bottom.
                val firstStat = first as String?
                val secondStat = second as String?
                val thirdStat = third as String?
                val vm = fourth as HomeVM
                val composer = p1 as Composer
                val changed = p2 as Int
                // This is the same changed-bit test as in confirmPanel. When it allows skipping,
                // the whole block is skipped, including the stats, the DashedLine and the grade
                // text.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val base = Modifier.Companion
                    val fillMax = h2.c
                    base.then(fillMax)
                    val padding = 10f
                    val paddedModifier = androidx.compose.foundation.layout.j_2.q(fillMax, padding)
                    val columnArrangement = androidx.compose.foundation.layout.i_2.c
                    val columnPolicy = androidx.compose.foundation.layout.v_2.a(columnArrangement,
                            androidx.compose.ui.b_2.n, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val columnModifier = n5.a_2.F(composer, paddedModifier)
                    val nodeFactory = p2.k.b
                    if (composer.applier == null) {
                        d1.y_2.l()
                        throw NullPointerException()
                    }
                    // Kind 0 nests its nodes as outer column, then row, then three stat columns.
                    // The row closes after the third stat. The outer column stays open through the
                    // DashedLine and the grade text and closes only at the last endNode of this
                    // branch.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = p2.k.g
                    d1.y_2.p(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = p2.k.f
                    d1.y_2.p(composer, localMap, setLocalMap)
                    val setKeyHash = p2.k.j
                    if (composer.inserting
                            || composer.rememberedValue() != keyHash) {
                        kotlin.collections.unsigned.a_2.w(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = p2.k.d
                    d1.y_2.p(composer, columnModifier, setModifier)
                    val rowArrangement = androidx.compose.foundation.layout.i_2.h
                    val rowWidth = h2.e(base, 1.0f)
                    // The row holds the three stat columns and their separators. It is built with
                    // arrangement i_2.h and the verticalCenter value read before dispatch.
                    val rowPolicy = y1_2.a(rowArrangement, verticalCenter, composer, 54)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = n5.a_2.F(composer, rowWidth)
                    if (composer.applier == null) {
                        d1.y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    d1.y_2.p(composer, rowPolicy, setMeasurePolicy)
                    d1.y_2.p(composer, rowLocalMap, setLocalMap)
                    if (composer.inserting
                            || composer.rememberedValue() != rowKeyHash) {
                        kotlin.collections.unsigned.a_2.w(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    d1.y_2.p(composer, rowModifier, setModifier)
                    val statSpacing = 2f
                    // Each stat column stacks a value text over a label text, with statSpacing
                    // (2f) passed into the arrangement. The three columns are built identically
                    // and differ only in which slot supplies the value.
                    val firstStatPolicy = androidx.compose.foundation.layout.v_2.a(androidx.compose.foundation.layout.i_2.j(statSpacing,
                            verticalCenter), horizontalCenter, composer, 54)
                    val firstStatKeyHash = composer.compositeKeyHashCode.hashCode()
                    val firstStatLocalMap = composer.currentCompositionLocalMap
                    val firstStatModifier = n5.a_2.F(composer, base)
                    if (composer.applier == null) {
                        d1.y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    d1.y_2.p(composer, firstStatPolicy, setMeasurePolicy)
                    d1.y_2.p(composer, firstStatLocalMap, setLocalMap)
                    if (composer.inserting
                            || composer.rememberedValue() != firstStatKeyHash) {
                        kotlin.collections.unsigned.a_2.w(firstStatKeyHash, composer, firstStatKeyHash, setKeyHash)
                    }
                    d1.y_2.p(composer, firstStatModifier, setModifier)
                    val firstValueColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val fontWeight = c3.o_2.g
                    val firstValueSize = a.a_2.L(uf.c_2.J(20), composer)
                    val firstValueHeight = z2.u_2()
                    // firstStat may be null and is passed unchanged. Its style is built from
                    // uf.c_2.J(20) and the shared fontWeight, while the label line below uses
                    // uf.c_2.J(13) with the same weight.
                    m2_2.b(firstStat, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            k0_2(firstValueColor, firstValueSize, fontWeight, 0L, 0, 0L, firstValueHeight, 16252920), composer, 0, 0, 131070)
                    val firstLabelColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val firstLabelSize = a.a_2.L(uf.c_2.J(13), composer)
                    val firstLabelHeight = z2.u_2()
                    m2_2.b("", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, k0_2(firstLabelColor, firstLabelSize, fontWeight, 0L, 0, 0L, firstLabelHeight, 16252920), composer, 6, 0, 131070)
                    composer.endNode()
                    val dividerHeight = h2.g(base, 20f)
                    val dividerWidth = 1f
                    val dividerModifier = h2.o(dividerHeight, dividerWidth)
                    val colorIndex = x1.r_2.j
                    val dividerColor = x1.r_2.c
                    // i1_2.h receives dividerWidth and dividerColor between the first and second
                    // stat columns. The call before the third column repeats this with another
                    // height modifier.
                    i1_2.h(dividerModifier, dividerWidth, dividerColor, composer, 438, 0)
                    val secondStatPolicy = androidx.compose.foundation.layout.v_2.a(androidx.compose.foundation.layout.i_2.j(statSpacing,
                            verticalCenter), horizontalCenter, composer, 54)
                    val secondStatKeyHash = composer.compositeKeyHashCode.hashCode()
                    val secondStatLocalMap = composer.currentCompositionLocalMap
                    val secondStatModifier = n5.a_2.F(composer, base)
                    if (composer.applier == null) {
                        d1.y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    d1.y_2.p(composer, secondStatPolicy, setMeasurePolicy)
                    d1.y_2.p(composer, secondStatLocalMap, setLocalMap)
                    if (composer.inserting
                            || composer.rememberedValue() != secondStatKeyHash) {
                        kotlin.collections.unsigned.a_2.w(secondStatKeyHash, composer, secondStatKeyHash, setKeyHash)
                    }
                    d1.y_2.p(composer, secondStatModifier, setModifier)
                    val secondValueColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val secondValueSize = a.a_2.L(uf.c_2.J(20), composer)
                    val secondValueHeight = z2.u_2()
                    // The second and third stat columns repeat the first one's value and label
                    // calls, taking their values from second and third.
                    m2_2.b(secondStat, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            k0_2(secondValueColor, secondValueSize, fontWeight, 0L, 0, 0L, secondValueHeight, 16252920), composer, 0, 0, 131070)
                    val secondLabelColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val secondLabelSize = a.a_2.L(uf.c_2.J(13), composer)
                    val secondLabelHeight = z2.u_2()
                    m2_2.b("", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, k0_2(secondLabelColor, secondLabelSize, fontWeight, 0L, 0, 0L, secondLabelHeight, 16252920), composer, 6, 0, 131070)
                    composer.endNode()
                    i1_2.h(h2.o(h2.g(base, padding), dividerWidth), dividerWidth, dividerColor, composer, 438, 0)
                    val thirdStatPolicy = androidx.compose.foundation.layout.v_2.a(androidx.compose.foundation.layout.i_2.j(statSpacing,
                            verticalCenter), horizontalCenter, composer, 54)
                    val thirdStatKeyHash = composer.compositeKeyHashCode.hashCode()
                    val thirdStatLocalMap = composer.currentCompositionLocalMap
                    val thirdStatModifier = n5.a_2.F(composer, base)
                    if (composer.applier == null) {
                        d1.y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    d1.y_2.p(composer, thirdStatPolicy, setMeasurePolicy)
                    d1.y_2.p(composer, thirdStatLocalMap, setLocalMap)
                    if (composer.inserting
                            || composer.rememberedValue() != thirdStatKeyHash) {
                        kotlin.collections.unsigned.a_2.w(thirdStatKeyHash, composer, thirdStatKeyHash, setKeyHash)
                    }
                    d1.y_2.p(composer, thirdStatModifier, setModifier)
                    val thirdValueColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val thirdValueSize = a.a_2.L(uf.c_2.J(20), composer)
                    val thirdValueHeight = z2.u_2()
                    m2_2.b(thirdStat, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            k0_2(thirdValueColor, thirdValueSize, fontWeight, 0L, 0, 0L, thirdValueHeight, 16252920), composer, 0, 0, 131070)
                    val thirdLabelColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val thirdLabelSize = a.a_2.L(uf.c_2.J(13), composer)
                    val thirdLabelHeight = z2.u_2()
                    m2_2.b("", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            k0_2(thirdLabelColor, thirdLabelSize, fontWeight, 0L, 0, 0L, thirdLabelHeight, 16252920), composer, 6, 0, 131070)
                    composer.endNode()
                    // Closes the stat row. Everything after this line becomes a further child of
                    // the outer column, below the stats.
                    composer.endNode()
                    // a.a_2.f is called with 12f before DashedLine.render and with 8f after it,
                    // bracketing the dashed line between the stat row and the grade text.
                    a.a_2.f(12f, composer, 6)
                    val lineModifier = h2.g(h2.e(base, 1.0f), dividerWidth)
                    DashedLine.render(0.0f, 6, 4, 27702, q0_2.d(4291611852L), composer, lineModifier)
                    a.a_2.f(8f, composer, 6)
                    // One replace group wraps the whole grade-text build. The branch groups inside
                    // therefore always sit under one stable key, whichever branch runs on a given
                    // pass.
                    composer.startReplaceGroup(-2023729067)
                    // The builder collects styled pieces from whichever branch runs below.
                    // builder.h turns them into gradeText only after every append has finished.
                    val builder = z2.b_2()
                    val gson = AppUtils.gson
                    // Each path through these nested checks opens its own replace group with a
                    // distinct key. Switching from one outcome to another replaces the previous
                    // slots rather than reading them with the wrong layout.
                    if (AppUtils.loggedInState.value) {
                        composer.startReplaceGroup(2046810147)
                        if (AppUtils.loggedInState.value) {
                            composer.startReplaceGroup(2046850044)
                            // gradeModel.value is read again at each check and inside each append
                            // rather than once. A null at any check sends control to that check's
                            // else branch.
                            val value = vm.gradeModel.value
                            if (value != null && value.hasRank) {
                                composer.startReplaceGroup(2046911827)
                                val value1 = vm.gradeModel.value
                                if (value1 != null && value1.hasRankInCommunity) {
                                    composer.startReplaceGroup(2046986661)
                                    val value2 = vm.gradeModel.value
                                    // areaText keeps its starting value whenever gradeModel or its
                                    // areaName is null at the moment of the append. A present
                                    // areaName replaces it.
                                    var areaText = ""
                                    if (value2 != null && value2.highRank) {
                                        composer.startReplaceGroup(2047029379)
                                        // In this branch five styled pieces are appended in order.
                                        // The second carries areaText, the fourth the gradeTop
                                        // number, and the others are fixed text.
                                        val style1 = builder.g(z2.c0_2(HexColors.hexColorWithAlpha("", 1.0f),
                                                a.a_2.L(uf.c_2.J(13), composer), null, null, null, null, null, 0L,
                                                null, null, null, 0L, null, null, 65532))
                                        // builder.e sits in finally, so each builder.g is matched
                                        // by its builder.e even if the append between them throws.
                                        // The two calls stay paired on every path.
                                        try {
                                            builder.b("")
                                        } finally {
                                            builder.e(style1)
                                        }
                                        val style2 = builder.g(z2.c0_2(HexColors.hexColorWithAlpha("", 1.0f),
                                                a.a_2.L(uf.c_2.J(13), composer), null, null, null, null, null, 0L,
                                                null, null, null, 0L, null, null, 65532))
                                        try {
                                            val value3 = vm.gradeModel.value
                                            if (value3 != null) {
                                                val areaName = value3.areaName
                                                if (areaName != null) {
                                                    areaText = areaName
                                                }
                                            }
                                            builder.b(areaText)
                                        } finally {
                                            builder.e(style2)
                                        }
                                        val style3 = builder.g(z2.c0_2(HexColors.hexColorWithAlpha("", 1.0f),
                                                a.a_2.L(uf.c_2.J(13), composer), null, null, null, null, null, 0L,
                                                null, null, null, 0L, null, null, 65532))
                                        try {
                                            builder.b("")
                                        } finally {
                                            builder.e(style3)
                                        }
                                        val style4 = builder.g(z2.c0_2(HexColors.hexColorWithAlpha("", 1.0f),
                                                a.a_2.L(uf.c_2.J(13), composer), null, null, null, null, null, 0L,
                                                null, null, null, 0L, null, null, 65532))
                                        try {
                                            val value3 = vm.gradeModel.value
                                            val gradeTop: Int? = value3?.gradeTop
                                            // A missing gradeModel or gradeTop falls back to 0.
                                            // For example, gradeTop = null gives topValue 0 and
                                            // appends the string 0, so the text never shows null.
                                            val topValue = gradeTop ?: 0
                                            builder.b(topValue.toString())
                                        } finally {
                                            builder.e(style4)
                                        }
                                        val style5 = builder.g(z2.c0_2(HexColors.hexColorWithAlpha("", 1.0f),
                                                a.a_2.L(uf.c_2.J(13), composer), null, null, null, null, null, 0L,
                                                null, null, null, 0L, null, null, 65532))
                                        try {
                                            builder.b("")
                                        } finally {
                                            builder.e(style5)
                                        }
                                        composer.endReplaceGroup()
                                    } else {
                                        // Reached when highRank is false or gradeModel was null at
                                        // that read. This path shows gradeTopPercent instead of
                                        // gradeTop, with the same five-piece layout.
                                        composer.startReplaceGroup(2048419171)
                                        val style1 = builder.g(z2.c0_2(HexColors.hexColorWithAlpha("", 1.0f),
                                                a.a_2.L(uf.c_2.J(13), composer), null, null, null, null, null, 0L,
                                                null, null, null, 0L, null, null, 65532))
                                        try {
                                            builder.b("")
                                        } finally {
                                            builder.e(style1)
                                        }
                                        val style2 = builder.g(z2.c0_2(HexColors.hexColorWithAlpha("", 1.0f),
                                                a.a_2.L(uf.c_2.J(13), composer), null, null, null, null, null, 0L,
                                                null, null, null, 0L, null, null, 65532))
                                        try {
                                            val value3 = vm.gradeModel.value
                                            if (value3 != null) {
                                                val areaName = value3.areaName
                                                if (areaName != null) {
                                                    areaText = areaName
                                                }
                                            }
                                            builder.b(areaText)
                                        } finally {
                                            builder.e(style2)
                                        }
                                        val style3 = builder.g(z2.c0_2(HexColors.hexColorWithAlpha("", 1.0f),
                                                a.a_2.L(uf.c_2.J(13), composer), null, null, null, null, null, 0L,
                                                null, null, null, 0L, null, null, 65532))
                                        try {
                                            builder.b("")
                                        } finally {
                                            builder.e(style3)
                                        }
                                        val style4 = builder.g(z2.c0_2(HexColors.hexColorWithAlpha("", 1.0f),
                                                a.a_2.L(uf.c_2.J(13), composer), null, null, null, null, null, 0L,
                                                null, null, null, 0L, null, null, 65532))
                                        try {
                                            val value3 = vm.gradeModel.value
                                            // gradeTopPercent is held as Number, so its own
                                            // toString is used. A missing model or value falls
                                            // back to the Int 0 and prints as 0.
                                            val gradeTopPercent: Number = value3?.gradeTopPercent ?: 0
                                            builder.b(gradeTopPercent.toString() + "")
                                        } finally {
                                            builder.e(style4)
                                        }
                                        val style5 = builder.g(z2.c0_2(HexColors.hexColorWithAlpha("", 1.0f),
                                                a.a_2.L(uf.c_2.J(13), composer), null, null, null, null, null, 0L,
                                                null, null, null, 0L, null, null, 65532))
                                        try {
                                            builder.b("")
                                        } finally {
                                            builder.e(style5)
                                        }
                                        composer.endReplaceGroup()
                                    }
                                    composer.endReplaceGroup()
                                } else {
                                    // Ranked but with hasRankInCommunity false or an unreadable
                                    // model: a single styled piece is appended under its own group
                                    // key.
                                    composer.startReplaceGroup(2049824401)
                                    val style1 = builder.g(z2.c0_2(HexColors.hexColorWithAlpha("", 1.0f),
                                            a.a_2.L(uf.c_2.J(13), composer), null, null, null, null, null, 0L, null,
                                            null, null, 0L, null, null, 65532))
                                    try {
                                        builder.b("")
                                    } finally {
                                        builder.e(style1)
                                    }
                                    composer.endReplaceGroup()
                                }
                                composer.endReplaceGroup()
                            } else {
                                // No rank, or gradeModel was null when hasRank was checked: a
                                // single styled piece under its own group key.
                                composer.startReplaceGroup(2050411417)
                                val style1 = builder.g(z2.c0_2(HexColors.hexColorWithAlpha("", 1.0f),
                                        a.a_2.L(uf.c_2.J(13), composer), null, null, null, null, null, 0L, null,
                                        null, null, 0L, null, null, 65532))
                                try {
                                    builder.b("")
                                } finally {
                                    builder.e(style1)
                                }
                                composer.endReplaceGroup()
                            }
                            composer.endReplaceGroup()
                        } else {
                            // Runs only if the second read of loggedInState.value is false after
                            // the first was true. It appends one styled piece.
                            composer.startReplaceGroup(2050954971)
                            val style1 = builder.g(z2.c0_2(HexColors.hexColorWithAlpha("", 1.0f), a.a_2.L(uf.c_2.J(13), composer),
                                    null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532))
                            try {
                                builder.b("")
                            } finally {
                                builder.e(style1)
                            }
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else {
                        // Not logged in: one styled piece only, and gradeModel is never read on
                        // this path.
                        composer.startReplaceGroup(2051460674)
                        val style1 = builder.g(z2.c0_2(HexColors.hexColorWithAlpha("", 1.0f), a.a_2.L(uf.c_2.J(13), composer), null,
                                null, null, null, null, 0L, null, null, null, 0L, null, null, 65532))
                        try {
                            builder.b("")
                        } finally {
                            builder.e(style1)
                        }
                        composer.endReplaceGroup()
                    }
                    // builder.h runs inside the outer replace group, after whichever branch ran
                    // has closed its own group. The outer group closes on the next line.
                    val gradeText = builder.h()
                    composer.endReplaceGroup()
                    // The grade text fills the width and receives j3.k(3). It is the last child of
                    // the outer column, which the next endNode closes.
                    m2_2.c(gradeText, h2.e(base, 1.0f), 0L, 0L, 0L, null, j3.k(3), 0L, 0, false, 0, 0, null, null, null,
                            composer, 48, 0, 523260)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // Kind 1 expects a nullable ResourceListModel, a Context, a callback and a HomeVM.
                // With a null model, both image URLs are built from null.
                val model = first as ResourceListModel?
                val context = second as Context
                val function = third as Function0<Unit>
                val vm = fourth as HomeVM
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val base = Modifier.Companion
                    // The column's modifier comes from h2.e(base, 0.7f). The column holds the two
                    // NetworkImage.show calls, the call using closeModifier, and the row at the
                    // bottom.
                    val columnWidth = h2.e(base, 0.7f)
                    val columnPolicy = androidx.compose.foundation.layout.v_2.a(androidx.compose.foundation.layout.i_2.c,
                            horizontalCenter, composer, 48)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val columnModifier = n5.a_2.F(composer, columnWidth)
                    val nodeFactory = p2.k.b
                    if (composer.applier == null) {
                        d1.y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = p2.k.g
                    d1.y_2.p(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = p2.k.f
                    d1.y_2.p(composer, localMap, setLocalMap)
                    val setKeyHash = p2.k.j
                    if (composer.inserting
                            || composer.rememberedValue() != keyHash) {
                        kotlin.collections.unsigned.a_2.w(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = p2.k.d
                    d1.y_2.p(composer, columnModifier, setModifier)
                    val imageLoader = NetworkImage.instance
                    val popImageUrl = android.support.v4.media.r_2.o("",
                            model?.popImageUrl)
                    val popImageWidth = h2.e(base, 1.0f)
                    // The checks are joined with or, not ||, so every changed and changedInstance
                    // call runs on every pass. Each call reads and updates its own slot, and
                    // short-circuiting would shift the slots read on later passes.
                    val popImageChanged = composer.changedInstance(context) or composer.changed(model) or
                            composer.changed(function)
                    var popImageClick = composer.rememberedValue()
                    // A new ResourceClickAction is stored only when a captured value changed or
                    // the slot still holds d1.n_2.b. Otherwise the remembered instance is reused,
                    // so the modifier keeps the same lambda across recompositions.
                    if (popImageChanged || popImageClick === emptyMarker) {
                        // The trailing 0 and 1 are the only difference between the two
                        // ResourceClickAction instances. Both capture the same context, model and
                        // function.
                        popImageClick = ResourceClickAction(context, model, function, 0)
                        composer.updateRememberedValue(popImageClick)
                    }
                    val popImageModifier = androidx.compose.foundation.c_2.b(popImageWidth, false, null,
                            popImageClick as Function0<Unit>, 15)
                    val contentScale = androidx.compose.ui.layout.n_2.c
                    // Both image calls pass the same contentScale value from
                    // androidx.compose.ui.layout.n_2.c. The call using closeModifier passes null
                    // in that position.
                    imageLoader.show(popImageUrl, popImageModifier, null, false, 0.0f, contentScale, null, null, null, composer, 196608, 988)
                    val smallGap = 5f
                    a.a_2.f(smallGap, composer, 6)
                    val popButtonUrl = android.support.v4.media.r_2.o("",
                            model?.popBtnImageUrl)
                    val popButtonWidth = h2.e(base, 1.0f)
                    val popButtonChanged = composer.changedInstance(context) or composer.changed(model) or
                            composer.changed(function)
                    var popButtonClick = composer.rememberedValue()
                    if (popButtonChanged || popButtonClick === emptyMarker) {
                        popButtonClick = ResourceClickAction(context, model, function, 1)
                        composer.updateRememberedValue(popButtonClick)
                    }
                    imageLoader.show(popButtonUrl, androidx.compose.foundation.c_2.b(popButtonWidth, false, null,
                            popButtonClick as Function0<Unit>, 15), null,
                            false, 0.0f, contentScale, null, null, null, composer, 196608, 988)
                    a.a_2.f(smallGap, composer, 6)
                    val closeSize = 20f
                    val closeModifier = h2.l(base, closeSize)
                    // ResourcePopupAction also captures vm, so vm is checked along with model,
                    // function and context. A change to any of the four rebuilds it.
                    val closeChanged = composer.changed(model) or composer.changedInstance(vm) or composer.changed(function) or
                            composer.changedInstance(context)
                    var closeClick = composer.rememberedValue()
                    if (closeChanged || closeClick === emptyMarker) {
                        closeClick = ResourcePopupAction(0, model, vm, function, context)
                        composer.updateRememberedValue(closeClick)
                    }
                    imageLoader.show("",
                            androidx.compose.foundation.c_2.b(closeModifier, false, null, closeClick as Function0<Unit>, 15), null,
                            false, 0.0f, null, null, null, null, composer, 0, 1020)
                    // a.a_2.f is called with closeSize (20f), the same value passed to h2.l for
                    // closeModifier.
                    a.a_2.f(closeSize, composer, 6)
                    val vmChanged = composer.changedInstance(vm)
                    var hotCloseClick = composer.rememberedValue()
                    // HotCloseClickAction captures only vm, so only a vm change or an empty slot
                    // rebuilds it.
                    if (vmChanged || hotCloseClick === emptyMarker) {
                        hotCloseClick = HotCloseClickAction(vm, 0)
                        composer.updateRememberedValue(hotCloseClick)
                    }
                    // The modifier built with hotCloseClick becomes the row's modifier, not the
                    // icon's or the text's.
                    val hotCloseModifier = androidx.compose.foundation.c_2.b(base, false, null,
                            hotCloseClick as Function0<Unit>, 15)
                    val rowPolicy = y1_2.a(androidx.compose.foundation.layout.i_2.a, verticalCenter, composer, 48)
                    val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = n5.a_2.F(composer, hotCloseModifier)
                    if (composer.applier == null) {
                        d1.y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    d1.y_2.p(composer, rowPolicy, setMeasurePolicy)
                    d1.y_2.p(composer, rowLocalMap, setLocalMap)
                    if (composer.inserting
                            || composer.rememberedValue() != rowKeyHash) {
                        kotlin.collections.unsigned.a_2.w(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    d1.y_2.p(composer, rowModifier, setModifier)
                    val iconRes: Int
                    // selectedHotCloseBtn picks the selected or unselected shop icon. The two
                    // branches use different group keys, and the group closes only after a.b_2.y
                    // has loaded the painter, so that call's slots belong to the branch that ran.
                    if (vm.selectedHotCloseBtn) {
                        composer.startReplaceGroup(-1892257994)
                        iconRes = com.valdevel.R.drawable.icon_shop_selected
                    } else {
                        composer.startReplaceGroup(-1892256328)
                        iconRes = com.valdevel.R.drawable.icon_shop_unselected
                    }
                    val painter = a.b_2.y(iconRes, composer, 0)
                    composer.endReplaceGroup()
                    xg.d_2.d(painter, null, h2.l(base, 10f), null, null, 0.0f, null, composer, 432, 120)
                    a.a_2.f(smallGap, composer, 6)
                    // The row's text line follows the icon and the smallGap call, with x1.r_2.e
                    // and uf.c_2.J(12) passed as its style arguments.
                    m2_2.b("", null, x1.r_2.e,
                            uf.c_2.J(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0,
                            262122)
                    // The first endNode closes the row and the second closes the column. Kind 1
                    // opens exactly these two nodes.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                // Kind 2 expects an OverscrollClampConnection, the d0.y_2 grid state, a
                // MallDetailVM and a CoroutineScope, in that slot order.
                val connection = first as OverscrollClampConnection
                val gridState = second as d0.y_2
                val vm = third as MallDetailVM
                val scope = fourth as CoroutineScope
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val cells = d0.a0_2()
                    val spacing = androidx.compose.foundation.layout.i_2.i(8f)
                    val base = Modifier.Companion
                    val fillMax = h2.c
                    base.then(fillMax)
                    // connection is passed, together with the fill-size chain and its colour
                    // arguments, into the call from the nestedscroll package. The grid's modifier
                    // is built from that result.
                    val gridModifier = androidx.compose.ui.input.nestedscroll.a_2.a(androidx.compose.foundation.a_2.b(fillMax,
                            HexColors.hexColorWithAlpha("", 1.0f), q0_2.a), connection, null)
                    // The builder passed to a6.g_2.f is remembered against vm, scope and
                    // gridState. As elsewhere, the checks are joined with or so all three run on
                    // every pass.
                    val gridChanged = composer.changedInstance(vm) or composer.changedInstance(scope) or
                            composer.changed(gridState)
                    var gridContent = composer.rememberedValue()
                    if (gridChanged || gridContent === emptyMarker) {
                        gridContent = androidx.compose.foundation.text.selection.e0_2(vm, scope, gridState, 5)
                        composer.updateRememberedValue(gridContent)
                    }
                    // Kind 2 opens no node itself and has no endNode. a6.g_2.f receives cells, the
                    // modifier, gridState, the 8f spacing and the remembered builder.
                    a6.g_2.f(cells, gridModifier, gridState, null, 0.0f, spacing, null, false, null,
                            gridContent as Function1<Any?, Unit>, composer, 1572864, 952)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // Kind 3 only forwards the function, modifier, n0_2 state and
                // LazyLayoutMeasurePolicy to c0.a0_2.b with d1.y_2.t(1). p2 is never read, so the
                // caller's changed flags are not passed on.
                val function = first as Function0<Unit>
                val modifier = second as Modifier
                val prefetchState = third as n0_2
                val policy = fourth as LazyLayoutMeasurePolicy
                val composer = p1 as Composer
                c0.a0_2.b(function, modifier, prefetchState, policy, composer, d1.y_2.t(1))
                Unit
            }
            // Kind 4 delegates to confirmPanel. The four-argument constructor always produces it,
            // and the general constructors can produce it when given kind 4 with the same slot
            // order.
            4 -> confirmPanel(p1, p2)
            5 -> {
                // Kind 5 passes three nullable Ints and a LargeConfirmVM to
                // LargeConfirmScreen.render. Like kind 3, it ignores p2.
                val firstValue = first as Int?
                val secondValue = second as Int?
                val thirdValue = third as Int?
                val vm = fourth as LargeConfirmVM
                val composer = p1 as Composer
                LargeConfirmScreen.render(firstValue, secondValue, thirdValue, vm, composer, d1.y_2.t(1))
                Unit
            }
            else -> {
                // Any kind not matched above, such as 6 or -1, lands here and needs a LargeVM in
                // fourth. Any other type in that slot throws ClassCastException.
                val firstValue = first as Int?
                val secondValue = second as Int?
                val thirdValue = third as Int?
                val vm = fourth as LargeVM
                val composer = p1 as Composer
                LargeScreen.render(firstValue, secondValue, thirdValue, vm, composer, d1.y_2.t(1))
                Unit
            }
        }
    }

    /**
     * Stores the four slots in parameter order, with kind taken last. Nothing ties the slot types
     * to kind, so a mismatch shows up only as a ClassCastException inside invoke.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, mask: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * The same as the constructor above but with kind first. Both keep the slots exactly as given,
     * unlike the kind 4 constructor, which moves label into second.
     */
    constructor(kind: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }
}
