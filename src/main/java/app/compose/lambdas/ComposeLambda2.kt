/*
 * Supplies a Compose content lambda whose invoke runs one of six bodies chosen by caseId: a flow
 * row of resource tiles, two pages with refresh and load actions over MallHomeVM or CartVM, a
 * layout over PieceVM built with GridItemsLambda, a single product item, and a flow row of
 * products tied to a CouponSetModel. Each constructor fills the same four fields in its own order,
 * and each body casts them back to the types that case expects, so the constructor and caseId must
 * agree. Every body checks the changed bits to run or skip, caches its handlers in composer slots
 * keyed on their inputs, then emits nodes or calls child composables.
 */
package app.compose.lambdas

import actions.ClickAction
import android.content.Context
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.y1_2
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.k0_2
import app.mall.order.CartActionLambda
import app.mall.order.SlotComposables
import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.PieceVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM
import com.valdevel.model.HomeModel.HomeModel.ResourceListModel
import com.valdevel.model.MallCategory.CouponSetModel
import com.valdevel.model.MallHome.BlockListModel
import com.valdevel.model.MallHome.MHomeModelType
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper
import mall.GridItemsLambda
import mall.MallComposables
import mall.home.ui.MallHomeAction
import mall.home.ui.MallPageLambda
import app.mall.ui.ProductItemKt
import z0.m2_2

