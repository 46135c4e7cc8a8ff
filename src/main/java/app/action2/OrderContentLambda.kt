/*
 * Renders one piece of the order screens per instance, picked by the kind fixed at construction,
 * as a Function2<Composer, Int, Unit> that composition calls with a composer and a changed mask.
 * Most kinds hand the composer to a composable defined elsewhere, while kinds 1, 9 and 12 draw a
 * rounded surface whose content is a new instance of this class with kind 3, 11 or 14. Kinds 3,
 * 11, 14 and 16 emit their layout nodes by hand: start a reusable node, set its measure policy,
 * locals, key hash and modifier, emit children, then call endNode, so starts and ends must stay
 * paired. Kinds 11, 14 and 16 read createOrderData and failMessage from the shared view model to
 * pick texts and image paths. Click handlers are kept in the composer's slot table and rebuilt
 * only when the view model instance changes, and the unchecked-cast suppression covers casting
 * those remembered values to () -> Unit.
 */
@file:Suppress("UNCHECKED_CAST")

package app.action2

import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.t1_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.y1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.util.ImageShareHelper

import app.action3.PhoneInfoCard

import drawing.withBorder

import app.font.FontDefaults

import lambdas.ComposableLambdaFactory

import material.ButtonColorSet
import material.ButtonStyleDefaults
import material.Buttons
import material.Surfaces
import material.Texts

import modifiers.ModifierHelper

import node.ComposeNodeKeys

import orderstatus.OrderStatusScreen

import app.gardalia.ui.FailOrderDialog
import app.gardalia.ui.MapLambda8
import app.gardalia.ui.MapLambda9
import app.gardalia.ui.MapScreen
import app.gardalia.ui.OrderErrorDialog
import orderui.OrderPanel
import orderui.OrderSection
import orderui.OrderSheet
import app.gardalia.ui.PreUiScreen
import orderui.RemarkSection
import app.gardalia.ui.SiteInfoCard
import orderui.TipsBar
import orderui.showRepairTip
import orderui.showServiceTime

import palette.ColorPalette

import runtime.ComposeUtils
import runtime.ComposerConstants

import shapes.ClickableShapeFactory

import app.ui.Gap

import strings.joinStrings

import text.TextStyleSpec

import app.theme.HexColors

import units.SpUnits

/**
 * Composable content for the order screens; [kind] selects which part is rendered.
 */
