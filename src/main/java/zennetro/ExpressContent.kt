/*
 * Renders order details for a Compose screen: the variant fixed at construction either builds an
 * inline layout by driving the Composer directly or hands off to one of five separate view
 * objects, all fed the same ExpressVM. The inline path opens nested layout nodes by hand. Each
 * node follows the same sequence: applier check, node start, create or reuse, then property sets.
 * The nodes are then filled with a title, a divider, an image and order text. Weight, score and
 * the trailing action all depend on orderResult.order.orderScore. A null result or a score of zero
 * therefore shows estimate weight, a plain score text and a card instead of the underlined link.
 */
package zennetro

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.y1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.button.ClickableCard
import com.valdevel.feature.GardaLia.ViewModel.ExpressVM
import com.valdevel.util.ImageShareHelper
import composing.ComposeUtils
import composing.ComposerConstants
import dispatch.TextFieldContent
import express.ui.ExpressBodyView
import express.ExpressDetailView
import express.ExpressFooterView
import express.ui.ExpressHeaderView
import express.ui.ExpressScreenKt
import app.font.FontDefaults
import interactions.ViewModelResolver
import material.Divider
import material.TextKt
import modifiers.ModifierHelper
import nodes.ComposeNodeKeys
import spacing.HiltViewModelHelper
import app.textstyle.TextDecoration
import text.PlatformStyleConfig
import text.SpanStyleConfig
import text.TextStyle
import app.theme.HexColors
import units.SpUnits

/**
 * Implementing Function2 lets an instance be passed wherever a (Composer, Int) -> Unit body is
 * expected; both fields are set only in the constructors, so an instance renders one variant for
 * its whole lifetime.
 */
class ExpressContent : Function2<Composer, Int, Unit> {

    /**
     * Chooses the branch in invoke: 0 builds the inline layout, 1 to 4 pick the header, body,
     * detail and screen views, and any other value, negative ones included, falls to the footer
     * view.
     */
    @JvmField
    val variant: Int

    /**
     * The only data source read by every branch; the inline branch reads orderResult on each run
     * rather than keeping a copy.
     */
    @JvmField
    val viewModel: ExpressVM

    /**
     * The single-argument form always gives variant 0, the inline layout.
     */
    constructor(viewModel: ExpressVM) {
        variant = 0
        this.viewModel = viewModel
    }

    /**
     * The changed argument is accepted but not stored; only variant and viewModel are kept.
     */
    constructor(viewModel: ExpressVM, changed: Int, variant: Int) {
        this.variant = variant
        this.viewModel = viewModel
    }

