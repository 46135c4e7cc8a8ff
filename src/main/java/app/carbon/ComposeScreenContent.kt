/*
 * Draws one list, grid or row item for several screens from a single function object: the kind
 * field picks a branch in invoke, and index, first and second carry the data for that item. The
 * caller passes the item scope, the Composer and the changed-bits integer as the three invoke
 * arguments. Each branch casts them, then either lets the composer skip or emits layout nodes by
 * hand. Every node is built in the same order: applier check, startReusableNode, create or reuse,
 * measure policy, composition locals, key hash, modifier, then a matching endNode. Click handlers
 * live in remembered slots and are rebuilt only when the values they capture change.
 */
package app.carbon

import android.content.res.Configuration
import android.support.v4.media.r_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b2_2
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.y1_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.a2_2
import androidx.compose.ui.unit.Density
import androidx.lifecycle.k0_2
import borders.BorderModifiers
import brushes.BrushFactory
import clicks.IndexClickAction
import app.theme.HexColors
import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.LargeConfirmVM
import com.valdevel.feature.GardaLia.ViewModel.SiteListVM
import com.valdevel.feature.Home.ViewModel.LowCarbonVM
import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallCouponCenterVM
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.GardaLiaModel.WoodSpecModel
import com.valdevel.model.HomeModel.HomeModel.LowCModel
import com.valdevel.model.MallHome.CouponListModel
import com.valdevel.model.MallHome.CouponTipListModel
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallHome.ReceiveCouponCenterType
import com.valdevel.model.MallMine.ExpressTraceModel
import com.valdevel.model.TabBarModel
import com.valdevel.util.CommonExt
import com.valdevel.util.ImageShareHelper
import common.Painters
import common.Spacers
import mall.express.ExpressTraceCard
import graphics.ColorValue
import handlers.HandlerSingletons
import handlers.ItemClickLambda
import images.Clipping
import images.Images
import interaction.InteractionSources
import lambdas.ComposeLambdas
import layoutcallbacks.StateLayoutCallback
import listcontent.ModelContentLambda
import app.composables.MenuKt
import modifiers.ModifierMaterializer
import nodes.UiNodeOps
import noop.EmptyClick
import pager.TabPagerState
import runtime.NodeUpdater
import shapes.RoundedShapes
import textstyle.PlatformStyle
import textstyle.TextStyleSpec
import texts.Dividers
import texts.Texts
import typography.TextWeights
import units.SpUnits
import widgets.Cards
import compose.components.WoodSpecCard
import java.util.Arrays

/**
 * Item content shared by several lists; [kind] selects which item is drawn.
 */
class ComposeScreenContent : (Any?, Any?, Any?) -> Any? {
    /**
     * Branch selector, read once at the start of invoke: 0 through 7 each pick a specific item,
     * and every other value falls to the final else branch.
     */
    val kind: Int
    /**
     * Payload whose type depends on kind: a MutableState for 0, a view model for 1 and the else
     * branch, a model for 2 and 5, a list for 3, a pager state for 4, a title string for 6 and a
     * coupon tip for 7; a mismatch throws ClassCastException in invoke.
     */
    val first: Any?
    val second: Any?
    val index: Int

    /**
     * This overload takes the view model as its third argument and stores it in second, so
     * branches that cast second to a view model expect it from here or from an overload given the
     * same value; all three overloads assign the same four fields.
     */
    constructor(index: Int, kind: Int, viewModel: k0_2?, first: Any?) {
        this.kind = kind
        this.first = first
        this.second = viewModel
        this.index = index
    }

    /**
     * Same four fields as the view-model overload, with index leading and kind last; first and
     * second keep their argument order.
     */
    constructor(index: Int, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.index = index
        this.first = first
        this.second = second
    }

    /**
     * Same assignment again with first leading the argument list; kind is still the last argument,
     * so only the position of index and first tells the overloads apart.
     */
    constructor(first: Any?, index: Int, second: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.index = index
        this.second = second
    }