class OrderContentLambda(
    @JvmField val viewModel: HugeVM,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {

    // The middle argument is not used.
    constructor(viewModel: HugeVM, ignored: Int, kind: Int) : this(viewModel, kind)

    /**
     * Dispatches once on kind, so one class serves many call sites. Kinds 0 to 20 each select a
     * branch, and any other value falls through to the order status screen. Delegating branches
     * ignore the incoming changed mask and pass updateChangedFlags(1) onward. Inline branches use
     * the mask to decide whether they may be skipped.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Kind 0 delegates the whole body to CallContent with the same view model.
                CallContent(viewModel, composer, ComposeUtils.updateChangedFlags(1))
            }
            1 -> {
                // The low two bits of changed carry the skip hint: when they equal 2 and the
                // composer allows it, shouldExecute returns false and the else branch skips the
                // group instead of re-emitting the surface.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Kind 1 is only a shell: a surface in the dialog colour whose content is
                    // built by a nested instance of this class with kind 3.
                    val color = ColorPalette.dialogColor
                    val shape = ClickableShapeFactory.roundedPercent(9)
                    // The content lambda passes through ComposableLambdaFactory under its own
                    // integer key, which differs from the keys used by kinds 9 and 12, so each
                    // wrapping site keeps its own slot.
                    Surfaces.surface(
                        h2.e(Modifier.Companion, 0.8f),
                        shape,
                        color,
                        0L,
                        0f,
                        0f,
                        null,
                        ComposableLambdaFactory.rememberComposableLambda(-1150321565, true, OrderContentLambda(viewModel, 3), composer),
                        composer,
                        12583302,
                        120,
                    )
                } else {
                    // Skipping must consume the whole group, so the slot table stays aligned with
                    // the previous composition when nothing is re-emitted.
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                // Kind 2 delegates to PhoneInfoCard.
                PhoneInfoCard(viewModel, composer, ComposeUtils.updateChangedFlags(1))
            }
            3 -> {
                // Kind 3 builds the content of the kind 1 surface: a column with a title, body
                // text, a fixed image and a row of two clickable texts.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val base = Modifier.Companion
                    val fullWidth = h2.e(base, 1.0f)
                    val gap = 10f
                    // The column modifier is layered in two steps, first with gap and then with a
                    // further call whose last numeric arguments are 20f and 7, before it is
                    // materialized below.
                    val columnModifier = androidx.compose.foundation.layout.j_2.u(
                        androidx.compose.foundation.layout.j_2.q(fullWidth, gap), 0f, 0f, 0f, 20f, 7,
                    )
                    // The measure policy is built before the node starts, because it is written
                    // into the node right after creation or reuse.
                    val columnPolicy = v_2.a(
                        androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b_2.o, composer, 48,
                    )
                    // Emits the column layout node.
                    val columnHash = composer.compositeKeyHashCode.hashCode()
                    // The key hash above and this local map are read before startReusableNode, so
                    // they describe the position where the column is being emitted.
                    val columnLocals = composer.currentCompositionLocalMap
                    // Materializing resolves the modifier chain against this composer before it is
                    // stored on the node.
                    val columnMaterialized = ModifierHelper.materialize(composer, columnModifier)
                    val nodeFactory = ComposeNodeKeys.nodeFactory
                    // With no applier there is nowhere to attach the node, so composition stops
                    // here with an exception instead of emitting into nothing.
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    // Every startReusableNode in these branches is matched by one endNode later.
                    // Changing the number of children is fine, but removing an endNode would leave
                    // the node open.
                    composer.startReusableNode()
                    // On first composition a fresh node is created from the shared factory, and on
                    // recomposition the existing node in this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy
                    // Setting the policy goes through setNodeValue, which writes the value into
                    // the node being emitted under the given setter key.
                    ComposeUtils.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeNodeKeys.setLocalMap
                    ComposeUtils.setNodeValue(composer, columnLocals, setLocalMap)
                    val setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from the current hash, so an unchanged position causes no extra
                    // write.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        kotlin.collections.unsigned.a_2.w(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeNodeKeys.setModifier
                    // The materialized modifier is written last, after policy, locals and hash,
                    // matching the order used by every hand-built node in this method.
                    ComposeUtils.setNodeValue(composer, columnMaterialized, setModifier)
                    // A fixed title in a bold 14 sp style. The last three integers are the text
                    // call's changed and default masks.
                    Texts.text(
                        "是否取消订单",
                        null,
                        0L,
                        0L,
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
                        TextStyleSpec(HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), FontDefaults.boldWeight, 0L, 0, 0L, null, 16777208),
                        composer,
                        6,
                        0,
                        131070,
                    )
                    // A 15f gap separates the title from the body, wider than the 10f gaps used
                    // further down.
                    Gap(15f, composer, 6)
                    // The fixed body text uses a 12 sp regular style; its style mask differs from
                    // the title's because no font weight is set.
                    Texts.text(
                        "您的回收订单正在派发给附近蓝熊，蓝熊接单后会立即上门服务。",
                        null,
                        0L,
                        0L,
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
                        TextStyleSpec(HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12), null, 0L, 0, 0L, null, 16777212),
                        composer,
                        6,
                        0,
                        131070,
                    )
                    Gap(gap, composer, 6)
                    // The illustration comes from a fixed network address and is sized through
                    // h2.o with 152f.
                    ImageShareHelper.shareInstance.NetworkImage(
                        "https://oss.example/static/app_v4/newOrder/cancelOrderBefore.png",
                        h2.o(base, 152f),
                        null,
                        false,
                        0f,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        54,
                        1020,
                    )
                    Gap(gap, composer, 6)
                    // The row's horizontal arrangement is kept in a local only for readability; it
                    // is read once, when the row policy is built.
                    val spaceBetween = androidx.compose.foundation.layout.i_2.e
                    val rowModifier = h2.e(base, 1.0f)
                    // The row policy is built before the row node starts, exactly as for the
                    // column above.
                    val rowPolicy = y1_2.a(spaceBetween, androidx.compose.ui.b_2.k, composer, 6)
                    // Emits the row layout node holding the two buttons.
                    val rowHash = composer.compositeKeyHashCode.hashCode()
                    // These reads happen while the column is still open, so the row becomes the
                    // column's next child.
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ModifierHelper.materialize(composer, rowModifier)
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    // The row reuses the node factory and setter keys taken for the column, since
                    // every node here is a plain layout node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                    ComposeUtils.setNodeValue(composer, rowLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        kotlin.collections.unsigned.a_2.w(rowHash, composer, rowHash, setCompositeKeyHash)
                    }
                    ComposeUtils.setNodeValue(composer, rowMaterialized, setModifier)
                    // Both button texts share size 16 sp and differ only in colour, border and
                    // padding.
                    val leftStyle = TextStyleSpec(HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(16), null, 0L, 0, 0L, null, 16777212)
                    val borderWidth = 0.5f
                    val borderColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val cornerRadius = 3f
                    // The left button gets a 0.5f border with a 3f rounded shape, applied to the
                    // base modifier before the padding below.
                    val leftBordered = withBorder(borderWidth, borderColor, base, ClickableShapeFactory.roundedDp(cornerRadius))
                    val verticalPadding = 4f
                    // Padding is applied after the border, so the border encloses the padded text:
                    // 21f across and verticalPadding down.
                    val leftModifier = androidx.compose.foundation.layout.j_2.r(leftBordered, 21f, verticalPadding)
                    // changedInstance compares the view model with the instance recorded at this
                    // slot on the last pass; a new instance forces a new handler.
                    val leftChanged = composer.changedInstance(viewModel)
                    // rememberedValue reads the next slot in order, so the remember sequence here
                    // must stay the same on every composition or values land in the wrong slots.
                    var leftClick = composer.rememberedValue()
                    val empty = ComposerConstants.empty
                    // A handler is built only when the view model changed or the slot is still
                    // empty on first composition; otherwise the stored one is reused, so the
                    // clickable modifier keeps the same lambda instance.
                    if (leftChanged || leftClick === empty) {
                        leftClick = ViewModelAction(viewModel, 4)
                        composer.updateRememberedValue(leftClick)
                    }
                    // The remembered value comes back untyped, so it is cast to () -> Unit before
                    // the clickable wrapper receives it.
                    Texts.text(
                        "",
                        androidx.compose.foundation.c_2.b(leftModifier, false, null, leftClick as () -> Unit, 15),
                        0L,
                        0L,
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
                        leftStyle,
                        composer,
                        6,
                        0,
                        131068,
                    )
                    // A 30f gap keeps the two buttons apart inside the row.
                    Gap(30f, composer, 6)
                    val rightStyle = TextStyleSpec(HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(16), null, 0L, 0, 0L, null, 16777212)
                    // The right button repeats the left one's border width and corner radius with
                    // its own colour and 13f horizontal padding.
                    val rightModifier = androidx.compose.foundation.layout.j_2.r(
                        withBorder(borderWidth, HexColors.hexColorWithAlpha("", 1.0f), base, ClickableShapeFactory.roundedDp(cornerRadius)),
                        13f,
                        verticalPadding,
                    )
                    // Second remember slot of the row; it follows the left handler's slot, so
                    // swapping the two blocks would mix up stored handlers.
                    val rightChanged = composer.changedInstance(viewModel)
                    var rightClick = composer.rememberedValue()
                    if (rightChanged || rightClick === empty) {
                        // Built with selector 5, against 4 for the left button; the selector is
                        // all that tells the two handlers apart.
                        rightClick = ViewModelAction(viewModel, 5)
                        composer.updateRememberedValue(rightClick)
                    }
                    // The right text also gets its clickable modifier in the same call, with the
                    // same flags as the left one.
                    Texts.text(
                        "",
                        androidx.compose.foundation.c_2.b(rightModifier, false, null, rightClick as () -> Unit, 15),
                        0L,
                        0L,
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
                        rightStyle,
                        composer,
                        6,
                        0,
                        131068,
                    )
                    // First endNode closes the row, second closes the column, in the reverse of
                    // the order they were started.
                    composer.endNode()
                    composer.endNode()
                } else {
                    // Same skip path as kind 1 when the changed mask allows skipping.
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                // Kinds 4 to 8 are thin delegations; each forwards the same view model to a
                // separately defined composable.
                showRepairTip(viewModel, composer, ComposeUtils.updateChangedFlags(1))
            }
            5 -> {
                // Kind 5 delegates to showServiceTime.
                showServiceTime(viewModel, composer, ComposeUtils.updateChangedFlags(1))
            }
            6 -> {
                // Kind 6 delegates to RemarkSection.
                RemarkSection(viewModel, composer, ComposeUtils.updateChangedFlags(1))
            }
            7 -> {
                // Kind 7 delegates to SiteInfoCard.
                SiteInfoCard(viewModel, composer, ComposeUtils.updateChangedFlags(1))
            }
            8 -> {
                // Kind 8 delegates to PreUiScreen.
                PreUiScreen(viewModel, composer, ComposeUtils.updateChangedFlags(1))
            }
            9 -> {
                // Kind 9 wraps the kind 11 error content in a rounded surface, using a different
                // colour argument and flags from kind 1.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val shape = ClickableShapeFactory.roundedPercent(9)
                    Surfaces.surface(
                        h2.e(Modifier.Companion, 1.0f),
                        shape,
                        0L,
                        0L,
                        0f,
                        0f,
                        null,
                        ComposableLambdaFactory.rememberComposableLambda(744417669, true, OrderContentLambda(viewModel, 11), composer),
                        composer,
                        12582918,
                        124,
                    )
                } else {
                    // Skips the surface group when the mask allows it.
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                // Kind 10 delegates to OrderErrorDialog.
                OrderErrorDialog(viewModel, composer, ComposeUtils.updateChangedFlags(1))
            }
            11 -> {
                // Kind 11 builds the order error content: a column with a computed title, a
                // computed message and one button.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val base = Modifier.Companion
                    val fullWidth = h2.e(base, 1.0f)
                    val gap = 10f
                    // Here one call applies gap on all four sides, in place of the two-step
                    // modifier in kind 3.
                    val columnModifier = androidx.compose.foundation.layout.j_2.t(fullWidth, gap, gap, gap, gap)
                    val columnPolicy = v_2.a(
                        androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b_2.o, composer, 48,
                    )
                    // Emits the column layout node.
                    val columnHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ModifierHelper.materialize(composer, columnModifier)
                    val nodeFactory = ComposeNodeKeys.nodeFactory
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The setter keys are read inline here because this column is the only node
                    // this branch emits.
                    ComposeUtils.setNodeValue(composer, columnPolicy, ComposeNodeKeys.setMeasurePolicy)
                    ComposeUtils.setNodeValue(composer, columnLocals, ComposeNodeKeys.setLocalMap)
                    val setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        kotlin.collections.unsigned.a_2.w(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    ComposeUtils.setNodeValue(composer, columnMaterialized, ComposeNodeKeys.setModifier)
                    // Any null along createOrderData.value?.error counts as no error, because only
                    // an exact true passes the comparison.
                    val hasTitleError = viewModel.createOrderData.value?.error == true
                    var message = ""
                    var title = ""
                    // Title choice: with an order error, type monday_rest gives an empty title,
                    // time_invalid builds a range from start and end times, and any other type
                    // with a non-empty msg sets the title to an empty string. Without an order
                    // error, a non-empty failMessage also sets an empty title.
                    if (hasTitleError) {
                        val messageType = viewModel.createOrderData.value?.type ?: ""
                        // Missing type defaults to empty, which is neither special value, so it
                        // takes the generic msg path.
                        if (messageType != "monday_rest") {
                            if (messageType == "time_invalid") {
                                val startTime = viewModel.createOrderData.value?.start_time ?: ""
                                val endTime = viewModel.createOrderData.value?.end_time ?: ""
                                // Start time, the " ~ " separator and end time go to joinStrings,
                                // with empty strings standing in for missing times.
                                title = joinStrings("", startTime, " ~ ", endTime)
                            } else {
                                val orderMessage = viewModel.createOrderData.value?.msg ?: ""
                                if (orderMessage.isNotEmpty()) {
                                    title = ""
                                }
                            }
                        } else {
                            title = ""
                        }
                    } else if ((viewModel.failMessage.value as CharSequence).isNotEmpty()) {
                        title = ""
                    }
                    val titleStyle = TextStyleSpec(HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(15), FontDefaults.boldWeight, 0L, 0, 0L, null, 16777208)
                    // The title is drawn even when it stayed empty, so the layout keeps the same
                    // children on every pass.
                    Texts.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131070)
                    Gap(gap, composer, 6)
                    // The error flag is read again rather than reusing hasTitleError, so title and
                    // message each reflect the state value at the moment they are read.
                    val hasMessageError = viewModel.createOrderData.value?.error == true
                    val fallback = "error"
                    // Example traces: error with type monday_rest and msg null keeps message as
                    // the initial empty string. Error with an unknown type and msg null yields
                    // "error". No error with an empty failMessage also yields "error".
                    if (hasMessageError) {
                        val messageType = viewModel.createOrderData.value?.type ?: ""
                        // monday_rest and time_invalid copy msg only when it is non-null and give
                        // no fallback, unlike the generic branch below.
                        if (messageType == "monday_rest") {
                            val createOrderData = viewModel.createOrderData.value
                            if (createOrderData != null) {
                                val orderMessage = createOrderData.msg
                                if (orderMessage != null) {
                                    message = orderMessage
                                }
                            }
                        } else if (messageType == "time_invalid") {
                            val createOrderData = viewModel.createOrderData.value
                            if (createOrderData != null) {
                                val orderMessage = createOrderData.msg
                                if (orderMessage != null) {
                                    message = orderMessage
                                }
                            }
                        } else {
                            // Generic error types fall back to the fixed "error" text when msg is
                            // missing.
                            message = viewModel.createOrderData.value?.msg ?: fallback
                        }
                    } else if ((viewModel.failMessage.value as CharSequence).isNotEmpty()) {
                        // The same failMessage value is read again and must be a String at this
                        // point, or the cast throws.
                        message = viewModel.failMessage.value as String
                    } else {
                        // Neither an order error nor a fail message: the fallback text is shown so
                        // the message line is never blank in this case.
                        message = fallback
                    }
                    val messageStyle = TextStyleSpec(HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(15), null, 0L, 0, 0L, null, 16777212)
                    Texts.text(message, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 131070)
                    Gap(gap, composer, 6)
                    val noPadding = 0f
                    // All four content paddings are zero, so the button content fills the button
                    // up to its own modifier.
                    val contentPadding = t1_2(noPadding, noPadding, noPadding, noPadding)
                    // Default button colours are read from the composer, then the container colour
                    // is replaced by the dialog colour used in kind 1.
                    val colors = ButtonColorSet.withContainerColor(ButtonStyleDefaults.buttonColors(composer), ColorPalette.dialogColor, 0L, 14)
                    val buttonModifier = h2.e(base, 0.8f)
                    // Same remember pattern as kind 3: the handler is rebuilt only for a new view
                    // model instance or an empty slot.
                    val clickChanged = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === ComposerConstants.empty) {
                        // Selector 12 ties this button to the kind 11 error content; the kind 14
                        // button uses selector 14.
                        onClick = ViewModelAction(viewModel, 12)
                        composer.updateRememberedValue(onClick)
                    }
                    // The button's label comes from MapLambda8, defined elsewhere; this branch
                    // only supplies handler, size, colours and padding.
                    Buttons.button(
                        onClick as () -> Unit,
                        buttonModifier,
                        false,
                        null,
                        colors,
                        null,
                        null,
                        contentPadding,
                        MapLambda8,
                        composer,
                        817889328,
                        364,
                    )
                    // Closes the single column started for kind 11.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val shape = ClickableShapeFactory.roundedPercent(9)
                    // Kind 12 wraps the kind 14 fail content in the same rounded surface setup as
                    // kind 9, under its own lambda key.
                    Surfaces.surface(
                        h2.e(Modifier.Companion, 1.0f),
                        shape,
                        0L,
                        0L,
                        0f,
                        0f,
                        null,
                        ComposableLambdaFactory.rememberComposableLambda(1383094017, true, OrderContentLambda(viewModel, 14), composer),
                        composer,
                        12582918,
                        124,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                // Kind 13 delegates to FailOrderDialog.
                FailOrderDialog(viewModel, composer, ComposeUtils.updateChangedFlags(1))
            }
            14 -> {
                // Kind 14 builds the fail content: a fixed title, the fail message and one button,
                // with the same layout as kind 11.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val base = Modifier.Companion
                    val fullWidth = h2.e(base, 1.0f)
                    val gap = 10f
                    val columnModifier = androidx.compose.foundation.layout.j_2.t(fullWidth, gap, gap, gap, gap)
                    val columnPolicy = v_2.a(
                        androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b_2.o, composer, 48,
                    )
                    // Emits the column layout node.
                    val columnHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ModifierHelper.materialize(composer, columnModifier)
                    val nodeFactory = ComposeNodeKeys.nodeFactory
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.setNodeValue(composer, columnPolicy, ComposeNodeKeys.setMeasurePolicy)
                    ComposeUtils.setNodeValue(composer, columnLocals, ComposeNodeKeys.setLocalMap)
                    val setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        kotlin.collections.unsigned.a_2.w(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    ComposeUtils.setNodeValue(composer, columnMaterialized, ComposeNodeKeys.setModifier)
                    val titleStyle = TextStyleSpec(HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(15), FontDefaults.boldWeight, 0L, 0, 0L, null, 16777208)
                    // The title is a literal here, so, unlike kind 11, it does not depend on view
                    // model state.
                    Texts.text("", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131070)
                    Gap(gap, composer, 6)
                    // The message shown is failMessage alone; the value must be a non-null String
                    // or the cast throws.
                    val failMessage = viewModel.failMessage.value as String
                    val messageStyle = TextStyleSpec(HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(15), null, 0L, 0, 0L, null, 16777212)
                    Texts.text(failMessage, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 131070)
                    Gap(gap, composer, 6)
                    val noPadding = 0f
                    val contentPadding = t1_2(noPadding, noPadding, noPadding, noPadding)
                    val colors = ButtonColorSet.withContainerColor(ButtonStyleDefaults.buttonColors(composer), ColorPalette.dialogColor, 0L, 14)
                    val buttonModifier = h2.e(base, 0.8f)
                    val clickChanged = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === ComposerConstants.empty) {
                        // Selector 14 marks this handler; it lives in its own slot, apart from the
                        // kind 11 handler.
                        onClick = ViewModelAction(viewModel, 14)
                        composer.updateRememberedValue(onClick)
                    }
                    // Button content comes from MapLambda9, in place of the MapLambda8 used in
                    // kind 11.
                    Buttons.button(
                        onClick as () -> Unit,
                        buttonModifier,
                        false,
                        null,
                        colors,
                        null,
                        null,
                        contentPadding,
                        MapLambda9,
                        composer,
                        817889328,
                        364,
                    )
                    // Closes the single column started for kind 14.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                // Kind 15 delegates to MapScreen.
                MapScreen(viewModel, composer, ComposeUtils.updateChangedFlags(1))
            }
            16 -> {
                // Kind 16 builds an image layout from configuration paths in createOrderData: a
                // top image, then a box holding a bottom image and a row with two image buttons.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val base = Modifier.Companion
                    val fullWidth = h2.e(base, 1.0f)
                    val columnArrangement = androidx.compose.foundation.layout.i_2.c
                    // This column uses b_2.n and flag 0, where the error columns use b_2.o and 48.
                    val columnPolicy = v_2.a(columnArrangement, androidx.compose.ui.b_2.n, composer, 0)
                    // Emits the column layout node.
                    val columnHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    // The column's modifier is used as is, with no padding layered on.
                    val columnMaterialized = ModifierHelper.materialize(composer, fullWidth)
                    val nodeFactory = ComposeNodeKeys.nodeFactory
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy
                    ComposeUtils.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeNodeKeys.setLocalMap
                    ComposeUtils.setNodeValue(composer, columnLocals, setLocalMap)
                    val setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        kotlin.collections.unsigned.a_2.w(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeNodeKeys.setModifier
                    ComposeUtils.setNodeValue(composer, columnMaterialized, setModifier)
                    // One image helper instance is read once and reused for all four images below.
                    val images = ImageShareHelper.shareInstance
                    // A null at any step of the configuration chain gives an empty path, so only
                    // the fixed prefix is requested.
                    val topImg = viewModel.createOrderData.value?.data?.configResource?.topImg ?: ""
                    images.NetworkImage(
                        "https://static.example" + topImg,
                        null,
                        null,
                        false,
                        0f,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        1022,
                    )
                    // The box policy is built from b_2.b with false as its second argument.
                    val boxPolicy = androidx.compose.foundation.layout.n_2.d(androidx.compose.ui.b_2.b, false)
                    // Emits the box layout node.
                    val boxHash = composer.compositeKeyHashCode.hashCode()
                    val boxLocals = composer.currentCompositionLocalMap
                    // The box takes the bare base modifier.
                    val boxMaterialized = ModifierHelper.materialize(composer, base)
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    // The box starts while the column is still open, and it is not closed until
                    // the end of this branch, so the bottom image and the row below are both
                    // children of the box, not the column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.setNodeValue(composer, boxPolicy, setMeasurePolicy)
                    ComposeUtils.setNodeValue(composer, boxLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != boxHash) {
                        kotlin.collections.unsigned.a_2.w(boxHash, composer, boxHash, setCompositeKeyHash)
                    }
                    ComposeUtils.setNodeValue(composer, boxMaterialized, setModifier)
                    // Same null-to-empty rule as the top image path.
                    val bottomImg = viewModel.createOrderData.value?.data?.configResource?.bottomImg ?: ""
                    // First child of the box; the row emitted next is its second child, drawn in
                    // the same box.
                    images.NetworkImage(
                        "https://static.example" + bottomImg,
                        null,
                        null,
                        false,
                        0f,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        1022,
                    )
                    val rowModifier = h2.e(base, 1.0f)
                    // The row policy uses i_2.a with b_2.k; it is built before the row node
                    // starts, as for every node here.
                    val rowPolicy = y1_2.a(androidx.compose.foundation.layout.i_2.a, androidx.compose.ui.b_2.k, composer, 0)
                    // Emits the row layout node holding the two image buttons.
                    val rowHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ModifierHelper.materialize(composer, rowModifier)
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                    ComposeUtils.setNodeValue(composer, rowLocals, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != rowHash) {
                        kotlin.collections.unsigned.a_2.w(rowHash, composer, rowHash, setCompositeKeyHash)
                    }
                    // The row is the deepest open node: column, then box, then row.
                    ComposeUtils.setNodeValue(composer, rowMaterialized, setModifier)
                    val spacing = 10f
                    // Gaps sit before, between and after the two image buttons, three in total.
                    Gap(spacing, composer, 6)
                    val bottomLeftBtn = viewModel.createOrderData.value?.data?.configResource?.bottomLeftBtn ?: ""
                    // Missing button paths collapse to the prefix alone, as for the top and bottom
                    // images.
                    val leftUrl = "https://static.example" + bottomLeftBtn
                    val rowScope = androidx.compose.foundation.layout.b2_2.a
                    // Both buttons take weight 1 in the row scope, so they split the row's
                    // remaining width evenly. For a 330-wide row whose three gaps take 30, each
                    // button gets 150.
                    val leftWeighted = with(rowScope) { base.weight(1.0f) }
                    val leftChanged = composer.changedInstance(viewModel)
                    var leftClick = composer.rememberedValue()
                    val empty = ComposerConstants.empty
                    if (leftChanged || leftClick === empty) {
                        // Selectors 16 and 17 tell the two image buttons apart; each has its own
                        // remember slot in this order.
                        leftClick = ViewModelAction(viewModel, 16)
                        composer.updateRememberedValue(leftClick)
                    }
                    // The clickable wrapper goes on top of the weighted modifier, so the click
                    // area matches the weighted size.
                    val leftModifier = androidx.compose.foundation.c_2.b(leftWeighted, false, null, leftClick as () -> Unit, 15)
                    // One content scale is shared by both button images, so they scale the same
                    // way inside their equal halves.
                    val contentScale = androidx.compose.ui.layout.n_2.c
                    images.NetworkImage(
                        leftUrl,
                        leftModifier,
                        null,
                        false,
                        0f,
                        contentScale,
                        null,
                        null,
                        null,
                        composer,
                        196608,
                        988,
                    )
                    Gap(spacing, composer, 6)
                    val bottomRightBtn = viewModel.createOrderData.value?.data?.configResource?.bottomRightBtn ?: ""
                    val rightUrl = "https://static.example" + bottomRightBtn
                    val rightWeighted = with(rowScope) { base.weight(1.0f) }
                    val rightChanged = composer.changedInstance(viewModel)
                    var rightClick = composer.rememberedValue()
                    if (rightChanged || rightClick === empty) {
                        // The right handler is rebuilt under the same condition as the left one,
                        // in the next slot.
                        rightClick = ViewModelAction(viewModel, 17)
                        composer.updateRememberedValue(rightClick)
                    }
                    // The right image is passed the same content scale and flags as the left one.
                    images.NetworkImage(
                        rightUrl,
                        androidx.compose.foundation.c_2.b(rightWeighted, false, null, rightClick as () -> Unit, 15),
                        null,
                        false,
                        0f,
                        contentScale,
                        null,
                        null,
                        null,
                        composer,
                        196608,
                        988,
                    )
                    Gap(spacing, composer, 6)
                    // Three endNode calls close row, box and column, in reverse order of opening;
                    // dropping one would leave a node open.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                } else {
                    // Same skip path as the other inline branches when the mask allows skipping.
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                // Kinds 17 to 20 delegate to the order section, sheet, tips bar and panel
                // composables.
                OrderSection(viewModel, composer, ComposeUtils.updateChangedFlags(1))
            }
            18 -> {
                // Kind 18 delegates to OrderSheet.
                OrderSheet(viewModel, composer, ComposeUtils.updateChangedFlags(1))
            }
            19 -> {
                // Kind 19 delegates to TipsBar.
                TipsBar(viewModel, composer, ComposeUtils.updateChangedFlags(1))
            }
            20 -> {
                // Kind 20 delegates to OrderPanel.
                OrderPanel(viewModel, composer, ComposeUtils.updateChangedFlags(1))
            }
            else -> {
                // Any kind outside 0 to 20, negative values included, renders the order status
                // screen.
                OrderStatusScreen(viewModel, composer, ComposeUtils.updateChangedFlags(1))
            }
        }
    }
}