    /**
     * intValue is the changed bitmask from the caller; only variant 0 inspects it, while the
     * delegating branches pass their own fixed flag.
     */
    override fun invoke(composer: Composer, intValue: Int) {
        when (variant) {
            0 -> {
                // The low two bits decide skipping: for intValue 2 the first argument is false and
                // the composer may go straight to skipToGroupEnd, while 0, 1 or 3 force the body
                // to run; the low bit is passed as the second argument.
                if (composer.shouldExecute(intValue and 3 != 2, intValue and 1)) {
                    // Plain base modifier shared by all children; each node derives its own
                    // modifier from this one, never from a sibling's.
                    var modifier: Modifier = Modifier

                    val rowVertical = i_2.c
                    val rowHorizontal = androidx.compose.ui.b_2.n
                    // The measure policy and the other values below are prepared before the node
                    // is opened so the set calls can apply them at once.
                    val rowMeasurePolicy = v_2.a(rowVertical, rowHorizontal, composer, 0)
                    // The hash is read per node so it can be compared with the remembered slot
                    // further down.
                    val rowHash = composer.compositeKeyHashCode.hashCode()
                    val rowCompositionLocal = composer.currentCompositionLocalMap
                    val rowModifier = ModifierHelper.materialize(composer, modifier)
                    // This factory and the three setter keys fetched below are reused by every
                    // node in this branch, not only the outer one.
                    val rowNodeFactory = ComposeNodeKeys.nodeFactory

                    // Checked before any node is emitted in this branch.
                    if (composer.applier == null) ComposeUtils.invalidApplier()
                    composer.startReusableNode()
                    // inserting is true on first composition, so a fresh node is created; on later
                    // runs the existing node is reused in place.
                    if (composer.inserting) composer.createNode(rowNodeFactory) else composer.useNode()
                    val setRow = ComposeNodeKeys.setMeasurePolicy
                    ComposeUtils.set(composer, rowMeasurePolicy, setRow)
                    val setRowLocal = ComposeNodeKeys.setCompositionLocalMap
                    ComposeUtils.set(composer, rowCompositionLocal, setRowLocal)
                    val setRowHash = ComposeNodeKeys.setCompositeKeyHash
                    // The hash setter runs only on insertion or when the stored value differs from
                    // the current hash; otherwise the write is skipped.
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        kotlin.collections.unsigned.a_2.w(rowHash, composer, rowHash, setRowHash)
                    }
                    val setRowMod = ComposeNodeKeys.setModifier
                    ComposeUtils.set(composer, rowModifier, setRowMod)

                    // 标题文本
                    val titleText = ""
                    // The color is computed from the same string used as the title text, at full
                    // alpha.
                    val textColor = HexColors.hexColorWithAlpha(titleText, 1.0f)

                    // 15 sp title using FontDefaults.emphasis and an explicit TextStyle; the
                    // trailing integers are passed through as given.
                    TextKt.Text(
                        titleText, null, textColor, SpUnits.sp(15), FontDefaults.emphasis, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        TextStyle(0L, 0L, null, 0L, 0, 0L, PlatformStyleConfig(), 16252927),
                        composer, 1597446, 0, 130986
                    )

                    // Equal 12f gaps on both sides of the divider set it apart from the title and
                    // the detail block.
                    HiltViewModelHelper.spacer(12f, composer, 6)

                    // 分割线
                    Divider.HorizontalDivider(null, 0.5f, HexColors.hexColorWithAlpha("", 1.0f), composer, 48, 1)

                    HiltViewModelHelper.spacer(12f, composer, 6)

                    // 快递信息行
                    val boxModifier = h2.e(modifier, 1f)
                    // Second node: its modifier comes from h2.e on the base with 1f, and its
                    // policy comes from y1_2 rather than the v_2 source used by the outer node.
                    val boxAlignment = androidx.compose.ui.b_2.k
                    val boxMeasurePolicy = y1_2.a(i_2.a, boxAlignment, composer, 0)
                    val boxHash = composer.compositeKeyHashCode.hashCode()

                    val containerStyle = composer.currentCompositionLocalMap
                    val boxComposeModifier: Modifier = ModifierHelper.materialize(composer, boxModifier)

                    // Same emission sequence as the outer node with the same factory and setter
                    // keys; only the policy, locals, hash and modifier values differ.
                    if (composer.applier == null) ComposeUtils.invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(rowNodeFactory) else composer.useNode()
                    ComposeUtils.set(composer, boxMeasurePolicy, setRow)
                    ComposeUtils.set(composer, containerStyle, setRowLocal)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        kotlin.collections.unsigned.a_2.w(boxHash, composer, boxHash, setRowHash)
                    }
                    ComposeUtils.set(composer, boxComposeModifier, setRowMod)

                    // 快递图片区域
                    ImageShareHelper.shareInstance.NetworkImage(
                        "", h2.l(modifier, 40f), null, false, 0.0f, null, null, null, null,
                        composer, 48, 1020
                    )

                    // 15f gap between the 40f image and the text column.
                    HiltViewModelHelper.spacer(15f, composer, 6)

                    // 快递信息列
                    val columnArrangement = i_2.c
                    val columnAlignment = androidx.compose.ui.b_2.n

                    // Third node uses the same arrangement and alignment pair as the outer node,
                    // on the unmodified base modifier.
                    val columnMeasurePolicy = v_2.a(columnArrangement, columnAlignment, composer, 0)
                    val columnHash = composer.compositeKeyHashCode.hashCode()
                    val columnCompositionLocal = composer.currentCompositionLocalMap
                    val columnModifier = ModifierHelper.materialize(composer, modifier)

                    if (composer.applier == null) ComposeUtils.invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(rowNodeFactory) else composer.useNode()
                    ComposeUtils.set(composer, columnMeasurePolicy, setRow)
                    ComposeUtils.set(composer, columnCompositionLocal, setRowLocal)
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        kotlin.collections.unsigned.a_2.w(columnHash, composer, columnHash, setRowHash)
                    }
                    ComposeUtils.set(composer, columnModifier, setRowMod)

                    // 快递名称
                    val nameText = ""
                    val nameColor = HexColors.hexColorWithAlpha("", 1.0f)

                    // 14 sp name line with no font override and no TextStyle.
                    TextKt.Text(
                        nameText, null, nameColor, SpUnits.sp(14), null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 24582, 0, 262122
                    )

                    // This alignment feeds the weight row policy below, paired with a different
                    // arrangement than the box.
                    val columnHorizontalAlignment = androidx.compose.ui.b_2.k

                    // 重量信息行
                    val weightRowArrangement = i_2.g
                    // The weight row takes its modifier from the base again, not from the
                    // column's.
                    val weightRowModifier = h2.e(modifier, 1f)
                    val weightRowMeasurePolicy = y1_2.a(weightRowArrangement, columnHorizontalAlignment, composer, 6)
                    val weightRowHash = composer.compositeKeyHashCode.hashCode()

                    val weightRowCompositionLocal = composer.currentCompositionLocalMap
                    val weightRowFinalModifier = ModifierHelper.materialize(composer, weightRowModifier)

                    if (composer.applier == null) ComposeUtils.invalidApplier()
                    composer.startReusableNode()
                    if (composer.inserting) composer.createNode(rowNodeFactory) else composer.useNode()
                    ComposeUtils.set(composer, weightRowMeasurePolicy, setRow)
                    ComposeUtils.set(composer, weightRowCompositionLocal, setRowLocal)
                    if (composer.inserting || composer.rememberedValue() != weightRowHash) {
                        kotlin.collections.unsigned.a_2.w(weightRowHash, composer, weightRowHash, setRowHash)
                    }
                    ComposeUtils.set(composer, weightRowFinalModifier, setRowMod)

                    // 使用viewModel中的状态数据
                    val orderResult = viewModel.orderResult
                    // Null chain: a missing orderResult or order collapses to 0.0f, so it is
                    // handled exactly like an order whose score is zero.
                    val orderModel = orderResult?.order
                    val orderScore = orderModel?.orderScore ?: 0.0f

                    // 有评分时显示复核重量，否则显示预估重量
                    if (orderScore > 0.0f) {
                        // Each branch opens its builder under its own group key, so switching
                        // between scored and unscored replaces the whole annotated-text group
                        // instead of patching it.
                        val weightBuilder = com.google.gson.stream.b_2.r(composer, 1051537508)
                        val weightStyle = SpanStyleConfig(
                            HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, null, null, null,
                            null, 0L, null, null, null, 0L, null, null, 65532
                        )
                        // pushStyle returns an index that pop needs; the finally block unwinds the
                        // style even if append throws, so the next span does not inherit it.
                        val styleSpan = weightBuilder.pushStyle(weightStyle)
                        try {
                            weightBuilder.append("")
                        } finally {
                            weightBuilder.pop(styleSpan)
                        }

                        val weightValueStyle = SpanStyleConfig(
                            HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, null, null, null,
                            null, 0L, null, null, null, 0L, null, null, 65532
                        )
                        val valueSpan = weightBuilder.pushStyle(weightValueStyle)
                        try {
                            // Reads through viewModel again rather than orderModel; a null at any
                            // step yields an empty value, e.g. checkWeight "3" appends "3".
                            val weightText = viewModel.orderResult?.order?.checkWeight ?: ""
                            weightBuilder.append(weightText + "")
                        } finally {
                            weightBuilder.pop(valueSpan)
                        }

                        // Label span and value span share one AnnotatedString so both render in a
                        // single text element.
                        TextKt.AnnotatedText(
                            weightBuilder.toAnnotatedString(), null, 0L, 0L, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, null, composer, 0, 0, 524286
                        )
                        composer.endReplaceGroup()
                    } else {
                        // Unscored or missing order: same two-span layout, but the value comes
                        // from estimateWeight.
                        val weightBuilder = com.google.gson.stream.b_2.r(composer, 1052477831)
                        val weightStyle = SpanStyleConfig(
                            HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, null, null, null,
                            null, 0L, null, null, null, 0L, null, null, 65532
                        )
                        val styleSpan = weightBuilder.pushStyle(weightStyle)
                        try {
                            weightBuilder.append("")
                        } finally {
                            weightBuilder.pop(styleSpan)
                        }

                        val weightValueStyle = SpanStyleConfig(
                            HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, null, null, null,
                            null, 0L, null, null, null, 0L, null, null, 65532
                        )
                        val valueSpan = weightBuilder.pushStyle(weightValueStyle)
                        try {
                            val weightText = viewModel.orderResult?.order?.estimateWeight ?: ""
                            // Unlike the scored branch, nothing is concatenated onto the value
                            // here.
                            weightBuilder.append(weightText)
                        } finally {
                            weightBuilder.pop(valueSpan)
                        }

                        TextKt.AnnotatedText(
                            weightBuilder.toAnnotatedString(), null, 0L, 0L, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, null, composer, 0, 0, 524286
                        )
                        composer.endReplaceGroup()
                    }

                    // 评分文本
                    if (orderScore > 0.0f) {
                        // The score line mirrors the weight logic: a positive score gets a
                        // two-span label and value, anything else a plain text.
                        val scoreBuilder = com.google.gson.stream.b_2.r(composer, 1053422990)
                        val codeStyle = SpanStyleConfig(
                            HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, null, null, null,
                            null, 0L, null, null, null, 0L, null, null, 65532
                        )
                        val styleSpan = scoreBuilder.pushStyle(codeStyle)
                        try {
                            scoreBuilder.append("")
                        } finally {
                            scoreBuilder.pop(styleSpan)
                        }

                        val codeValueStyle = SpanStyleConfig(
                            HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, null, null, null,
                            null, 0L, null, null, null, 0L, null, null, 65532
                        )
                        val codeSpan = scoreBuilder.pushStyle(codeValueStyle)
                        try {
                            // Uses Float.toString, e.g. 4.5f appends "4.5" and 5.0f appends "5.0".
                            val code = orderScore.toString()
                            scoreBuilder.append(code)
                        } finally {
                            scoreBuilder.pop(codeSpan)
                        }

                        TextKt.AnnotatedText(
                            scoreBuilder.toAnnotatedString(), null, 0L, 0L, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, null, composer, 0, 0, 524286
                        )
                        composer.endReplaceGroup()
                    } else {
                        // This branch opens its group directly and renders plain text with no
                        // spans.
                        composer.startReplaceGroup(1054271863)
                        TextKt.Text(
                            "", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14),
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 24582, 0, 262122
                        )
                        composer.endReplaceGroup()
                    }

