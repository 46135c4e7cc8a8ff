/*
 * Draws one order's result card by driving the Compose Composer directly. Every layout node
 * follows the same sequence: capture the key hash, locals and materialized modifier, start a
 * reusable node, then create or reuse it. After that the node gets its measure policy, locals, key
 * hash and modifier, receives its children, and is closed with endNode. invoke branches on mode,
 * which is fixed by the constructor used. Mode 0 nests a header row, a divider, an info row (image
 * plus a detail column of four label/value rows) and an action row inside an outer column. Any
 * other mode hands orderResult to OrderResultCards.orderResultCard.
 */
package app.compose.content

import android.support.v4.media.r_2
import androidx.compose.foundation.layout.b2_2
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.y1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2

import com.valdevel.model.Me.OrderModel.EMOrderResult
import com.valdevel.model.Me.OrderModel.EMOrderStatus
import com.valdevel.util.ImageShareHelper

import composition.ComposeUtils
import composition.ComposerConstants

import kotlin.collections.unsigned.a_2

import graphics.ColorValue
import graphics.GradientBrush

import widgets.Divider
import widgets.Text

import typography.DefaultSpanStyle
import typography.TextStyle

import helpers.HiltViewModelHelper
import app.theme.HexColors
import app.ui.button.ClickableCard
import strings.ViewModelResolver
import units.SpUnits
import modifiers.ModifierHelper
import nodes.ComposeNodeKeys

// Mode 0 draws the order card body, mode 1 recomposes the whole card.
class OrderResultContent : Function2<Composer, Int, Unit> {
    /**
     * Set once at construction: the one-argument constructor gives 0 and the two-argument
     * constructor gives 1. invoke treats every value other than 0 the same way as 1.
     */
    val mode: Int
    /**
     * The only data source for both modes. Because it is a val, each instance always renders the
     * same EMOrderResult reference.
     */
    val orderResult: EMOrderResult

    constructor(orderResult: EMOrderResult) {
        mode = 0
        this.orderResult = orderResult
    }

    constructor(orderResult: EMOrderResult, variant: Int) {
        mode = 1
        this.orderResult = orderResult
    }