    /**
     * Draws a coupon-center card for one tip: a title image, then a box whose background image
     * stretches to the coupon column drawn over it, one image per coupon and a receive button,
     * then a 10-unit spacer. Received status swaps every coupon image and the button for their
     * inactive images and drops the click handler; otherwise the button calls ItemClickLambda with
     * the tip, view model and index.
     */
    private fun couponCenterItem(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The casts fix the payload order for kind 7: the tip must be in first and the
        // MallCouponCenterVM in second, or the item throws before drawing anything.
        val tip = first as CouponTipListModel
        val vm = second as MallCouponCenterVM
        // The scope argument is only checked by the cast; nothing in this item reads it.
        p1 as LazyItemScope
        val composer = p2 as Composer
        val changedFlags = p3 as Int
        // The shared image helper is fetched once and reused for all the images in this item.
        val imageHelper = ImageShareHelper.shareInstance
        // The first argument is true unless the flags masked with 0x11 equal 16, the pattern for
        // unchanged parameters; the second passes bit 0 on. Example: flags 16 give 16 and let the
        // composer skip, while flags 17 give 17 and flags 0 give 0, so both run.
        if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
            val modifierCompanion = Modifier
            val topArrangement = androidx.compose.foundation.layout.i_2.c
            val startHorizontal = androidx.compose.ui.b_2.n
            val outerPolicy = v_2.a(topArrangement, startHorizontal, composer, 0)
            // The node's key hash comes from the composer's current composite key; it is written
            // below only when inserting or when the remembered value differs.
            val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val localMap = composer.currentCompositionLocalMap
            val outerModifier = ModifierMaterializer.materialize(composer, modifierCompanion)
            val nodeFactory = UiNodeOps.nodeFactory
            // With no applier the code calls throwInvalidApplier, and the explicit throw after it
            // ensures this branch never goes on to create a node.
            if (composer.applier == null) {
                NodeUpdater.throwInvalidApplier()
                throw NullPointerException()
            }
            // Each startReusableNode here is paired with a later endNode; when not inserting,
            // useNode keeps the node from the previous composition instead of creating a new one.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The setters are resolved once here and reused for all four nodes of this item, in
            // the same order each time.
            val setMeasurePolicy = UiNodeOps.setMeasurePolicy
            NodeUpdater.update(composer, outerPolicy, setMeasurePolicy)
            val setLocalMap = UiNodeOps.setCompositionLocalMap
            NodeUpdater.update(composer, localMap, setLocalMap)
            val setKeyHash = UiNodeOps.setCompositeKeyHash
            // Skipping the key-hash write when the remembered hash already matches leaves an
            // unchanged node untouched.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                kotlin.collections.unsigned.a_2.w(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = UiNodeOps.setModifier
            NodeUpdater.update(composer, outerModifier, setModifier)
            // The inner column nests inside the outer one and holds the title image, the coupon
            // box and the button.
            val fullWidth = h2.e(modifierCompanion, 1.0F)
            val innerPolicy = v_2.a(topArrangement, startHorizontal, composer, 0)
            val keyHash1 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val localMap1 = composer.currentCompositionLocalMap
            val innerModifier = ModifierMaterializer.materialize(composer, fullWidth)
            if (composer.applier == null) {
                NodeUpdater.throwInvalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(composer, innerPolicy, setMeasurePolicy)
            NodeUpdater.update(composer, localMap1, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != keyHash1) {
                kotlin.collections.unsigned.a_2.w(keyHash1, composer, keyHash1, setKeyHash)
            }
            NodeUpdater.update(composer, innerModifier, setModifier)
            // The title image goes first so it sits above the coupon box; its address is built by
            // r_2.o from a fixed prefix and tip.titleImgAddress.
            imageHelper.NetworkImage(
                r_2.o("https://oss.company.example", tip.titleImgAddress), h2.e(modifierCompanion, 1.0F), null,
                false, 0.0F, null, null, null, null, composer, 48, 1020
            )
            // The box stacks the background image under the coupon column and starts from the
            // plain Modifier, so its size comes from its children.
            val boxPolicy = n_2.d(androidx.compose.ui.b_2.b, false)
            val keyHash2 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val localMap2 = composer.currentCompositionLocalMap
            val boxModifier = ModifierMaterializer.materialize(composer, modifierCompanion)
            if (composer.applier == null) {
                NodeUpdater.throwInvalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(composer, boxPolicy, setMeasurePolicy)
            NodeUpdater.update(composer, localMap2, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != keyHash2) {
                kotlin.collections.unsigned.a_2.w(keyHash2, composer, keyHash2, setKeyHash)
            }
            NodeUpdater.update(composer, boxModifier, setModifier)
            val backgroundUrl = r_2.o("https://oss.company.example", tip.bgImgAddress)
            val backgroundWidth = h2.e(modifierCompanion, 1.0F)
            // matchParentSize sizes the background image to the box after the coupon column has
            // been measured, so the image follows the column's height instead of setting it.
            imageHelper.NetworkImage(
                backgroundUrl,
                with(androidx.compose.foundation.layout.r_2.a) { backgroundWidth.matchParentSize() },
                null, false, 0.0F, androidx.compose.ui.layout.n_2.h, null, null, null, composer, 196608, 988
            )
            // The coupon column is drawn after the background inside the box, so it paints over
            // the image.
            val couponPolicy = v_2.a(topArrangement, androidx.compose.ui.b_2.o, composer, 48)
            val keyHash3 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val localMap3 = composer.currentCompositionLocalMap
            val couponModifier = ModifierMaterializer.materialize(composer, modifierCompanion)
            if (composer.applier == null) {
                NodeUpdater.throwInvalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.update(composer, couponPolicy, setMeasurePolicy)
            NodeUpdater.update(composer, localMap3, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != keyHash3) {
                kotlin.collections.unsigned.a_2.w(keyHash3, composer, keyHash3, setKeyHash)
            }
            NodeUpdater.update(composer, couponModifier, setModifier)
            // A null list still opens and closes a replace group, so the slot table keeps a group
            // at this spot whether coupons exist or not.
            val couponList = tip.couponList
            if (couponList == null) {
                // The null and non-null cases use different group keys, so their slots stay apart
                // when couponList switches between them.
                composer.startReplaceGroup(-590303269)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-590303268)
                // One image per coupon, in list order; an empty list draws no coupon images but
                // still opens the non-null group.
                for (model in couponList as Iterable<CouponListModel>) {
                    // The status checked is the tip's, not the coupon's, so every coupon in a tip
                    // shows the same variant.
                    if (tip.getDrawCouponStatus == ReceiveCouponCenterType.Received) {
                        composer.startReplaceGroup(-726777739)
                        imageHelper.NetworkImage(
                            r_2.o("https://oss.company.example", model.couponUnActiveImg),
                            h2.e(Modifier, 1.0F), null, false, 0.0F, null, null, null, null, composer, 48, 1020
                        )
                        composer.endReplaceGroup()
                        // continue skips the active-image group, so each coupon enters exactly one
                        // of the two replace groups per pass.
                        continue
                    }
                    composer.startReplaceGroup(-726443497)
                    imageHelper.NetworkImage(
                        r_2.o("https://oss.company.example", model.couponActiveImg), h2.e(Modifier, 1.0F),
                        null, false, 0.0F, null, null, null, null, composer, 48, 1020
                    )
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            }
            // A received tip gets the inactive button image with no click modifier, so the button
            // does not respond to taps.
            if (tip.getDrawCouponStatus == ReceiveCouponCenterType.Received) {
                composer.startReplaceGroup(-589317902)
                imageHelper.NetworkImage(
                    r_2.o("https://oss.company.example", tip.unActiveBtnImgAddress), h2.o(Modifier, 235f),
                    null, false, 0.0F, null, null, null, null, composer, 48, 1020
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-588990449)
                val buttonUrl = r_2.o("https://oss.company.example", tip.activeBtnImgAddress)
                val buttonModifier = h2.o(Modifier, 235f)
                // The handler is rebuilt when the view model instance, the index or the tip
                // instance changes; the non-short-circuit or makes all three checks run, as each
                // one consumes a slot check on every pass.
                val changedVm = composer.changedInstance(vm)
                val itemIndex = index
                val changed = changedVm or composer.changed(itemIndex) or composer.changedInstance(tip)
                var onReceive = composer.rememberedValue()
                // Composer.Empty marks a slot that was never written, so the first composition
                // always builds the handler.
                if (changed || onReceive === Composer.Empty) {
                    // Selector 6 passes index, view model and tip to ItemClickLambda; what the
                    // click does is decided there.
                    onReceive = ItemClickLambda(itemIndex, 6, vm, tip)
                    composer.updateRememberedValue(onReceive)
                }
                imageHelper.NetworkImage(
                    buttonUrl,
                    androidx.compose.foundation.c_2.b(buttonModifier, false, null, onReceive as () -> Unit, 15),
                    null, false, 0.0F, null, null, null, null, composer, 0, 1020
                )
                composer.endReplaceGroup()
            }
            com.google.gson.stream.b_2.t(composer)
            // A 10-unit spacer follows the card, before the last endNode of this item.
            Spacers.spacer(10f, composer, 6)
            composer.endNode()
        } else {
            // When skipping, the nodes from the last composition stay as they were.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Reads kind and the captured fields into locals once, then routes to one branch. Each branch
     * casts p1 to its scope, p2 to the Composer and p3 to the changed bits, draws or skips, and
     * returns Unit; kind 7 hands all three arguments to couponCenterItem unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = this.kind
        val startHorizontal = androidx.compose.ui.b_2.n
        val centerVertical = androidx.compose.ui.b_2.l
        // Composer.Empty is compared by identity against remembered slots to detect a slot that
        // has not been written yet.
        val empty = Composer.Empty
        val secondValue = second
        val firstValue = first
        val itemIndex = index
        when (kind) {
            0 -> {
                // Kind 0 is a grid cell: first holds the state that drives the bar width, and
                // second the LowCarbonVM whose lcModel supplies the value text.
                val state = firstValue as MutableState<*>
                val vm = secondValue as LowCarbonVM
                p1 as LazyGridItemScope
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val modifierCompanion = Modifier
                    val topStart = androidx.compose.ui.b_2.b
                    // The outer box layers the centered column over the shadow card.
                    val boxPolicy = n_2.d(topStart, false)
                    val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    val boxModifier = ModifierMaterializer.materialize(composer, modifierCompanion)
                    val nodeFactory = UiNodeOps.nodeFactory
                    if (composer.applier == null) {
                        NodeUpdater.throwInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    NodeUpdater.update(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeOps.setCompositionLocalMap
                    NodeUpdater.update(composer, localMap, setLocalMap)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    if (!composer.inserting) {
                        val remembered = composer.rememberedValue()
                        if (remembered != keyHash) {
                            kotlin.collections.unsigned.a_2.w(keyHash, composer, keyHash, setKeyHash)
                        }
                    } else {
                        kotlin.collections.unsigned.a_2.w(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    NodeUpdater.update(composer, boxModifier, setModifier)
                    // The card gets 40 above and 10 below from j_2.u; the centered column is
                    // aligned to the whole box, not to the card.
                    val cardPadding = androidx.compose.foundation.layout.j_2.u(modifierCompanion, 0.0F, 40f, 0.0F, 10f, 5)
                    // The width comes from the current Configuration's screenWidthDp and is halved
                    // after removing 45. Example: 375 dp gives (375 - 45) / 2 = 165 dp per card,
                    // with height 110.
                    val screenWidth =
                        (composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenWidthDp.toFloat()
                    val two = 2f
                    // The card body is a fixed shared lambda, so the card draws the same content
                    // for every index.
                    Cards.shadowCard(
                        0L, h2.g(h2.o(cardPadding, (screenWidth - 45) / two), 110f),
                        LowCarbonSingletons.cardContent, composer, 384
                    )
                    // Children of the column are spaced 6 apart.
                    val spacedArrangement = androidx.compose.foundation.layout.i_2.j(6f, centerVertical)
                    val center = androidx.compose.ui.b_2.c
                    val boxScope = androidx.compose.foundation.layout.r_2.a
                    // align(center) places the icon, the bar and the title column in the middle of
                    // the box, over the card.
                    val centered = with(boxScope) { modifierCompanion.align(center) }
                    val columnPolicy = v_2.a(spacedArrangement, androidx.compose.ui.b_2.o, composer, 54)
                    val keyHash1 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap1 = composer.currentCompositionLocalMap
                    val columnModifier = ModifierMaterializer.materialize(composer, centered)
                    if (composer.applier == null) {
                        NodeUpdater.throwInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdater.update(composer, localMap1, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != keyHash1) {
                        kotlin.collections.unsigned.a_2.w(keyHash1, composer, keyHash1, setKeyHash)
                    }
                    NodeUpdater.update(composer, columnModifier, setModifier)
                    // Icon per index: 0 electricity, 1 water, 2 car mileage, and any other index,
                    // 3 included, paper; each path is appended to a fixed prefix.
                    ImageShareHelper.shareInstance.NetworkImage(
                        "https://oss.company.example" + (
                            if (itemIndex != 0)
                                if (itemIndex != 1)
                                    if (itemIndex != 2) "/static/app_v4/home/carbonReduction/icon_paperReduce231213.png"
                                    else "/static/app_v4/home/carbonReduction/icon_carMileReduce231213.png"
                                else "/static/app_v4/home/carbonReduction/icon_waterReduce231213.png"
                            else "/static/app_v4/home/carbonReduction/icon_electricityReduce231213.png"),
                        h2.o(modifierCompanion, 80f),
                        null, false, 0.0F, null, null, null, null, composer, 48, 1020
                    )
                    // This box stacks the gradient bar behind the value text so the text's
                    // measured width can drive the bar.
                    val barBoxPolicy = n_2.d(topStart, false)
                    val keyHash2 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap2 = composer.currentCompositionLocalMap
                    val barBoxModifier = ModifierMaterializer.materialize(composer, modifierCompanion)
                    if (composer.applier == null) {
                        NodeUpdater.throwInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, barBoxPolicy, setMeasurePolicy)
                    NodeUpdater.update(composer, localMap2, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != keyHash2) {
                        kotlin.collections.unsigned.a_2.w(keyHash2, composer, keyHash2, setKeyHash)
                    }
                    NodeUpdater.update(composer, barBoxModifier, setModifier)
                    // Bar width follows the width stored in the state by the value text's layout callback
                    val density = composer.consume(a2_2.h) as Density
                    // state.value holds a pixel count that toDp divides by the density. Example:
                    // 300 px at density 3.0 gives 100 dp; a value that is not a Number makes the
                    // cast throw.
                    val barWidth = h2.o(
                        modifierCompanion,
                        with(density) { (state.value as Number).toInt().toDp() }.value
                    )
                    // A height of 4 with a corner radius of 2, half the height, gives the bar
                    // fully rounded ends.
                    val barHeight = 4f
                    val bar = with(boxScope) {
                        Clipping.clip(h2.g(barWidth, barHeight), RoundedShapes.rounded(two))
                            .align(androidx.compose.ui.b_2.i)
                    }
                    // Two gradient stops, both made by hexColorWithAlpha at full alpha; their
                    // order decides which end of the bar each color sits at.
                    val gradientColors = arrayOfNulls<ColorValue>(2)
                    val startColor = HexColors.hexColorWithAlpha("", 1.0F)
                    gradientColors[0] = ColorValue(startColor)
                    val endColor = HexColors.hexColorWithAlpha("", 1.0F)
                    gradientColors[1] = ColorValue(endColor)
                    // The clip is applied before the gradient background, so the gradient is drawn
                    // inside the rounded shape.
                    val barModifier = androidx.compose.foundation.layout.j_2.u(
                        androidx.compose.foundation.a_2.a(bar, BrushFactory.gradient(listOf(*gradientColors)), null, 6),
                        0.0F, 0.0F, 0.0F, barHeight, 7
                    )
                    // The row is opened and closed with no children, so it only contributes the
                    // bar modifier as its own node.
                    val rowPolicy = y1_2.a(
                        androidx.compose.foundation.layout.i_2.a,
                        androidx.compose.ui.b_2.k, composer, 0
                    )
                    val keyHash3 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap3 = composer.currentCompositionLocalMap
                    val rowModifier = ModifierMaterializer.materialize(composer, barModifier)
                    if (composer.applier == null) {
                        NodeUpdater.throwInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.update(composer, localMap3, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != keyHash3) {
                        kotlin.collections.unsigned.a_2.w(keyHash3, composer, keyHash3, setKeyHash)
                    }
                    NodeUpdater.update(composer, rowModifier, setModifier)
                    // This endNode closes the bar row at once, so the value text below is a child
                    // of the bar box, not of the row.
                    composer.endNode()
                    // Each index 0 to 3 reads its own field of lcModel and passes it as the single
                    // format argument; a null model or null field gives an empty string, and so
                    // does any index of 4 or more.
                    val valueText: String = when (itemIndex) {
                        0 -> {
                            val value = vm.lcModel.value as LowCModel?
                            if ((value?.electricityReduce) != null) {
                                val value1 = vm.lcModel.value as LowCModel?
                                String.format("", *Arrays.copyOf(arrayOf<Any?>(value1?.electricityReduce), 1))
                            } else {
                                ""
                            }
                        }
                        1 -> {
                            val value = vm.lcModel.value as LowCModel?
                            if ((value?.waterReduce) != null) {
                                val value1 = vm.lcModel.value as LowCModel?
                                String.format("", *Arrays.copyOf(arrayOf<Any?>(value1?.waterReduce), 1))
                            } else {
                                ""
                            }
                        }
                        2 -> {
                            val value = vm.lcModel.value as LowCModel?
                            if ((value?.carMileReduce) != null) {
                                val value1 = vm.lcModel.value as LowCModel?
                                String.format("", *Arrays.copyOf(arrayOf<Any?>(value1?.carMileReduce), 1))
                            } else {
                                ""
                            }
                        }
                        3 -> {
                            val value = vm.lcModel.value as LowCModel?
                            if ((value?.paperReduce) != null) {
                                val value1 = vm.lcModel.value as LowCModel?
                                String.format("", *Arrays.copyOf(arrayOf<Any?>(value1?.paperReduce), 1))
                            } else {
                                ""
                            }
                        }
                        else -> ""
                    }
                    // Value text style is 18 sp with TextWeights.valueWeight.
                    val valueStyle = TextStyleSpec(
                        HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(18), TextWeights.valueWeight, 0L, 0, 0L,
                        null, 16777208
                    )
                    // The layout callback is built once, when the slot is empty, and captures the
                    // same state the bar reads above; it links the text's layout to the bar width.
                    var layoutCallback = composer.rememberedValue()
                    if (layoutCallback === empty) {
                        layoutCallback = StateLayoutCallback(state, 3)
                        composer.updateRememberedValue(layoutCallback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onTextLayout = layoutCallback as (Any?) -> Unit
                    Texts.text(
                        valueText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, onTextLayout, valueStyle,
                        composer, 0, 1572864, 65534
                    )
                    // Closes the bar box; the two endNode calls below close the column and then
                    // the outer box, matching the four nodes this branch starts.
                    composer.endNode()
                    // The title follows the same index order as the icon: 0, 1 and 2 each have
                    // their own string, and every other index shares the last one.
                    val title = if (itemIndex != 0)
                        if (itemIndex != 1)
                            if (itemIndex != 2) "\u8282\u7ea6\u7528\u7eb8\uff08\u4e07\u5f20\uff09"
                            else "\u5c11\u5f00\u79c1\u5bb6\u8f66\uff08\u516c\u91cc\uff09"
                        else "\u8282\u7ea6\u7528\u6c34\uff08\u5428\uff09"
                    else "\u8282\u7ea6\u7528\u7535\uff08\u5ea6\uff09"
                    // The title style is 12 sp with no weight override.
                    val titleStyle = TextStyleSpec(
                        HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(12), null, 0L, 0, 0L, null, 16777212
                    )
                    Texts.text(
                        title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                        131070
                    )
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 1 is a site row: first is the SiteListVM and second the SiteModel.
            1 -> {
                val vm = firstValue as SiteListVM
                val model = secondValue as SiteModel
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // The leading content is a remembered composable lambda under key 523093410
                    // that wraps ModelContentLambda for this model.
                    val leadingContent =
                        ComposeLambdas.rememberLambda(523093410, true, ModelContentLambda(12, model), composer)
                    // The trailing content is a shared singleton, so nothing is remembered for it
                    // here.
                    val trailingContent = HandlerSingletons.trailingContent
                    // The row click is rebuilt when the view model instance, the index or the
                    // model instance changes; all three checks run because or does not
                    // short-circuit.
                    val changed = composer.changedInstance(vm) or composer.changed(itemIndex) or
                        composer.changedInstance(model)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        // Selector 0 passes index, view model and model to ItemClickLambda.
                        onClick = ItemClickLambda(itemIndex, 0, vm, model)
                        composer.updateRememberedValue(onClick)
                    }
                    Cards.listItem(
                        leadingContent, trailingContent, onClick as () -> Unit, false, null, 0.0F, 0.0F, 0,
                        composer, 54, 248
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 2 is a wood-spec row whose last flag comes from the view model's list size.
            2 -> {
                val model = firstValue as WoodSpecModel
                val vm = secondValue as LargeConfirmVM
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // isLast is true only for the final spec. Example: with 3 specs only index 2
                    // passes; with an empty specList, size - 1 is -1, so no index does.
                    WoodSpecCard.specRow(model, itemIndex == vm.specList.size - 1, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 3 is an express-trace line; first is the whole trace list, used only for its
            // size.
            3 -> {
                val list = firstValue as List<*>
                val model = secondValue as ExpressTraceModel
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                // A one-item list gets 0 because the first-line test runs before the last-line
                // test. Example: with 5 items, index 4 gives 2 and indices 1 to 3 give 1.
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    // 0 = first line, 2 = last line, 1 = any other line
                    ExpressTraceCard.showExpressTrace(
                        if (itemIndex == 0) 0 else if (list.size - 1 == itemIndex) 2 else 1,
                        model, composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 4 is a tab icon inside a BoxScope, with the pager state in first and the tab
            // model in second.
            4 -> {
                val pagerState = firstValue as TabPagerState
                val model = secondValue as TabBarModel
                p1 as BoxScope
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val icon: Int
                    // The tab whose index equals the pager's current page shows selectedIcon;
                    // every other tab shows normalIcon.
                    if (pagerState.currentPage() == itemIndex) {
                        composer.startReplaceGroup(-166243740)
                        icon = model.selectedIcon
                    } else {
                        composer.startReplaceGroup(-166242238)
                        icon = model.normalIcon
                    }
                    // The painter is loaded inside the replace group and the group ends after it,
                    // so its remembered state belongs to the branch that was taken.
                    val painter = Painters.loadPainter(icon, composer, 0)
                    composer.endReplaceGroup()
                    // The icon is drawn at size 25 from h2.l, with no content description.
                    Images.image(painter, null, h2.l(Modifier, 25f), null, null, 0.0F, null, composer, 432, 120)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 5 is an order product row: MProductModel in first and MallOrderVM in second.
            5 -> {
                val model = firstValue as MProductModel
                val vm = secondValue as MallOrderVM
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val modifierCompanion = Modifier
                    val gap = 15f
                    // gap is 15 and is reused for this top padding, both spacers and the amount
                    // text's bottom padding.
                    val topPadding = androidx.compose.foundation.layout.j_2.u(modifierCompanion, 0.0F, gap, 0.0F, 0.0F, 13)
                    // The item click is rebuilt when the model instance, the view model instance
                    // or the index changes; selector 4 goes to ItemClickLambda with those three
                    // values.
                    val changed = composer.changedInstance(model) or composer.changedInstance(vm) or
                        composer.changed(itemIndex)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = ItemClickLambda(model, vm, itemIndex, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    // The click covers the whole item column, divider included.
                    val clickableItem =
                        androidx.compose.foundation.c_2.b(topPadding, false, null, onClick as () -> Unit, 15)
                    val topArrangement = androidx.compose.foundation.layout.i_2.c
                    val columnPolicy = v_2.a(topArrangement, startHorizontal, composer, 0)
                    val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    val columnModifier = ModifierMaterializer.materialize(composer, clickableItem)
                    val nodeFactory = UiNodeOps.nodeFactory
                    if (composer.applier == null) {
                        NodeUpdater.throwInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                    NodeUpdater.update(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = UiNodeOps.setCompositionLocalMap
                    NodeUpdater.update(composer, localMap, setLocalMap)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        kotlin.collections.unsigned.a_2.w(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeOps.setModifier
                    NodeUpdater.update(composer, columnModifier, setModifier)
                    val fullWidth = h2.e(modifierCompanion, 1.0F)
                    val startArrangement = androidx.compose.foundation.layout.i_2.a
                    val topVertical = androidx.compose.ui.b_2.k
                    // The row holds the image, the info column and the check icon side by side.
                    val rowPolicy = y1_2.a(startArrangement, topVertical, composer, 0)
                    val keyHash1 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap1 = composer.currentCompositionLocalMap
                    val rowModifier = ModifierMaterializer.materialize(composer, fullWidth)
                    if (composer.applier == null) {
                        NodeUpdater.throwInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.update(composer, localMap1, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != keyHash1) {
                        kotlin.collections.unsigned.a_2.w(keyHash1, composer, keyHash1, setKeyHash)
                    }
                    NodeUpdater.update(composer, rowModifier, setModifier)
                    val imageHelper = ImageShareHelper.shareInstance
                    val productImage = r_2.o("https://oss.company.example", model.productImgAddress)
                    val imageSize = h2.l(modifierCompanion, 80f)
                    val contentScale = androidx.compose.ui.layout.n_2.h
                    // The product image is 80 square, with its address built by r_2.o from a fixed
                    // prefix and productImgAddress.
                    imageHelper.NetworkImage(
                        productImage, imageSize, null, false, 0.0F, contentScale, null, null, null, composer,
                        196656, 988
                    )
                    Spacers.spacer(gap, composer, 6)
                    val rowScope = b2_2.a
                    // weight(1) gives the info column the width left after the 80 image, the two
                    // 15 spacers and the 20 check icon.
                    val weighted = with(rowScope) { modifierCompanion.weight(1.0F) }
                    val infoPolicy = v_2.a(topArrangement, startHorizontal, composer, 0)
                    val keyHash2 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap2 = composer.currentCompositionLocalMap
                    val infoModifier = ModifierMaterializer.materialize(composer, weighted)
                    if (composer.applier == null) {
                        NodeUpdater.throwInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, infoPolicy, setMeasurePolicy)
                    NodeUpdater.update(composer, localMap2, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != keyHash2) {
                        kotlin.collections.unsigned.a_2.w(keyHash2, composer, keyHash2, setKeyHash)
                    }
                    NodeUpdater.update(composer, infoModifier, setModifier)
                    // A null product name is drawn as an empty string.
                    val productName = model.productName
                    Texts.text(
                        productName ?: "", null, HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(14),
                        TextWeights.nameWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                        262058
                    )
                    // The spec chip is 22 high with corner radius 11, half the height, so its ends
                    // are semicircles; the border uses the same shape to follow the background
                    // outline.
                    val specHeight = h2.g(modifierCompanion, 22f)
                    val specBackground = HexColors.hexColorWithAlpha("", 1.0F)
                    val cornerRadius = 11f
                    val specBox = androidx.compose.foundation.a_2.b(
                        specHeight, specBackground, RoundedShapes.rounded(cornerRadius)
                    )
                    val borderWidth = 0.5f
                    val specBordered = androidx.compose.foundation.layout.j_2.s(
                        BorderModifiers.border(
                            borderWidth, HexColors.hexColorWithAlpha("", 1.0F), specBox,
                            RoundedShapes.rounded(cornerRadius)
                        ), 6f, 0.0F, 2
                    )
                    val rememberedSource = composer.rememberedValue()
                    val source = (if (rememberedSource === empty) InteractionSources.rememberSource(composer)
                    else rememberedSource) as MutableInteractionSource
                    // The chip's click handler is remembered once with no keys; because the chip
                    // has its own clickable, taps on it are handled there rather than by the item
                    // click.
                    var onSpecClick = composer.rememberedValue()
                    if (onSpecClick === empty) {
                        onSpecClick = EmptyClick(1)
                        composer.updateRememberedValue(onSpecClick)
                    }
                    val specClickable = androidx.compose.foundation.c_2.a(
                        specBordered, source, null, false, null, onSpecClick as () -> Unit, 28
                    )
                    val specPolicy = y1_2.a(startArrangement, centerVertical, composer, 48)
                    val keyHash3 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap3 = composer.currentCompositionLocalMap
                    val specModifier = ModifierMaterializer.materialize(composer, specClickable)
                    if (composer.applier == null) {
                        NodeUpdater.throwInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, specPolicy, setMeasurePolicy)
                    NodeUpdater.update(composer, localMap3, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != keyHash3) {
                        kotlin.collections.unsigned.a_2.w(keyHash3, composer, keyHash3, setKeyHash)
                    }
                    NodeUpdater.update(composer, specModifier, setModifier)
                    val productSpec = model.productSpec
                    // A null spec is shown as an empty string.
                    val specText = "" + (productSpec ?: "")
                    val specColor = HexColors.hexColorWithAlpha("", 1.0F)
                    val specSize = SpUnits.sp(12)
                    val specStyle = TextStyleSpec(0L, 0L, null, 0L, 0, 0L, PlatformStyle(), 16252927)
                    // fill = false lets the spec text take only the width it needs, up to the
                    // share the weight allows.
                    val specWeighted = with(rowScope) { modifierCompanion.weight(1.0F, false) }
                    Texts.text(
                        specText, specWeighted, specColor, specSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        specStyle, composer, 24576, 0, 131048
                    )
                    // Closes the spec chip row; the price and amount text follow it in the info
                    // column.
                    composer.endNode()
                    val gson = CommonExt.gson
                    val productPrice = model.productPrice
                    // A null price is replaced by 0.0F before RangeFloat01Format runs, so the
                    // price line always shows a number.
                    Texts.text(
                        r_2.o("", CommonExt.RangeFloat01Format(productPrice ?: 0.0F)), null,
                        HexColors.hexColorWithAlpha("", 1.0F), SpUnits.sp(13), TextWeights.priceWeight, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058
                    )
                    val leftAmount = model.leftAmount
                    // A null leftAmount becomes 0 before the text is built.
                    val amountText = kotlin.collections.unsigned.a_2.l(leftAmount ?: 0, "", "")
                    val amountColor = HexColors.hexColorWithAlpha("", 1.0F)
                    val amountSize = SpUnits.sp(12)
                    Texts.text(
                        amountText, androidx.compose.foundation.layout.j_2.u(modifierCompanion, 0.0F, 0.0F, 0.0F, gap, 7),
                        amountColor, amountSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24624,
                        0, 262120
                    )
                    // Closes the info column; the spacer and check icon below go into the row.
                    composer.endNode()
                    Spacers.spacer(gap, composer, 6)
                    // returnStatus picks the selected or unselected shop icon, so the check state
                    // follows the model on each pass.
                    val painter = Painters.loadPainter(
                        if (model.returnStatus) R.drawable.icon_shop_selected else R.drawable.icon_shop_unselected,
                        composer, 0
                    )
                    // The check icon is 20 square and pushed 40 down from the top of the row.
                    val checkModifier = h2.l(
                        androidx.compose.foundation.layout.j_2.u(modifierCompanion, 0.0F, 40f, 0.0F, 0.0F, 13), 20f
                    )
                    Images.image(painter, null, checkModifier, null, null, 0.0F, null, composer, 432, 120)
                    // Closes the row; the divider after it spans the column under the product.
                    composer.endNode()
                    Dividers.divider(null, borderWidth, HexColors.hexColorWithAlpha("", 1.0F), composer, 48, 1)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 6 is a menu row: first is the title and second the list, used only to find the
            // last index.
            6 -> {
                val title = firstValue as String
                val list = secondValue as List<*>
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val modifierCompanion = Modifier
                    val topArrangement = androidx.compose.foundation.layout.i_2.c
                    val columnPolicy = v_2.a(topArrangement, startHorizontal, composer, 0)
                    val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    val columnModifier = ModifierMaterializer.materialize(composer, modifierCompanion)
                    val nodeFactory = UiNodeOps.nodeFactory
                    if (composer.applier == null) {
                        NodeUpdater.throwInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, columnPolicy, UiNodeOps.setMeasurePolicy)
                    NodeUpdater.update(composer, localMap, UiNodeOps.setCompositionLocalMap)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        kotlin.collections.unsigned.a_2.w(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, columnModifier, UiNodeOps.setModifier)
                    // Only the index is checked because IndexClickAction captures just the index
                    // and its selector.
                    val changed = composer.changed(itemIndex)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === empty) {
                        onClick = IndexClickAction(itemIndex, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    MenuKt.MenuRow(title, onClick as () -> Unit, composer, 0)
                    // lastIndex of an empty list is -1. Example: with 4 titles, dividers follow
                    // indices 0 to 2 and not 3.
                    if (itemIndex != list.lastIndex) {
                        composer.startReplaceGroup(391232093)
                        val lineColor = HexColors.hexColorWithAlpha("", 1.0F)
                        val dividerModifier = androidx.compose.foundation.layout.j_2.s(
                            h2.e(modifierCompanion, 1.0F), 12f, 0.0F, 2
                        )
                        Dividers.divider(dividerModifier, 0.5f, lineColor, composer, 54, 0)
                    } else {
                        // The last row opens a different, empty group, so both branches leave one
                        // group for the endReplaceGroup below to close.
                        composer.startReplaceGroup(387163994)
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> return couponCenterItem(p1, p2, p3)
            else -> {
                // Any kind other than 0 to 7 lands here: first must be a RecommendVM, second the
                // title string and p1 a RowScope.
                val vm = firstValue as RecommendVM
                val title = secondValue as String
                p1 as RowScope
                val composer = p2 as Composer
                val changedFlags = p3 as Int
                if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val modifierCompanion = Modifier
                    val rowPolicy = y1_2.a(
                        androidx.compose.foundation.layout.i_2.a, centerVertical, composer, 48
                    )
                    val keyHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val localMap = composer.currentCompositionLocalMap
                    val rowModifier = ModifierMaterializer.materialize(composer, modifierCompanion)
                    val nodeFactory = UiNodeOps.nodeFactory
                    if (composer.applier == null) {
                        NodeUpdater.throwInvalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.update(composer, rowPolicy, UiNodeOps.setMeasurePolicy)
                    NodeUpdater.update(composer, localMap, UiNodeOps.setCompositionLocalMap)
                    val setKeyHash = UiNodeOps.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        kotlin.collections.unsigned.a_2.w(keyHash, composer, keyHash, setKeyHash)
                    }
                    NodeUpdater.update(composer, rowModifier, UiNodeOps.setModifier)
                    // A 14-size location icon comes before the title in the row.
                    val painter = Painters.loadPainter(R.drawable.icon_home_location, composer, 0)
                    val iconSize = h2.l(modifierCompanion, 14f)
                    Images.image(painter, null, iconSize, null, null, 0.0F, null, composer, 432, 120)
                    // The color depends on whether this index equals vm.selectedTitleIndex; both
                    // colors come from hexColorWithAlpha at full alpha.
                    val titleColor = if (itemIndex == vm.selectedTitleIndex) HexColors.hexColorWithAlpha("", 1.0F)
                    else HexColors.hexColorWithAlpha("", 1.0F)
                    val titleSize = SpUnits.sp(14)
                    val titleWeight = TextWeights.priceWeight
                    // j_2.s adds 7 beside the title so it does not touch the icon.
                    val titlePadding = androidx.compose.foundation.layout.j_2.s(modifierCompanion, 7f, 0.0F, 2)
                    val titleStyle = TextStyleSpec(0L, 0L, null, 0L, 0, 0L, PlatformStyle(), 16252927)
                    Texts.text(
                        title, titlePadding, titleColor, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 1597488, 0, 130984
                    )
                    // Closes the row opened for this title, the only node this branch starts.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