                    // Closes the most recently opened node, the weight row, before the spacer.
                    composer.endNode()

                    // 10f gap before the action element.
                    HiltViewModelHelper.spacer(10f, composer, 6)

                    // 根据评分显示可点击文本或按钮
                    val hasOrderScore =
                        (viewModel.orderResult?.order?.orderScore?.let { score -> score > 0 } == true)
                    // Same test as orderScore > 0.0f but re-read from viewModel; a null order or
                    // score gives false and selects the card.
                    if (hasOrderScore) {
                        val contactBuilder = com.google.gson.stream.b_2.r(composer, -1345049473)
                        val prefixStyle = SpanStyleConfig(
                            HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, null, null, null,
                            null, 0L, null, null, null, 0L, null, null, 65532
                        )
                        val prefixSpan = contactBuilder.pushStyle(prefixStyle)
                        try {
                            contactBuilder.append("")
                        } finally {
                            contactBuilder.pop(prefixSpan)
                        }

                        // The link span keeps the same color and size setup and adds an underline
                        // decoration.
                        val linkStyle = SpanStyleConfig(
                            HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, null, null, null,
                            null, 0L, null, null, null, 0L, TextDecoration.underline, null, 61436
                        )
                        val linkSpan = contactBuilder.pushStyle(linkStyle)
                        try {
                            contactBuilder.append("")
                        } finally {
                            contactBuilder.pop(linkSpan)
                        }

                        val contactText = contactBuilder.toAnnotatedString()
                        // Remembered slots are read in order, so this read must stay before the
                        // onClick read; swapping them would give each the other's stored value.
                        val rememberedSource = composer.rememberedValue()
                        val emptyMarker = ComposerConstants.empty
                        // The empty marker means no source is stored yet, so one is obtained
                        // through ViewModelResolver; otherwise the stored instance is cast and
                        // reused.
                        val source = (if (rememberedSource === emptyMarker)
                            ViewModelResolver.rememberInteractionSource(composer)
                        else rememberedSource) as MutableInteractionSource
                        var onClick = composer.rememberedValue()
                        // The handler is created once and stored, so later runs pass the same
                        // instance and the clickable modifier stays unchanged.
                        if (onClick === emptyMarker) {
                            onClick = TextFieldContent(19)
                            composer.updateRememberedValue(onClick)
                        }

                        // The remembered value is typed as Any, hence the unchecked cast to () ->
                        // Unit when the clickable modifier is built with the shared source.
                        @Suppress("UNCHECKED_CAST")
                        TextKt.AnnotatedText(
                            contactText,
                            androidx.compose.foundation.c_2.a(modifier, source, null, false, null, onClick as () -> Unit, 28),
                            0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0,
                            524284
                        )

                        composer.endReplaceGroup()
                    } else {
                        // Unscored branch: a card with a 0.3f-alpha color whose content comes from
                        // ExpressSingletons.callFactory.
                        composer.startReplaceGroup(-1343838334)

                        val buttonColor = HexColors.hexColorWithAlpha("", 0.3f)
                        ClickableCard.ClickableCardContent(
                            h2.g(modifier, 27f), buttonColor, null, 0L, 0.0f, 5, null, null, null, 0.0f, 0.0f,
                            null, null, ExpressSingletons.callFactory, composer, 196614, 196608, 32732
                        )
                        composer.endReplaceGroup()
                    }

                    // Runs after both action branches, so it executes whether the link or the card
                    // was shown.
                    com.google.gson.stream.b_2.t(composer)
                } else {
                    // Skip path: nothing is emitted and the output from the previous run of this
                    // group is kept.
                    composer.skipToGroupEnd()
                }
            }
            // Delegating variants ignore the incoming intValue and always pass the flags from
            // updateChangedFlags(1).
            1 -> ExpressHeaderView.Content(viewModel, composer, ComposeUtils.updateChangedFlags(1))
            2 -> ExpressBodyView.Content(viewModel, composer, ComposeUtils.updateChangedFlags(1))
            3 -> ExpressDetailView.Content(viewModel, composer, ComposeUtils.updateChangedFlags(1))
            // Variant 4 goes to ExpressScreenKt; every value not matched above, such as 5 or -1,
            // reaches the footer view.
            4 -> ExpressScreenKt.Content(viewModel, composer, ComposeUtils.updateChangedFlags(1))
            else -> ExpressFooterView.Content(viewModel, composer, ComposeUtils.updateChangedFlags(1))
        }
    }
}