    /**
     * Because the class implements Function2<Composer, Int, Unit>, an instance can be passed
     * wherever content of that shape is expected. The runtime calls it with the current Composer
     * and the changed bits.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // shouldExecute receives two values: whether the low two bits of changed differ
                // from 2, and bit 0 of changed. When it returns false, the else branch skips the
                // group. Example: changed = 6 gives 6 and 3 = 2, so the first argument is false
                // and bit 0 is 0.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifierCompanion = Modifier
                    val fullWidth = h2.e(modifierCompanion, 1.0f)
                    // smallSpacing (10f) and largeSpacing (15f) go into both the outer and info
                    // row modifiers. smallSpacing also separates the image and every label from
                    // its neighbour, and largeSpacing is the gap before the divider.
                    val smallSpacing = 10f
                    val largeSpacing = 15f
                    val outerModifier = j_2.r(fullWidth, smallSpacing, largeSpacing)
                    // columnArrangement and columnAlignment are kept in locals so the detail
                    // column can later be built from the same pair.
                    val columnArrangement = i_2.c
                    val columnAlignment = b_2.n
                    val outerPolicy = v_2.a(columnArrangement, columnAlignment, composer, 0)
                    // The key hash, current locals and materialized modifier are captured before
                    // startReusableNode. Every node below repeats this capture with its own
                    // variables.
                    val outerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerMaterialized = ModifierHelper.materialize(composer, outerModifier)
                    // nodeFactory and the setter keys taken from ComposeNodeKeys are fetched once
                    // and shared by all nine nodes this branch emits.
                    val nodeFactory = ComposeNodeKeys.nodeFactory
                    val applier = composer.applier
                    // Without an applier no node can be emitted, so ComposeUtils.invalidApplier
                    // runs and composition stops with a NullPointerException. Each later node
                    // repeats this check before starting.
                    if (applier == null) {
                        ComposeUtils.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // While inserting, a new node comes from nodeFactory; on recomposition the
                    // existing node is reused. The updateNode calls then apply the policy, locals
                    // and modifier to whichever node is current.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy
                    ComposeUtils.updateNode(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = ComposeNodeKeys.setCompositionLocalMap
                    ComposeUtils.updateNode(composer, outerLocals, setLocals)
                    val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
                    // a_2.w runs only when inserting or when the remembered value differs from the
                    // current key hash, so an unchanged node skips it.
                    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                        a_2.w(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeKeys.setModifier
                    ComposeUtils.updateNode(composer, outerMaterialized, setModifier)

                    // headerArrangement and rowAlignment are reused by the info row, so the header
                    // and info rows share arrangement and alignment. rowAlignment is also shared
                    // by every other row.
                    val headerArrangement = i_2.g
                    val headerModifier = h2.e(modifierCompanion, 1.0f)
                    val rowAlignment = b_2.k
                    val headerPolicy = y1_2.a(headerArrangement, rowAlignment, composer, 6)
                    val headerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val headerLocals = composer.currentCompositionLocalMap
                    val headerMaterialized = ModifierHelper.materialize(composer, headerModifier)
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
                    ComposeUtils.updateNode(composer, headerPolicy, setMeasurePolicy)
                    ComposeUtils.updateNode(composer, headerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != headerKeyHash) {
                        a_2.w(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    ComposeUtils.updateNode(composer, headerMaterialized, setModifier)
                    // order is nullable, so order?.recycleOrderCode is null when the order is
                    // missing. That value goes into r_2.o together with a literal to form the
                    // header text.
                    val order = orderResult.order
                    Text.render(r_2.o("", order?.recycleOrderCode), null, HexColors.hexColorWithAlpha("", 1.0f),
                            SpUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyle(0L, 0L, null, 0L, 0, 0L, DefaultSpanStyle(), 16252927), composer, 24576, 0, 131050)
                    // The status label is chosen by testing myOrderStatus in turn against
                    // expressWaiting, expressGet, expressSign and orderDone. A null order, or any
                    // other status, falls through to the last branch.
                    val statusText: String = if (orderResult.order?.myOrderStatus == EMOrderStatus.expressWaiting) {
                        ""
                    } else if (orderResult.order?.myOrderStatus == EMOrderStatus.expressGet) {
                        ""
                    } else if (orderResult.order?.myOrderStatus == EMOrderStatus.expressSign) {
                        ""
                    } else if (orderResult.order?.myOrderStatus == EMOrderStatus.orderDone) {
                        ""
                    } else {
                        ""
                    }
                    Text.render(statusText, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            TextStyle(0L, 0L, null, 0L, 0, 0L, DefaultSpanStyle(), 16252927), composer, 24576, 0, 131050)
                    // Closes the header row. The spacer and divider that follow belong to the
                    // outer column.
                    composer.endNode()
                    HiltViewModelHelper.spacer(largeSpacing, composer, 6)
                    // Divider.render with 0.5f separates the header from the info row below it.
                    Divider.render(null, 0.5f, HexColors.hexColorWithAlpha("", 1.0f), composer, 48, 1)

                    // The info row is built from the same modifier recipe as the outer column
                    // (smallSpacing and largeSpacing) and the same policy inputs as the header
                    // row.
                    val infoModifier = j_2.r(h2.e(modifierCompanion, 1.0f), smallSpacing, largeSpacing)
                    val infoPolicy = y1_2.a(headerArrangement, rowAlignment, composer, 6)
                    val infoKeyHash = composer.compositeKeyHashCode.hashCode()
                    val infoLocals = composer.currentCompositionLocalMap
                    val infoMaterialized = ModifierHelper.materialize(composer, infoModifier)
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
                    ComposeUtils.updateNode(composer, infoPolicy, setMeasurePolicy)
                    ComposeUtils.updateNode(composer, infoLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != infoKeyHash) {
                        a_2.w(infoKeyHash, composer, infoKeyHash, setKeyHash)
                    }
                    ComposeUtils.updateNode(composer, infoMaterialized, setModifier)
                    // The image is the first child of the info row. The smallSpacing spacer after
                    // it keeps it apart from the detail column.
                    ImageShareHelper.shareInstance.NetworkImage("", h2.l(modifierCompanion, 34f), null, false, 0.0f,
                            null, null, null, null, composer, 48, 1020)
                    HiltViewModelHelper.spacer(smallSpacing, composer, 6)

                    // weight(1.0f) is taken through the scope object b2_2.a. The detail column is
                    // the only weighted child of the info row.
                    val detailModifier = with(b2_2.a) { modifierCompanion.weight(1.0f) }
                    // The detail column uses the same arrangement and alignment as the outer
                    // column, so its four child rows are laid out the same way.
                    val detailPolicy = v_2.a(columnArrangement, columnAlignment, composer, 0)
                    val detailKeyHash = composer.compositeKeyHashCode.hashCode()
                    val detailLocals = composer.currentCompositionLocalMap
                    val detailMaterialized = ModifierHelper.materialize(composer, detailModifier)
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
                    ComposeUtils.updateNode(composer, detailPolicy, setMeasurePolicy)
                    ComposeUtils.updateNode(composer, detailLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != detailKeyHash) {
                        a_2.w(detailKeyHash, composer, detailKeyHash, setKeyHash)
                    }
                    ComposeUtils.updateNode(composer, detailMaterialized, setModifier)

                    // bottomSpacing (5f) is passed in the last slot of j_2.u for the weight row
                    // only. It is reused later in the ClickableCardContent call of the action
                    // button.
                    val bottomSpacing = 5f
                    val weightRowModifier = j_2.u(h2.e(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, bottomSpacing, 7)
                    // detailArrangement is shared by the weight, time, contact and site rows. It
                    // replaces the arrangement that the header and info rows use.
                    val detailArrangement = i_2.a
                    val weightRowPolicy = y1_2.a(detailArrangement, rowAlignment, composer, 0)
                    val weightRowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val weightRowLocals = composer.currentCompositionLocalMap
                    val weightRowMaterialized = ModifierHelper.materialize(composer, weightRowModifier)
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
                    ComposeUtils.updateNode(composer, weightRowPolicy, setMeasurePolicy)
                    ComposeUtils.updateNode(composer, weightRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != weightRowKeyHash) {
                        a_2.w(weightRowKeyHash, composer, weightRowKeyHash, setKeyHash)
                    }
                    ComposeUtils.updateNode(composer, weightRowMaterialized, setModifier)
                    // Each detail row has the same shape: a literal label, a smallSpacing spacer,
                    // then a value read from orderResult.
                    Text.render("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            TextStyle(0L, 0L, null, 0L, 0, 0L, DefaultSpanStyle(), 16252927), composer, 24582, 0, 131050)
                    HiltViewModelHelper.spacer(smallSpacing, composer, 6)
                    // A null order and a null getWeightString both produce empty text. For
                    // example, a missing order shows the label followed by an empty value.
                    val weightString = orderResult.order?.getWeightString ?: ""
                    Text.render(weightString, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null,
                            TextStyle(0L, 0L, null, 0L, 0, 0L, DefaultSpanStyle(), 16252927), composer, 24576, 0, 131050)
                    // Closes the weight row only. The detail column stays open for the time,
                    // contact and site rows.
                    composer.endNode()

                    // The time row has no bottomSpacing, unlike the weight row, so it sits
                    // directly below.
                    val timeRowModifier = h2.e(modifierCompanion, 1.0f)
                    val timeRowPolicy = y1_2.a(detailArrangement, rowAlignment, composer, 0)
                    val timeRowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val timeRowLocals = composer.currentCompositionLocalMap
                    val timeRowMaterialized = ModifierHelper.materialize(composer, timeRowModifier)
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
                    ComposeUtils.updateNode(composer, timeRowPolicy, setMeasurePolicy)
                    ComposeUtils.updateNode(composer, timeRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != timeRowKeyHash) {
                        a_2.w(timeRowKeyHash, composer, timeRowKeyHash, setKeyHash)
                    }
                    ComposeUtils.updateNode(composer, timeRowMaterialized, setModifier)
                    Text.render("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                    HiltViewModelHelper.spacer(smallSpacing, composer, 6)
                    // Falls back to empty text when either order or appointTimeDesc is null.
                    val appointTimeDesc = orderResult.order?.appointTimeDesc ?: ""
                    Text.render(appointTimeDesc, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
                    // Closes the time row; the detail column is still open.
                    composer.endNode()

                    val contactRowModifier = h2.e(modifierCompanion, 1.0f)
                    val contactRowPolicy = y1_2.a(detailArrangement, rowAlignment, composer, 0)
                    val contactRowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val contactRowLocals = composer.currentCompositionLocalMap
                    val contactRowMaterialized = ModifierHelper.materialize(composer, contactRowModifier)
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
                    ComposeUtils.updateNode(composer, contactRowPolicy, setMeasurePolicy)
                    ComposeUtils.updateNode(composer, contactRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != contactRowKeyHash) {
                        a_2.w(contactRowKeyHash, composer, contactRowKeyHash, setKeyHash)
                    }
                    ComposeUtils.updateNode(composer, contactRowMaterialized, setModifier)
                    Text.render("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                    HiltViewModelHelper.spacer(smallSpacing, composer, 6)
                    // customerName and customerPhone are both reached through orderLocation?., so
                    // either can be null. ViewModelResolver.concat joins them around a two-space
                    // separator and decides how a null is shown.
                    val customerName = orderResult.orderLocation?.customerName
                    val contactText = ViewModelResolver.concat(customerName, "  ",
                            orderResult.orderLocation?.customerPhone)
                    Text.render(contactText, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
                    // Closes the contact row, leaving the site row as the last child of the detail
                    // column.
                    composer.endNode()

                    val siteRowModifier = h2.e(modifierCompanion, 1.0f)
                    val siteRowPolicy = y1_2.a(detailArrangement, rowAlignment, composer, 0)
                    val siteRowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val siteRowLocals = composer.currentCompositionLocalMap
                    val siteRowMaterialized = ModifierHelper.materialize(composer, siteRowModifier)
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
                    ComposeUtils.updateNode(composer, siteRowPolicy, setMeasurePolicy)
                    ComposeUtils.updateNode(composer, siteRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != siteRowKeyHash) {
                        a_2.w(siteRowKeyHash, composer, siteRowKeyHash, setKeyHash)
                    }
                    ComposeUtils.updateNode(composer, siteRowMaterialized, setModifier)
                    Text.render("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                    HiltViewModelHelper.spacer(smallSpacing, composer, 6)
                    // siteText starts empty and is replaced only when orderLocation and its
                    // expressOrderSiteString are both non-null. The result is the same as
                    // orderLocation?.expressOrderSiteString ?: "".
                    var siteText = ""
                    val orderLocation = orderResult.orderLocation
                    if (orderLocation != null) {
                        val expressOrderSiteString = orderLocation.expressOrderSiteString
                        if (expressOrderSiteString != null) {
                            siteText = expressOrderSiteString
                        }
                    }
                    Text.render(siteText, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
                    // closes the site row, the detail column and the info row
                    com.google.gson.stream.b_2.t(composer)

                    // The action row is a direct child of the outer column, below the info row. It
                    // uses i_2.b as its arrangement instead of the header's.
                    val actionArrangement = i_2.b
                    val actionRowModifier = h2.e(modifierCompanion, 1.0f)
                    val actionRowPolicy = y1_2.a(actionArrangement, rowAlignment, composer, 6)
                    val actionRowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val actionRowLocals = composer.currentCompositionLocalMap
                    val actionRowMaterialized = ModifierHelper.materialize(composer, actionRowModifier)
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
                    ComposeUtils.updateNode(composer, actionRowPolicy, setMeasurePolicy)
                    ComposeUtils.updateNode(composer, actionRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != actionRowKeyHash) {
                        a_2.w(actionRowKeyHash, composer, actionRowKeyHash, setKeyHash)
                    }
                    ComposeUtils.updateNode(composer, actionRowMaterialized, setModifier)
                    // The button appears only for expressGet and expressSign. Every other status
                    // takes the empty branch, and so does a null order, whose status reads as
                    // null. Example: expressWaiting matches neither, so the condition holds and
                    // nothing is drawn.
                    if (orderResult.order?.myOrderStatus != EMOrderStatus.expressGet
                            && orderResult.order?.myOrderStatus != EMOrderStatus.expressSign) {
                        // Each branch opens a replace group under its own key. When the status
                        // flips, the runtime swaps one group for the other instead of mixing their
                        // slots, so even the empty branch must open and close its group.
                        composer.startReplaceGroup(-717601034)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-709155301)
                        val startColor = HexColors.hexColorWithAlpha("", 1.0f)
                        val endColor = HexColors.hexColorWithAlpha("", 1.0f)
                        // The two colors are wrapped as ColorValue and combined into the
                        // GradientBrush handed to ClickableCardContent.
                        val gradientColors = listOf(ColorValue(startColor), ColorValue(endColor))
                        val gradient = GradientBrush(gradientColors, 0L, 9187343241974906880L)
                        val buttonModifier = h2.g(h2.o(modifierCompanion, 68f), 25f)
                        // onClick lives in the slot table. A new OrderResultCallback(orderResult,
                        // 1) is built and stored only when orderResult is a different instance or
                        // the slot still holds ComposerConstants.empty. Recompositions with the
                        // same order therefore reuse one callback.
                        val changedInstance = composer.changedInstance(orderResult)
                        var onClick = composer.rememberedValue()
                        if (changedInstance || onClick === ComposerConstants.empty) {
                            onClick = OrderResultCallback(orderResult, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        // The remembered value comes back untyped and is cast to Function0<Unit>.
                        // OrderComposables.buttonContent supplies what is drawn inside the card.
                        @Suppress("UNCHECKED_CAST")
                        ClickableCard.ClickableCardContent(buttonModifier, 0L, gradient, 0L, 0.0f, bottomSpacing,
                                null, null, null, 0.0f, 0.0f, null, onClick as Function0<Unit>,
                                OrderComposables.buttonContent, composer, 196614, 196608, 16346)
                        composer.endReplaceGroup()
                    }
                    // Closes the action row. The endNode after it closes the outer column opened
                    // at the top of this branch, which balances all nine started nodes.
                    composer.endNode()
                    composer.endNode()
                } else {
                    // Skipped path: the composer jumps to the end of this group, leaving the
                    // previously emitted card in place.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // The incoming changed value is not passed on. ComposeUtils.updateChangedFlags(1)
                // supplies the flags given to orderResultCard instead.
                val flags = ComposeUtils.updateChangedFlags(1)
                OrderResultCards.orderResultCard(orderResult, composer, flags)
            }
        }
    }
}