/**
 * Composable content lambdas shared by several screens; [caseId] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda2 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Values 0 to 4 pick their own body; any other value, such as 5 or 7, falls to the else body
     * that renders the coupon products.
     */
    @JvmField val caseId: Int
    /**
     * Holds whatever the chosen constructor put first: a grid state for case 3, a view model for
     * cases 1 and 2, or a list or product model for case 0, case 4 and the else body.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val dp: Float

    /**
     * Feeds case 3 only, and stores context in second and the view model in third, the reverse of
     * the parameter order; case 3 casts them back in that same swapped order.
     */
    constructor(gridState: d0.y_2?, vm: PieceVM?, dp: Float, context: Context?) {
        caseId = 3
        first = gridState
        third = vm
        this.dp = dp
        second = context
    }

    /**
     * Used for cases 1 and 2, which cast first to MallHomeVM or CartVM respectively; pairing a
     * view model with the other case's caseId fails with ClassCastException on the first invoke.
     */
    constructor(vm: k0_2?, refreshState: xe.p_2?, gridState: d0.y_2?, dp: Float, caseId: Int) {
        this.caseId = caseId
        first = vm
        second = refreshState
        third = gridState
        this.dp = dp
    }

    /**
     * General form for case 0, case 4 and the else body, where first is a list or product, second
     * a Context, and third a click callback, BlockListModel or CouponSetModel.
     */
    constructor(first: Any?, dp: Float, context: Context?, third: Any?, caseId: Int) {
        this.caseId = caseId
        this.first = first
        this.dp = dp
        second = context
        this.third = third
    }

    /**
     * Compose calls this with a scope or PaddingValues as receiver, the Composer and the changed
     * bitmask; each body casts these back and always returns Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // A remembered slot identical to this value counts as unfilled, so every cached handler
        // below is built on first composition even when none of its inputs changed.
        val empty = d1.n_2.b
        when (caseId) {
            0 -> {
                val items = first as List<*>
                val context = second as Context
                val onClick = third as Function1<*, *>
                val scope = receiver as FlowRowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The body runs unless the 16 bit of changed is set and the 1 bit clear: changed =
                // 16 skips, while changed = 0 or 17 composes.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Each item opens its slots in list order, so a cached handler belongs to a
                    // position, not to a model; reordering the list makes composer.changed(model)
                    // report a change and the handler is rebuilt.
                    items.forEachIndexed { _, item ->
                        val model = item as ResourceListModel
                        val modifierBase = Modifier.Companion
                        val modifier = h2.o(
                            androidx.compose.foundation.layout.j_2.u(modifierBase, 0.0f, 0.0f, 0.0f, 5f, 7),
                            dp
                        )
                        // Uses or rather than ||, so every changed call runs and records its input
                        // in its slot; short-circuiting would skip later comparisons and leave
                        // those slots stale.
                        val inputsChanged = composer.changedInstance(context) or composer.changed(model) or
                            composer.changed(onClick)
                        var clickAction = composer.rememberedValue()
                        // A new ClickAction of kind 3 is made only when context, the model or
                        // onClick changed, or the slot is unfilled; otherwise the earlier handler
                        // is reused.
                        if (inputsChanged || clickAction === empty) {
                            clickAction = ClickAction(context, model, onClick, 3)
                            composer.updateRememberedValue(clickAction)
                        }
                        val clickableModifier = androidx.compose.foundation.c_2.b(
                            modifier, false, null, clickAction as Function0<Unit>, 15
                        )
                        val measurePolicy = androidx.compose.foundation.layout.v_2.a(
                            androidx.compose.foundation.layout.i_2.c,
                            androidx.compose.ui.b_2.o, composer, 48
                        )
                        // Captured before the node opens and compared after it, so the hash is
                        // only passed on when inserting or when the stored value differs.
                        val hashCode = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = n5.a_2.F(composer, clickableModifier)
                        val factory = p2.k.b
                        // With no applier the code calls d1.y_2.l() and throws
                        // NullPointerException, so a node is only created or reused when an
                        // applier is present.
                        if (composer.applier == null) {
                            d1.y_2.l()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        // On first composition the composer is inserting and builds a new node
                        // from factory; on recomposition it reuses the node already at this
                        // position.
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        d1.y_2.p(composer, measurePolicy, p2.k.g)
                        d1.y_2.p(composer, localMap, p2.k.f)
                        val setHash = p2.k.j
                        if (composer.inserting || composer.rememberedValue() != hashCode) {
                            kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setHash)
                        }
                        d1.y_2.p(composer, materialized, p2.k.d)
                        val imageHelper = ImageShareHelper.instance
                        var imageUrl1 = model.imageUrl1
                        // A missing imageUrl1 becomes an empty string, so the concatenation below
                        // yields an empty URL instead of the text "null".
                        if (imageUrl1 == null) {
                            imageUrl1 = ""
                        }
                        val url = "" + imageUrl1
                        // The same 44 size feeds the modifier and both m3.e_2 arguments, so
                        // changing it here changes all three.
                        val imageSize = 44f
                        imageHelper.loadImage(
                            url, h2.l(modifierBase, a.a_2.n(imageSize, composer)), null, false, 0.0f, null,
                            m3.e_2(imageSize), m3.e_2(imageSize), null, composer, 14155776, 828
                        )
                        val resourceName = model.resourceName
                        // A null resourceName is shown as empty text.
                        val text = resourceName ?: ""
                        val fontSize = a.a_2.L(uf.c_2.J(13), composer)
                        val fontWeight = c3.o_2.e
                        val color = pe.a_2.a("", 1.0f)
                        m2_2.b(
                            text, h2.e(modifierBase, 1.0f), color, fontSize, fontWeight, 0L, null, j3.k(3), 0L, 0,
                            false, 1, 0, null, null, composer, 1572912, 24576, 244648
                        )
                        // Closes the node opened by startReusableNode for this item, so each loop
                        // pass leaves the node stack as it found it.
                        composer.endNode()
                    }
                } else {
                    // Reached when the changed check allows skipping; the composer moves past this
                    // group and keeps what it emitted before.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val vm = first as MallHomeVM
                val refreshState = second as xe.p_2
                val gridState = third as d0.y_2
                val values = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When the PaddingValues bits are unset, the composer is asked: 4 if values differ
                // from last time, 2 if equal. For example changed = 0 with unchanged padding
                // becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                // Skips only when (changed and 19) equals 18, meaning the 16 and 2 bits are set
                // and the 1 bit clear; changed = 2 alone gives 2, so the body still runs.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val hasMoreData = vm.hasMoreData
                    val style = xe.a_2.Translate
                    // Only the top padding of values is applied here; the other three sides are
                    // passed as zero.
                    val modifier = androidx.compose.foundation.layout.j_2.u(
                        Modifier.Companion, 0.0f,
                        values.calculateTopPadding().value, 0.0f, 0.0f, 13
                    )
                    // Two rememberedValue reads in a row take consecutive slots, the first for the
                    // refresh action and the second for the load action; both are rebuilt only
                    // when vm changes identity.
                    val vmChanged = composer.changedInstance(vm)
                    var refreshAction = composer.rememberedValue()
                    if (vmChanged || refreshAction === empty) {
                        // MallHomeAction kind 0 becomes onRefresh and kind 1 the load action,
                        // passed as the second and third arguments of ze.e_2.b.
                        refreshAction = MallHomeAction(vm, 0)
                        composer.updateRememberedValue(refreshAction)
                    }
                    val onRefresh = refreshAction as Function0<Unit>
                    val vmChanged1 = composer.changedInstance(vm)
                    var loadAction = composer.rememberedValue()
                    if (vmChanged1 || loadAction === empty) {
                        loadAction = MallHomeAction(vm, 1)
                        composer.updateRememberedValue(loadAction)
                    }
                    // Receives the refresh state, both actions, hasMoreData and the page content,
                    // which is MallPageLambda kind 0 carrying the same dp, gridState and vm.
                    ze.e_2.b(
                        refreshState, onRefresh, loadAction as Function0<Unit>, modifier, style, style, false,
                        hasMoreData, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, MallComposables.header, MallComposables.footer,
                        null,
                        l1.q_2.e(-359974150, true, MallPageLambda(dp, gridState, vm, 0), composer), composer, 221184,
                        327488
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val vm = first as CartVM
                val refreshState = second as xe.p_2
                val gridState = third as d0.y_2
                val values = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // hasMoreData is read through .value and cast to Boolean, where case 1 reads
                    // MallHomeVM.hasMoreData directly.
                    val hasMoreData = vm.hasMoreData.value as Boolean
                    val style = xe.a_2.Translate
                    // The whole PaddingValues goes to j_2.p, where case 1 reads only its top
                    // padding.
                    val modifier = androidx.compose.foundation.layout.j_2.p(Modifier.Companion, values)
                    val vmChanged = composer.changedInstance(vm)
                    var refreshAction = composer.rememberedValue()
                    if (vmChanged || refreshAction === empty) {
                        // CartActionLambda kind 0 becomes onRefresh and kind 1 onLoad, mirroring
                        // case 1 but bound to CartVM.
                        refreshAction = CartActionLambda(vm, 0)
                        composer.updateRememberedValue(refreshAction)
                    }
                    val onRefresh = refreshAction as Function0<Unit>
                    val vmChanged1 = composer.changedInstance(vm)
                    var loadAction = composer.rememberedValue()
                    if (vmChanged1 || loadAction === empty) {
                        loadAction = CartActionLambda(vm, 1)
                        composer.updateRememberedValue(loadAction)
                    }
                    val onLoad = loadAction as Function0<Unit>
                    // Content is MallPageLambda kind 2 with the same dp and gridState, so cases 1
                    // and 2 differ only in view model, padding use, actions, and header and footer
                    // slots.
                    val content = l1.q_2.e(523176051, true, MallPageLambda(dp, gridState, vm, 2), composer)
                    ze.e_2.b(
                        refreshState, onRefresh, onLoad, modifier, style, style, false, hasMoreData, 0.0f, 0.0f,
                        0.0f, 0.0f, 0.0f, 0L, SlotComposables.header, SlotComposables.footer, null, content,
                        composer, 221184, 327488
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // first and second are read in the swapped order in which the first constructor
                // stored them.
                val gridState = first as d0.y_2
                val vm = third as PieceVM
                val context = second as Context
                val values = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val cells = d0.a0_2()
                    val arrangement = androidx.compose.foundation.layout.i_2.i(8f)
                    val modifier = androidx.compose.foundation.layout.j_2.q(
                        androidx.compose.foundation.layout.j_2.p(Modifier.Companion, values).then(h2.c), 10f
                    )
                    // The grid content is rebuilt when vm or context changes identity or dp
                    // changes value; GridItemsLambda kind 5 receives the same three values.
                    val inputsChanged = composer.changedInstance(vm) or composer.changed(dp) or
                        composer.changedInstance(context)
                    var content = composer.rememberedValue()
                    if (inputsChanged || content === empty) {
                        content = GridItemsLambda(vm, dp, context, 5)
                        composer.updateRememberedValue(content)
                    }
                    a6.g_2.f(
                        cells, modifier, gridState, null, 0.0f, arrangement, null, false, null,
                        content as Function1<Any?, Unit>, composer, 1572864, 952
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                // Renders one product; its handler is ClickAction kind 21 built from the product,
                // context and block, rebuilt only when one of those changes identity.
                val productModel = first as MProductModel
                val context = second as Context
                val blockModel = third as BlockListModel
                val scope = receiver as LazyStaggeredGridItemScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val inputsChanged = composer.changedInstance(productModel) or composer.changedInstance(context) or
                        composer.changedInstance(blockModel)
                    var clickAction = composer.rememberedValue()
                    if (inputsChanged || clickAction === empty) {
                        clickAction = ClickAction(productModel, context, blockModel, 21)
                        composer.updateRememberedValue(clickAction)
                    }
                    val onClick = clickAction as Function0<Unit>
                    // Passes 0 as ProductItem's changed bits, so none of its inputs is marked as
                    // known to be unchanged.
                    ProductItemKt.ProductItem(productModel, dp, null, onClick, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Every caseId outside 0 to 4 lands here; first must hold MProductModel elements,
                // or the loop's element cast throws ClassCastException.
                val products = first as List<*>
                val context = second as Context
                val couponSet = third as CouponSetModel
                val scope = receiver as FlowRowScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // For each product the loop opens three nodes in turn, the first carrying the
                    // click handler, and their slots repeat per product in list order.
                    for (productModel in products as Iterable<MProductModel>) {
                        val modifierBase = Modifier.Companion
                        val spacing = 10f
                        val modifier = androidx.compose.foundation.layout.j_2.u(
                            h2.o(modifierBase, dp), 0.0f, 0.0f, spacing, spacing, 3
                        )
                        // The handler is rebuilt only when the product, context or couponSet
                        // changes identity; ClickAction kind 27 takes all three.
                        val inputsChanged = composer.changedInstance(productModel) or
                            composer.changedInstance(context) or composer.changedInstance(couponSet)
                        var clickAction = composer.rememberedValue()
                        if (inputsChanged || clickAction === empty) {
                            clickAction = ClickAction(productModel, context, couponSet, 27)
                            composer.updateRememberedValue(clickAction)
                        }
                        val clickableModifier = androidx.compose.foundation.c_2.b(
                            modifier, false, null, clickAction as Function0<Unit>, 15
                        )
                        val horizontalArrangement = androidx.compose.foundation.layout.i_2.a
                        val verticalAlignment = androidx.compose.ui.b_2.k
                        val rowPolicy = y1_2.a(horizontalArrangement, verticalAlignment, composer, 0)
                        val hashCode = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = n5.a_2.F(composer, clickableModifier)
                        val factory = p2.k.b
                        if (composer.applier == null) {
                            d1.y_2.l()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        // These setter references are captured once and reused for the two later
                        // nodes, which apply their policy, local map, hash and modifier in the
                        // same order.
                        val setMeasurePolicy = p2.k.g
                        d1.y_2.p(composer, rowPolicy, setMeasurePolicy)
                        val setLocalMap = p2.k.f
                        d1.y_2.p(composer, localMap, setLocalMap)
                        val setHash = p2.k.j
                        if (composer.inserting || composer.rememberedValue() != hashCode) {
                            kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setHash)
                        }
                        val setModifier = p2.k.d
                        d1.y_2.p(composer, materialized, setModifier)
                        val columnModifier = h2.g(h2.e(modifierBase, 1.0f), 150f)
                        val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                            androidx.compose.foundation.layout.i_2.c,
                            androidx.compose.ui.b_2.n, composer, 0
                        )
                        val hashCode1 = composer.compositeKeyHashCode.hashCode()
                        val localMap1 = composer.currentCompositionLocalMap
                        val materialized1 = n5.a_2.F(composer, columnModifier)
                        if (composer.applier == null) {
                            d1.y_2.l()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        d1.y_2.p(composer, columnPolicy, setMeasurePolicy)
                        d1.y_2.p(composer, localMap1, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != hashCode1) {
                            kotlin.collections.unsigned.a_2.w(hashCode1, composer, hashCode1, setHash)
                        }
                        d1.y_2.p(composer, materialized1, setModifier)
                        ImageShareHelper.instance.loadImage(
                            android.support.v4.media.r_2.o("", productModel.productImgAddress),
                            androidx.compose.foundation.layout.j_2.d(h2.e(modifierBase, 1.0f), 1.0f), null, false,
                            0.0f, null, null, null, null, composer, 48, 1020
                        )
                        val productName = productModel.productName
                        // A null productName is shown as empty text.
                        val name = productName ?: ""
                        val color = pe.a_2.a("", 1.0f)
                        val fontSize = uf.c_2.J(12)
                        val fontWeight = c3.o_2.e
                        m2_2.b(
                            name, null, color, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 2, 0, null, null,
                            composer, 1597440, 24576, 245674
                        )
                        val priceRowPolicy = y1_2.a(horizontalArrangement, verticalAlignment, composer, 0)
                        val hashCode2 = composer.compositeKeyHashCode.hashCode()
                        val localMap2 = composer.currentCompositionLocalMap
                        val materialized2 = n5.a_2.F(composer, modifierBase)
                        if (composer.applier == null) {
                            d1.y_2.l()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        d1.y_2.p(composer, priceRowPolicy, setMeasurePolicy)
                        d1.y_2.p(composer, localMap2, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != hashCode2) {
                            kotlin.collections.unsigned.a_2.w(hashCode2, composer, hashCode2, setHash)
                        }
                        d1.y_2.p(composer, materialized2, setModifier)
                        val gson = AppUtils.gson
                        // The current price comes from getPrice with MHomeModelType.Other and is
                        // formatted by AppUtils.formatFloat before display.
                        m2_2.b(
                            android.support.v4.media.r_2.o(
                                "",
                                AppUtils.formatFloat(productModel.getPrice(MHomeModelType.Other))
                            ), null,
                            pe.a_2.a("", 1.0f), uf.c_2.J(13), fontWeight, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 1597440, 0, 262058
                        )
                        a.a_2.f(5f, composer, 6)
                        // Worked case: an originalProductPrice of 12.5 passes the check below and
                        // is displayed; null becomes 0.0, and 0.0 or a negative value fails, so
                        // only the current price shows.
                        val originalProductPrice = productModel.originalProductPrice
                        var originalPrice = 0.0f
                        // The struck-through original price is only shown when it is set.
                        if ((originalProductPrice ?: 0.0f) > 0.0f) {
                            // Each branch opens a replace group with its own key, so toggling
                            // between showing and hiding the original price swaps that group's
                            // content instead of misreading slots; endReplaceGroup closes
                            // whichever group was opened.
                            composer.startReplaceGroup(-2107676159)
                            // The price is read again, and if that second read is null,
                            // originalPrice keeps its 0.0 default.
                            val originalProductPrice1 = productModel.originalProductPrice
                            if (originalProductPrice1 != null) {
                                originalPrice = originalProductPrice1
                            }
                            m2_2.b(
                                android.support.v4.media.r_2.o("", AppUtils.formatFloat(originalPrice)),
                                null, pe.a_2.a("", 1.0f), uf.c_2.J(13), fontWeight, 0L, j3.l_2.d, null, 0L, 0,
                                false, 0, 0, null, null, composer, 806903808, 0, 261546
                            )
                        } else {
                            composer.startReplaceGroup(-2115422687)
                        }
                        composer.endReplaceGroup()
                        com.google.gson.stream.b_2.t(composer)
                    }
                } else {
                    // Taken when the changed check allows skipping, leaving every product's
                    // previously emitted nodes in place.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
