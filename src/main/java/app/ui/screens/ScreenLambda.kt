/*
 * Bundles many Compose content blocks into one three-argument callable. On each invoke, caseIndex
 * picks the block, and target supplies the view model, model or reference that block reads. Most
 * cases take a layout scope or PaddingValues, the Composer and an Int of changed flags. They use
 * those flags to either run their body or call skipToGroupEnd, and they return Unit. Case 4 is the
 * exception: it takes two offsets and a Boolean and returns whether it pushed a new selection.
 * Container blocks emit nodes by hand in a fixed order (start, create or reuse, set policy,
 * locals, key hash, modifier, children, end). Callbacks live in remembered slots that are read
 * positionally, so the order of rememberedValue calls must match on every pass.
 */
package app.ui.screens

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b2_2
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.layout.y1_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

import app.account.ui.BlockListHandler
import app.account.ui.SafeCenterCallback
import app.account.ui.ServiceAreaListCallback
import app.account.ui.ServiceListCallback
import app.action2.ActionDispatcher
import app.action3.ActionHandler
import app.api.CashOutLogCallback
import app.callcenter.Header
import app.callcenter.QAScreen
import app.compose.NodeUpdater
import app.compose.SlotMarkers
import app.dispatch.SelectionState
import app.edit.EditValue
import app.font.FontDefaults
import app.graphics.ColorValue
import app.graphics.LinearBrush
import app.graphics.Shapes
import app.idea.FeedBackItem
import app.input.TextFieldComposablesTest
import app.interaction.InteractionSources
import app.mall.MallCategoryLambda
import app.mall.city.CountyVenueCard
import coupon.ui.CouponSetSection
import app.mall.refund.MallOrderAction
import app.mall.order.MallOrderListContent
import app.mall.order.MallOrderSingletons
import app.mall2.BlockListSection
import app.mine.range.NoticeBanner
import app.mine.range.RangeCard
import app.modifier.Materializer
import app.nick.NickChange
import app.node.NodeOps
import app.request.CouponActivityLambda
import app.res.Adapt
import app.res.PainterResources
import app.safe.SafeCenterClick
import app.shape.ClickableShapeFactory
import app.size.SpUnits
import app.text.EditableTextState
import app.textstyle.DefaultSpanStyle
import app.textstyle.SpanSpec
import app.textstyle.TextRangeUtils
import app.textstyle.TextStyleSpec
import app.theme.HexColors
import app.ui.TextFieldComposables
import app.ui.TintedIcon
import app.ui.WidgetDefaults
import app.ui.button.ClickableCard
import app.util.ImageIcon
import app.widget.GradientButton

import com.valdevel.feature.GardaLia.ViewModel.HugeRemarkVM
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.feature.GardaLia.ViewModel.OrderDetailVM
import com.valdevel.feature.Home.ViewModel.CashOutLogVM
import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CouponActivityVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallCouponCenterVM
import com.valdevel.feature.Me.ViewModel.BindVM
import com.valdevel.feature.Me.ViewModel.BlockListVM
import com.valdevel.feature.Me.ViewModel.EditNickVM
import com.valdevel.feature.Me.ViewModel.SafeCenterVM
import com.valdevel.feature.Me.ViewModel.ServiceAreaVM
import com.valdevel.feature.Me.ViewModel.ServiceVM
import com.valdevel.model.GardaLiaModel.CustomOrderType
import com.valdevel.model.GardaLiaModel.OrderEntity
import com.valdevel.model.HomeModel.HomeModel.ConfigDataModel
import com.valdevel.model.HomeModel.HomeModel.RemarkModel
import com.valdevel.model.HomeModel.HomeModel.RemarkType
import com.valdevel.model.MallCategory.CouponSetModel
import com.valdevel.model.MallCategory.MRichRegionModel
import com.valdevel.model.MallHome.BlockListModel
import com.valdevel.model.Me.MineModel.FeedBackModel
import com.valdevel.model.Me.MineModel.QAModel
import com.valdevel.model.Me.MineModel.RangeCommunityNameModel
import com.valdevel.model.Me.MineModel.RangeModel
import com.valdevel.R

import kotlin.jvm.internal.Ref

/**
 * Screen-level lambdas, selected by caseIndex.
 */
class ScreenLambda(val caseIndex: Int, val target: Any) :
    Function3<Any?, Any?, Any?, Any> {

    /**
     * Case 11 body for a SafeCenterVM. It builds a column, inset by the given PaddingValues, of
     * clickable rows separated by dividers. One row carries the checkSwitch control. A further
     * row, with the SafeCenterClick(22) handler, exists only while vm.checkSwitch is true. Each
     * row's click handler is a SafeCenterClick held in its own remembered slot.
     */
    private fun renderSafeCenter(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        // These casts fix the contract of this block. target must be a SafeCenterVM, p1
        // PaddingValues, p2 the Composer and p3 the flags Int. Any other type throws
        // ClassCastException before anything is emitted.
        val vm = target as SafeCenterVM
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var intValue = p3 as Int
        // Bits 1 and 2 of the flags describe p1. When both are zero, p1's state is unknown, so the
        // composer is asked directly and 4 (changed) or 2 (unchanged) is merged in. For example,
        // flags 16 with equal padding become 18, and flags 16 with new padding become 20.
        if ((intValue and 6) == 0) {
            intValue = intValue or if (composer.changed(values)) 4 else 2
        }
        // The first argument is false only when bits 0, 1 and 4 read exactly 18, which is the one
        // case where the composer may skip. Flags 19 (bit 0 set) or 20 (masked to 16) keep the
        // body running. The skip path calls skipToGroupEnd instead of emitting anything.
        if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
            val k1 = Modifier.Companion
            val c4 = h2.c
            k1.then(c4)
            // The insets carried in p1 enter the layout only here, combined with h2.c through
            // j_2.p. Every row below therefore sits inside them.
            val modifier1 = j_2.p(c4, values)
            val a1 = HexColors.hexColorWithAlpha("", 1.0f)
            val a2 = Shapes.rectangle
            val modifier2 = androidx.compose.foundation.a_2.b(modifier1, a1, a2)
            val c5 = i_2.c
            val columnPolicy = v_2.a(c5, androidx.compose.ui.b_2.n, composer, 0)
            // The composite key hash and the CompositionLocal map are read before the node starts,
            // so they belong to this position. Both are written into the node once it has been
            // created or reused.
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier3 = Materializer.materialize(composer, modifier2)
            val constructor = NodeOps.constructor
            // No node can be emitted without an applier. invalidApplier is called first; if it
            // returns, the NullPointerException ends the block before startReusableNode, so no
            // node is opened.
            if (composer.applier == null) {
                NodeUpdater.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // While the composer is inserting, a new node is built from NodeOps.constructor.
            // Otherwise useNode keeps the node already at this position, so a recomposition
            // updates it in place.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            // The setters must run after the node is started and before its children. The order is
            // measure policy, locals, key hash, then modifier, the same as for every node this
            // class emits.
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
            val setLocals = NodeOps.setLocals
            NodeUpdater.set(composer, currentCompositionLocalMap, setLocals)
            val setKeyHash = NodeOps.setCompositeKeyHash
            // The key-hash step through a_2.w runs only on insert or when the stored value differs
            // from the current hash. A reused node whose position hash is unchanged is left as it
            // is.
            if (composer.inserting || composer.rememberedValue() != hashCode) {
                kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            NodeUpdater.set(composer, modifier3, setModifier)
            // f2, f3, f4, f5 and f6 are shared by all rows below, so changing one resizes every
            // row alike. f2 goes to the gaps, f3 to h2.g, f4 to j_2.q and the dividers' j_2.s, and
            // f5 and f6 to the arrow icon's modifiers.
            val f2 = 10f
            Adapt.gap(f2, composer, 6)
            val g2 = i_2.g
            val modifier4 = h2.e(k1, 1.0f)
            val f3 = 50f
            val modifier5 = h2.g(modifier4, f3)
            val e1 = ColorValue.rowColor
            val modifier6 = androidx.compose.foundation.a_2.b(modifier5, e1, a2)
            val f4 = 15f
            val modifier7 = j_2.q(modifier6, f4)
            // Each clickable row reads two remembered slots in order: first the interaction
            // source, then the click handler. Adding, removing or reordering these reads shifts
            // which stored object every later row receives.
            val rememberedSource = composer.rememberedValue()
            val empty = SlotMarkers.empty
            val source = (if (rememberedSource === empty) InteractionSources.remember(composer) else rememberedSource) as MutableInteractionSource
            // SafeCenterClick(20) depends only on the constant, so no key check is made. It is
            // built and stored only when the slot still holds SlotMarkers.empty, and is reused on
            // later passes.
            var onClick = composer.rememberedValue()
            if (onClick === empty) {
                onClick = SafeCenterClick(20)
                composer.updateRememberedValue(onClick)
            }
            val modifier8 = androidx.compose.foundation.c_2.a(modifier7, source, null, false, null, onClick as Function0<*>,
                28)
            val l = androidx.compose.ui.b_2.l
            // Every clickable row takes its measure policy from y1_2.a with the same g2 and l
            // inputs and flags 54. Rows that share these inputs measure the same way.
            val rowPolicy = y1_2.a(g2, l, composer, 54)
            val hashCode1 = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
            val modifier9 = Materializer.materialize(composer, modifier8)
            if (composer.applier == null) {
                NodeUpdater.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, currentCompositionLocalMap1, setLocals)
            if (composer.inserting || composer.rememberedValue() != hashCode1) {
                kotlin.collections.unsigned.a_2.w(hashCode1, composer, hashCode1, setKeyHash)
            }
            NodeUpdater.set(composer, modifier9, setModifier)
            val d4 = FontDefaults.body
            // The label size goes through Adapt.fontSize with the composer rather than using 16 sp
            // directly, so the size follows whatever Adapt computes for this composition.
            val l2 = Adapt.fontSize(SpUnits.sp(16), composer)
            TextFieldComposables.text("", null, HexColors.hexColorWithAlpha("", 1.0f), l2, d4, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 1572870, 0, 262058)
            val painter = PainterResources.load(R.drawable.mine_right_arrow, composer, 0)
            val f5 = 7f
            val modifier10 = h2.o(k1, Adapt.size(f5, composer))
            val f6 = 13f
            ImageIcon.draw(painter, null, h2.g(modifier10, Adapt.size(f6, composer)), null, null, 0.0f, null, composer, 48, 120)
            // Closes the first row. Each startReusableNode in this block is matched by an endNode,
            // so the divider that follows becomes a sibling of the row inside the outer column
            // rather than its child.
            composer.endNode()
            val f7 = 0.5f
            val a3 = HexColors.hexColorWithAlpha("", 1.0f)
            // Dividers get f7 (0.5), a colour and an inset modifier from j_2.s with f4. They are
            // emitted between rows, after each row's endNode.
            WidgetDefaults.divider(j_2.s(k1, f4, 0.0f, 2), f7, a3, composer, 54, 0)
            val modifier11 = j_2.q(androidx.compose.foundation.a_2.b(h2.g(h2.e(k1, 1.0f), f3), e1, a2), f4)
            val rememberedSource1 = composer.rememberedValue()
            val source1 = (if (rememberedSource1 === empty) InteractionSources.remember(composer) else rememberedSource1) as MutableInteractionSource
            var onClick1 = composer.rememberedValue()
            if (onClick1 === empty) {
                onClick1 = SafeCenterClick(21)
                composer.updateRememberedValue(onClick1)
            }
            val modifier12 = androidx.compose.foundation.c_2.a(modifier11, source1, null, false, null,
                onClick1 as Function0<*>, 28)
            val rowPolicy1 = y1_2.a(g2, l, composer, 54)
            val hashCode2 = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val modifier13 = Materializer.materialize(composer, modifier12)
            if (composer.applier == null) {
                NodeUpdater.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy1, setMeasurePolicy)
            NodeUpdater.set(composer, currentCompositionLocalMap2, setLocals)
            if (composer.inserting || composer.rememberedValue() != hashCode2) {
                kotlin.collections.unsigned.a_2.w(hashCode2, composer, hashCode2, setKeyHash)
            }
            NodeUpdater.set(composer, modifier13, setModifier)
            val l3 = Adapt.fontSize(SpUnits.sp(16), composer)
            TextFieldComposables.text("", null, HexColors.hexColorWithAlpha("", 1.0f), l3, d4, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262058)
            // The control reads vm.checkSwitch at this moment. Its change callback,
            // SafeCenterCallback(vm, 1), is rebuilt whenever changedInstance(vm) reports a
            // different view-model instance, so a replacement vm is never paired with the old
            // callback.
            val checkSwitch = vm.checkSwitch
            val changedInstance = composer.changedInstance(vm)
            var onCheckedChange = composer.rememberedValue()
            if (changedInstance || onCheckedChange === empty) {
                onCheckedChange = SafeCenterCallback(vm, 1)
                composer.updateRememberedValue(onCheckedChange)
            }
            val function = onCheckedChange as Function1<*, *>
            val modifier14 = h2.g(h2.o(k1, 48f), 22f)
            val a4 = HexColors.hexColorWithAlpha("", 1.0f)
            val d5 = ColorValue.switchAccent
            // The control receives checkSwitch, the remembered callback and modifier14 (built from
            // 48 and 22 through h2.o and h2.g). It also receives colours from
            // WidgetDefaults.switchColors, where e1 and d5 each fill two of the colour slots.
            androidx.compose.material3.a_2.a(checkSwitch, function, modifier14, false,
                WidgetDefaults.switchColors(e1, a4, e1, d5, d5, composer), composer, 384)
            composer.endNode()
            val a5 = HexColors.hexColorWithAlpha("", 1.0f)
            WidgetDefaults.divider(j_2.s(k1, f4, 0.0f, 2), f7, a5, composer, 54, 0)
            // This row and its divider are present only while vm.checkSwitch is true when the body
            // runs. The two branches open replace groups under different keys, so the optional
            // row's remembered values stay separate from the rows that follow.
            if (vm.checkSwitch) {
                composer.startReplaceGroup(-1601910858)
                val modifier15 = j_2.q(androidx.compose.foundation.a_2.b(h2.g(h2.e(k1, 1.0f), f3), e1, a2), f4)
                val rememberedSource2 = composer.rememberedValue()
                val source2 = (if (rememberedSource2 === empty) InteractionSources.remember(composer) else rememberedSource2) as MutableInteractionSource
                var onClick2 = composer.rememberedValue()
                if (onClick2 === empty) {
                    onClick2 = SafeCenterClick(22)
                    composer.updateRememberedValue(onClick2)
                }
                val modifier16 = androidx.compose.foundation.c_2.a(modifier15, source2, null, false, null,
                    onClick2 as Function0<*>, 28)
                val rowPolicy3 = y1_2.a(g2, l, composer, 54)
                val hashCode3 = composer.compositeKeyHashCode.hashCode()
                val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
                val modifier17 = Materializer.materialize(composer, modifier16)
                if (composer.applier == null) {
                    NodeUpdater.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, rowPolicy3, setMeasurePolicy)
                NodeUpdater.set(composer, currentCompositionLocalMap3, setLocals)
                if (composer.inserting
                    || composer.rememberedValue() != hashCode3) {
                    kotlin.collections.unsigned.a_2.w(hashCode3, composer, hashCode3, setKeyHash)
                }
                NodeUpdater.set(composer, modifier17, setModifier)
                val l4 = Adapt.fontSize(SpUnits.sp(16), composer)
                TextFieldComposables.text("", null, HexColors.hexColorWithAlpha("", 1.0f), l4, d4, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 1572870, 0, 262058)
                ImageIcon.draw(PainterResources.load(R.drawable.mine_right_arrow, composer, 0), null,
                    h2.g(h2.o(k1, Adapt.size(f5, composer)), Adapt.size(f6, composer)), null, null, 0.0f, null, composer,
                    48, 120)
                composer.endNode()
                val a6 = HexColors.hexColorWithAlpha("", 1.0f)
                WidgetDefaults.divider(j_2.s(k1, f4, 0.0f, 2), f7, a6, composer, 54, 0)
            } else {
                // When the row is absent, an empty group under its own key still occupies this
                // position. The single endReplaceGroup after the if closes whichever group was
                // opened, keeping the later rows' slots in place.
                composer.startReplaceGroup(-1607681973)
            }
            composer.endReplaceGroup()
            // This row uses SafeCenterClick(23). Its local names repeat those in the if branch,
            // which compiles because the earlier names were scoped to that branch.
            val modifier15 = j_2.q(androidx.compose.foundation.a_2.b(h2.g(h2.e(k1, 1.0f), f3), e1, a2), f4)
            val rememberedSource2 = composer.rememberedValue()
            val source2 = (if (rememberedSource2 === empty) InteractionSources.remember(composer) else rememberedSource2) as MutableInteractionSource
            var onClick2 = composer.rememberedValue()
            if (onClick2 === empty) {
                onClick2 = SafeCenterClick(23)
                composer.updateRememberedValue(onClick2)
            }
            val modifier16 = androidx.compose.foundation.c_2.a(modifier15, source2, null, false, null,
                onClick2 as Function0<*>, 28)
            val rowPolicy3 = y1_2.a(g2, l, composer, 54)
            val hashCode3 = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
            val modifier17 = Materializer.materialize(composer, modifier16)
            if (composer.applier == null) {
                NodeUpdater.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy3, setMeasurePolicy)
            NodeUpdater.set(composer, currentCompositionLocalMap3, setLocals)
            if (composer.inserting || composer.rememberedValue() != hashCode3) {
                kotlin.collections.unsigned.a_2.w(hashCode3, composer, hashCode3, setKeyHash)
            }
            NodeUpdater.set(composer, modifier17, setModifier)
            val l4 = Adapt.fontSize(SpUnits.sp(16), composer)
            TextFieldComposables.text("", null, HexColors.hexColorWithAlpha("", 1.0f), l4, d4, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 1572870, 0, 262058)
            ImageIcon.draw(PainterResources.load(R.drawable.mine_right_arrow, composer, 0), null,
                h2.g(h2.o(k1, Adapt.size(f5, composer)), Adapt.size(f6, composer)), null, null, 0.0f, null, composer, 48,
                120)
            composer.endNode()
            // A second f2 gap separates the row with SafeCenterClick(24) from the rows above it.
            Adapt.gap(f2, composer, 6)
            val modifier18 = j_2.q(androidx.compose.foundation.a_2.b(h2.g(h2.e(k1, 1.0f), f3), e1, a2), f4)
            val rememberedSource3 = composer.rememberedValue()
            val source3 = (if (rememberedSource3 === empty) InteractionSources.remember(composer) else rememberedSource3) as MutableInteractionSource
            var onClick3 = composer.rememberedValue()
            if (onClick3 === empty) {
                onClick3 = SafeCenterClick(24)
                composer.updateRememberedValue(onClick3)
            }
            val modifier19 = androidx.compose.foundation.c_2.a(modifier18, source3, null, false, null,
                onClick3 as Function0<*>, 28)
            val rowPolicy4 = y1_2.a(g2, l, composer, 54)
            val hashCode4 = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap4 = composer.currentCompositionLocalMap
            val modifier20 = Materializer.materialize(composer, modifier19)
            if (composer.applier == null) {
                NodeUpdater.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy4, setMeasurePolicy)
            NodeUpdater.set(composer, currentCompositionLocalMap4, setLocals)
            if (composer.inserting || composer.rememberedValue() != hashCode4) {
                kotlin.collections.unsigned.a_2.w(hashCode4, composer, hashCode4, setKeyHash)
            }
            NodeUpdater.set(composer, modifier20, setModifier)
            val l5 = Adapt.fontSize(SpUnits.sp(16), composer)
            TextFieldComposables.text("", null, HexColors.hexColorWithAlpha("", 1.0f), l5, d4, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 1572870, 0, 262058)
            // The last row holds a nested row built with i_2.a and flags 48. The nested row groups
            // a 12 sp label, a 5 gap and the arrow icon, so these three are measured as one child
            // of the outer row.
            val rowPolicy5 = y1_2.a(i_2.a, l, composer, 48)
            val hashCode5 = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap5 = composer.currentCompositionLocalMap
            // The nested row takes the bare Modifier.Companion, so it adds no size or colour of
            // its own and relies on its parent row.
            val modifier21 = Materializer.materialize(composer, k1)
            if (composer.applier == null) {
                NodeUpdater.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy5, setMeasurePolicy)
            NodeUpdater.set(composer, currentCompositionLocalMap5, setLocals)
            if (composer.inserting || composer.rememberedValue() != hashCode5) {
                kotlin.collections.unsigned.a_2.w(hashCode5, composer, hashCode5, setKeyHash)
            }
            NodeUpdater.set(composer, modifier21, setModifier)
            val l6 = Adapt.fontSize(SpUnits.sp(12), composer)
            val a6 = HexColors.hexColorWithAlpha("", 1.0f)
            val textStyle = TextStyleSpec(0L, 0L, null, 0L, 0, 0L, DefaultSpanStyle(), 16252927)
            TextFieldComposables.text("", null,
                a6, l6, d4, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 1572870, 0, 130986)
            Adapt.gap(5f, composer, 6)
            ImageIcon.draw(PainterResources.load(R.drawable.mine_right_arrow, composer, 0), null,
                h2.g(h2.o(k1, Adapt.size(f5, composer)), Adapt.size(f6, composer)), null, null, 0.0f, null, composer, 48,
                120)
            com.google.gson.stream.b_2.t(composer)
        } else {
            // When the flags allow skipping, skipToGroupEnd keeps the output of the previous pass
            // for this whole group.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Case 16 body for a MallCouponCenterVM. It joins the insets from p1 with 15 and 10 through
     * j_2.r, and the whole screen is a single ClickableCard.lazyList whose content is
     * MallCategoryLambda(vm, 1).
     */
    private fun renderMallCouponCenter(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val vm = target as MallCouponCenterVM
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var intValue = p3 as Int
        if ((intValue and 6) == 0) {
            intValue = intValue or if (composer.changed(values)) 4 else 2
        }
        if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
            val k1 = Modifier.Companion
            val c4 = h2.c
            k1.then(c4)
            val modifier1 = j_2.r(j_2.p(c4, values), 15f, 10f)
            // The content lambda is rebuilt only when the view-model instance changes. Otherwise
            // the stored lambda is passed again, so the list does not see a new content object on
            // every recomposition.
            val changedInstance = composer.changedInstance(vm)
            var content = composer.rememberedValue()
            if (changedInstance || content === SlotMarkers.empty) {
                content = MallCategoryLambda(vm, 1)
                composer.updateRememberedValue(content)
            }
            ClickableCard.lazyList(modifier1, null, null, null, null, null, false, null, content as Function1<*, *>, composer, 0, 510)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Case 18 body for a BlockListVM. It has the same flag handling as the other PaddingValues
     * blocks, and the list's content comes from BlockListHandler(vm, 1).
     */
    private fun renderBlockList(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val vm = target as BlockListVM
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var intValue = p3 as Int
        if ((intValue and 6) == 0) {
            intValue = intValue or if (composer.changed(values)) 4 else 2
        }
        if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
            // The modifier starts from h2.e with 1.0, adds the p1 insets through j_2.p, and then
            // applies 12 and 20 through j_2.r. The insets are applied before the fixed spacing.
            val modifier = j_2.r(j_2.p(h2.e(Modifier.Companion, 1.0f), values), 12f, 20f)
            val changedInstance = composer.changedInstance(vm)
            var content = composer.rememberedValue()
            if (changedInstance || content === SlotMarkers.empty) {
                content = BlockListHandler(vm, 1)
                composer.updateRememberedValue(content)
            }
            // The handler is looked up in a remembered slot and replaced only for a new vm, so the
            // list keeps receiving the same handler across passes with the same view model.
            ClickableCard.lazyList(modifier, null, null, null, null, null, false, null, content as Function1<*, *>, composer, 0, 510)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Case 19 body for an EditNickVM. It emits one row holding the nickname field and a dismiss
     * icon. p1 is cast to ColumnScope but not otherwise read.
     */
    private fun renderEditNick(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val vm = target as EditNickVM
        val scope = p1 as ColumnScope
        val composer = p2 as Composer
        val intValue = p3 as Int
        // Only bits 0 and 4 are tested because no parameter state is merged in. Flags 16 allow
        // skipping, and flags 17 force the body to run.
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            val g1 = i_2.g
            val k1 = Modifier.Companion
            val modifier = j_2.s(androidx.compose.foundation.a_2.b(h2.g(h2.e(k1, 1.0f), 60f),
                HexColors.hexColorWithAlpha("", 1.0f), Shapes.rectangle), 15f, 0.0f, 2)
            val rowPolicy = y1_2.a(g1, androidx.compose.ui.b_2.l, composer, 54)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifier1 = Materializer.materialize(composer, modifier)
            val constructor = NodeOps.constructor
            if (composer.applier == null) {
                NodeUpdater.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy, NodeOps.setMeasurePolicy)
            NodeUpdater.set(composer, currentCompositionLocalMap, NodeOps.setLocals)
            val setKeyHash = NodeOps.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != hashCode) {
                kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setKeyHash)
            }
            NodeUpdater.set(composer, modifier1, NodeOps.setModifier)
            // The field shows vm.nickName as it stands when the body runs. Its edits go to
            // NickChange(21, vm).
            val nickName = vm.nickName
            val modifier2 = with(b2_2.a) { k1.weight(1.0f) }
            val n2 = Adapt.size(40f, composer)
            val f1 = 20f
            val h = ColorValue.fieldColor
            val padding = j_2.b(0f, 2)
            val a1 = HexColors.hexColorWithAlpha("", 1.0f)
            val d2 = FontDefaults.body
            val l = SpUnits.sp(18)
            // The field's style sets only the 18 sp size and FontDefaults.body. The remaining
            // TextStyleSpec arguments are zero or null.
            val textStyle = TextStyleSpec(0L, l, d2, 0L, 0, 0L, null, 16777209)
            val changedInstance = composer.changedInstance(vm)
            var onValueChange = composer.rememberedValue()
            val empty = SlotMarkers.empty
            // The value-change slot is read before the icon's click slot. The stored NickChange is
            // reused until the vm instance changes.
            if (changedInstance || onValueChange === empty) {
                onValueChange = NickChange(21, vm)
                composer.updateRememberedValue(onValueChange)
            }
            TextFieldComposablesTest.field(nickName, onValueChange as Function1<*, *>, modifier2, n2, "", null, textStyle,
                null, null, a1, null, 0L, h, f1, null, padding, false, null, null, 0, null, composer, 196608, 1600512,
                0, 33463120)
            val painter = PainterResources.load(R.drawable.login_dismiss, composer, 0)
            val modifier3 = h2.l(k1, f1)
            val changedInstance1 = composer.changedInstance(vm)
            var onClick = composer.rememberedValue()
            // ActionHandler(29, vm) is the icon's click handler. It is kept in the slot after the
            // value-change slot and follows the same rebuild-on-new-vm rule.
            if (changedInstance1 || onClick === empty) {
                onClick = ActionHandler(29, vm)
                composer.updateRememberedValue(onClick)
            }
            ImageIcon.draw(painter, null, androidx.compose.foundation.c_2.b(modifier3, false, null, onClick as Function0<*>, 15), null,
                null, 0.0f, null, composer, 48, 120)
            // Closes the row opened for the field and icon. This block emits no other node.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Case 20 body for a CashOutLogVM. It is a list padded by p1 whose background depends on
     * whether vm.logs is empty.
     */
    private fun renderCashOutLog(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        val vm = target as CashOutLogVM
        val values = p1 as PaddingValues
        val composer = p2 as Composer
        var intValue = p3 as Int
        if ((intValue and 6) == 0) {
            intValue = intValue or if (composer.changed(values)) 4 else 2
        }
        if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
            val k1 = Modifier.Companion
            val c4 = h2.c
            k1.then(c4)
            // The background colour is chosen each time the body runs: ColorValue.rowColor when
            // vm.logs is empty, a hex colour otherwise. For example, with zero logs the list is
            // drawn on rowColor.
            val modifier1 = androidx.compose.foundation.a_2.b(j_2.p(c4, values),
                if (vm.logs.isEmpty()) ColorValue.rowColor else HexColors.hexColorWithAlpha("", 1.0f), Shapes.rectangle)
            val changedInstance = composer.changedInstance(vm)
            var content = composer.rememberedValue()
            if (changedInstance || content === SlotMarkers.empty) {
                // CashOutLogCallback(vm, 1) supplies the list content and is replaced only when a
                // different vm instance arrives.
                content = CashOutLogCallback(vm, 1)
                composer.updateRememberedValue(content)
            }
            ClickableCard.lazyList(modifier1, null, null, null, null, null, false, null, content as Function1<*, *>, composer, 0, 510)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on caseIndex. Each branch casts target, p1, p2 and p3 to its own types, so a
     * caller must pair the index with matching arguments or get a ClassCastException. Indices 11,
     * 16, 18, 19 and 20 delegate to the private methods above. Any index outside 0 to 20, negative
     * ones included, falls into the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val index = this.caseIndex
        // alignH is passed to the column policies built in cases 2, 7 and 9.
        val alignH = androidx.compose.ui.b_2.n
        val empty = SlotMarkers.empty
        // type is a null fallback used by case 12 when the order entity is null, so that case's
        // equality test is false in that situation.
        val type: CustomOrderType? = null
        val captured = target
        // z holds the result of case 4 and is false everywhere else. In cases 3, 5, 12, 14 and
        // else, the extra '|| z' therefore leaves their skip test resting on the flag bits alone.
        var z = false
        when (index) {
            // Case 0 emits, inside a FlowRowScope, one clickable text for each NORMAL remark in
            // vm.remarkList. Remarks of other types produce only an empty group at their position.
            0 -> {
                var i1 = 0
                val vm = captured as HugeRemarkVM
                val scope = p1 as FlowRowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    // The list is walked with an iterator and a separate index counter. The index
                    // feeds both the action key and the ActionDispatcher.
                    val iterator = vm.remarkList.listIterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            break
                        }
                        val next = iterator.next()
                        val i2 = i1 + 1
                        // A negative index can appear only if the counter wrapped past
                        // Int.MAX_VALUE. In that case an ArithmeticException is thrown rather than
                        // passing a negative index on.
                        if (i1 < 0) {
                            throw ArithmeticException("Index overflow has happened.")
                        }
                        val model = next as RemarkModel
                        if (model.type == RemarkType.NORMAL) {
                            composer.startReplaceGroup(-775503624)
                            val txt = model.txt
                            // A remark with null txt is shown as an empty string rather than being
                            // dropped.
                            val s = txt ?: ""
                            val textStyle = TextStyleSpec(HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(15), null, 0L, 0, 0L, null, 16777212)
                            val f1 = 10f
                            // The chip's background colour is chosen by model.checked, and its
                            // shape comes from ClickableShapeFactory.rounded(5).
                            val modifier = j_2.r(androidx.compose.foundation.a_2.b(j_2.u(Modifier.Companion, 0.0f, 0.0f, f1, f1, 3), if (model.checked) HexColors.hexColorWithAlpha("", 1.0f) else HexColors.hexColorWithAlpha("", 1.0f), ClickableShapeFactory.rounded(5)), 6f, 4f)
                            var source = composer.rememberedValue()
                            if (source === empty) {
                                source = InteractionSources.remember(composer)
                            }
                            val source1 = source as MutableInteractionSource
                            // 'or' rather than '||' makes all three checks run on every pass. Each
                            // one reads and updates its own slot, so short-circuiting would shift
                            // the slots that follow. A change in the model, the vm instance or the
                            // index builds a new ActionDispatcher.
                            val z1 = composer.changed(model) or composer.changedInstance(vm) or composer.changed(i1)
                            var action = composer.rememberedValue()
                            if (z1 || action === empty) {
                                // ActionDispatcher receives the model, the vm, the chip's index
                                // and 2. For example, the third remark gets index 2 as its third
                                // argument.
                                action = ActionDispatcher(model, vm, i1, 2)
                                composer.updateRememberedValue(action)
                            }
                            TextFieldComposables.text(s, androidx.compose.foundation.c_2.a(modifier, source1, null, false, null, action as Function0<*>, 28), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131068)
                        } else {
                            // A non-NORMAL remark opens a group under a different key with no
                            // content. The endReplaceGroup below closes it just as it closes the
                            // NORMAL group.
                            composer.startReplaceGroup(-777486291)
                        }
                        composer.endReplaceGroup()
                        // The counter advances for every remark, shown or not, so indices match
                        // positions in remarkList, not positions among the visible chips.
                        i1 = i2
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 1 draws the mall_refund_minus icon at 16, tinted by whether ref.element equals
            // 1. Ref.IntRef is a plain mutable holder, so the tint reflects its value only when
            // this block runs again.
            1 -> {
                val ref = captured as Ref.IntRef
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    TintedIcon.draw(PainterResources.load(R.drawable.mall_refund_minus, composer, 0), null,
                        h2.l(Modifier.Companion, 16f),
                        if (ref.element == 1) HexColors.hexColorWithAlpha("", 1.0f) else HexColors.hexColorWithAlpha("", 1.0f), composer, 432,
                        0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 2 lays out, inside a BoxScope, an outer column. The column holds a weighted
            // inner column (a box with a title and dismiss icon, then the order list) and a bottom
            // column containing a gradient button.
            2 -> {
                val vm = captured as MallOrderVM
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    val k1 = Modifier.Companion
                    val c4 = h2.c
                    k1.then(c4)
                    val c5 = i_2.c
                    val columnPolicy = v_2.a(c5, alignH, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    // The outer column takes h2.c directly as its modifier and adds no insets.
                    val modifier1 = Materializer.materialize(composer, c4)
                    val constructor = NodeOps.constructor
                    if (composer.applier == null) {
                        NodeUpdater.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.setMeasurePolicy
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.setLocals
                    NodeUpdater.set(composer, currentCompositionLocalMap, setLocals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting
                        || composer.rememberedValue() != hashCode) {
                        kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setKeyHash)
                    }
                    val setModifier = NodeOps.setModifier
                    NodeUpdater.set(composer, modifier1, setModifier)
                    val modifier2 = j_2.q(with(x_2.a) { k1.weight(1.0f) }, 17f)
                    val columnPolicy1 = v_2.a(c5, alignH, composer, 0)
                    val hashCode1 = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                    val modifier3 = Materializer.materialize(composer, modifier2)
                    if (composer.applier == null) {
                        NodeUpdater.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy1, setMeasurePolicy)
                    NodeUpdater.set(composer, currentCompositionLocalMap1, setLocals)
                    if (composer.inserting
                        || composer.rememberedValue() != hashCode1) {
                        kotlin.collections.unsigned.a_2.w(hashCode1, composer, hashCode1, setKeyHash)
                    }
                    NodeUpdater.set(composer, modifier3, setModifier)
                    val modifier4 = h2.e(k1, 1.0f)
                    // The header box uses the policy from n_2.d with b_2.b and false. Its two
                    // children pick their own alignment through r_2.a: b_2.f for the title and
                    // b_2.g for the dismiss icon.
                    val policy: MeasurePolicy = androidx.compose.foundation.layout.n_2.d(androidx.compose.ui.b_2.b,
                        false)
                    val hashCode2 = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                    val modifier5 = Materializer.materialize(composer, modifier4)
                    if (composer.applier == null) {
                        NodeUpdater.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, policy, setMeasurePolicy)
                    NodeUpdater.set(composer, currentCompositionLocalMap2, setLocals)
                    if (composer.inserting
                        || composer.rememberedValue() != hashCode2) {
                        kotlin.collections.unsigned.a_2.w(hashCode2, composer, hashCode2, setKeyHash)
                    }
                    NodeUpdater.set(composer, modifier5, setModifier)
                    val a1 = HexColors.hexColorWithAlpha("", 1.0f)
                    val l = SpUnits.sp(18)
                    val f2 = FontDefaults.title
                    val f3 = androidx.compose.ui.b_2.f
                    val a2 = androidx.compose.foundation.layout.r_2.a
                    TextFieldComposables.text("", with(a2) { k1.align(f3) }, a1, l, f2, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 1597446, 0, 262056)
                    val painter = PainterResources.load(R.drawable.login_dismiss, composer, 0)
                    val f4 = 15f
                    val modifier6 = with(a2) { h2.l(k1, f4).align(androidx.compose.ui.b_2.g) }
                    // The dismiss click uses MallOrderAction(vm, 1). The button below uses
                    // MallOrderAction(vm, 2) and the list uses MallOrderListContent(vm, 0). Each
                    // sits in its own slot and is rebuilt independently when the vm instance
                    // changes.
                    val changedInstance = composer.changedInstance(vm)
                    var onDismiss = composer.rememberedValue()
                    if (changedInstance || onDismiss === empty) {
                        onDismiss = MallOrderAction(vm, 1)
                        composer.updateRememberedValue(onDismiss)
                    }
                    ImageIcon.draw(painter, null,
                        androidx.compose.foundation.c_2.b(modifier6, false, null, onDismiss as Function0<*>, 15), null,
                        null, 0.0f, null, composer, 48, 120)
                    // Closes the header box. The list that follows therefore becomes the next
                    // child of the weighted column, not of the box.
                    composer.endNode()
                    val changedInstance1 = composer.changedInstance(vm)
                    var content = composer.rememberedValue()
                    if (changedInstance1 || content === empty) {
                        content = MallOrderListContent(vm, 0)
                        composer.updateRememberedValue(content)
                    }
                    ClickableCard.lazyList(null, null, null, null, null, null, false, null, content as Function1<*, *>, composer, 0, 511)
                    // Closes the weighted column. The bottom column is then opened as a sibling
                    // inside the outer column.
                    composer.endNode()
                    val modifier7 = j_2.r(j_2.l(h2.e(k1, 1.0f)), f4, f4)
                    val columnPolicy3 = v_2.a(c5, alignH, composer, 0)
                    val hashCode3 = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
                    val modifier8 = Materializer.materialize(composer, modifier7)
                    if (composer.applier == null) {
                        NodeUpdater.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy3, setMeasurePolicy)
                    NodeUpdater.set(composer, currentCompositionLocalMap3, setLocals)
                    if (composer.inserting
                        || composer.rememberedValue() != hashCode3) {
                        kotlin.collections.unsigned.a_2.w(hashCode3, composer, hashCode3, setKeyHash)
                    }
                    NodeUpdater.set(composer, modifier8, setModifier)
                    // The button's brush is a LinearBrush over a two-colour list built from a
                    // two-slot array, with both slots set before asList.
                    val colors = arrayOfNulls<ColorValue>(2)
                    val a3 = HexColors.hexColorWithAlpha("", 1.0f)
                    colors[0] = ColorValue(a3)
                    val a4 = HexColors.hexColorWithAlpha("", 1.0f)
                    colors[1] = ColorValue(a4)
                    val list = colors.asList()
                    val brush = LinearBrush(list, 0L, 9187343241974906880L)
                    val f5 = 10f
                    val modifier9 = h2.g(h2.e(k1, 1.0f), 50f)
                    val changedInstance2 = composer.changedInstance(vm)
                    var onClick = composer.rememberedValue()
                    if (changedInstance2 || onClick === empty) {
                        onClick = MallOrderAction(vm, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    // GradientButton receives modifier9 (width from h2.e with 1.0, height 50
                    // through h2.g), the brush, f5 (10), the remembered click and the shared
                    // MallOrderSingletons.buttonContent.
                    GradientButton.render(modifier9, 0L, brush, 0L, 0.0f, f5, null, null, null, 0.0f, 0.0f, null, onClick as Function0<*>,
                        MallOrderSingletons.buttonContent, composer, 196614, 196608, 16346)
                    composer.endNode()
                    // Two endNode calls close the bottom column and then the outer column,
                    // balancing the four nodes started in this case.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 3 emits a column with a fixed title at 18 sp in FontDefaults.title, followed by
            // a 14 sp line taken from the configuration data.
            3 -> {
                val vm = captured as HugeVM
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16 || z, intValue and 1)) {
                    val e1 = i_2.e
                    val modifier = h2.e(Modifier.Companion, 1.0f)
                    val columnPolicy = v_2.a(e1, androidx.compose.ui.b_2.o, composer, 54)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = Materializer.materialize(composer, modifier)
                    val constructor = NodeOps.constructor
                    if (composer.applier == null) {
                        NodeUpdater.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, currentCompositionLocalMap, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting
                        || composer.rememberedValue() != hashCode) {
                        kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setKeyHash)
                    }
                    NodeUpdater.set(composer, modifier1, NodeOps.setModifier)
                    TextFieldComposables.text("", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec(HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(18), FontDefaults.title, 0L, 0, 0L, null, 16777208),
                        composer, 6, 0, 131070)
                    // configData.value is cast to a nullable ConfigDataModel. A null value or a
                    // null txt6 both show an empty string, while a value of another type throws
                    // ClassCastException.
                    val value = vm.configData.value as ConfigDataModel?
                    val txt6 = value?.txt6 ?: ""
                    TextFieldComposables.text(txt6, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec(HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, 0, 0L, null, 16777212),
                        composer, 0, 0, 131070)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 4 takes two selection offsets and a Boolean. If the state is active and the
            // offsets differ from the current selection, it either pushes a new value or resets
            // the selection manager, and returns whether a value was pushed.
            4 -> {
                val textState = captured as EditableTextState
                var intValue = p1 as Int
                var intValue1 = p2 as Int
                val booleanValue = p3 as Boolean
                // When p3 is false, the offsets are in transformed text and are mapped back
                // through offsetMapping.transformedToOriginal. When p3 is true, they are taken as
                // original offsets already.
                if (!booleanValue) {
                    intValue = textState.offsetMapping.transformedToOriginal(intValue)
                }
                if (!booleanValue) {
                    intValue1 = textState.offsetMapping.transformedToOriginal(intValue1)
                }
                // An inactive state returns false without touching the selection or calling any
                // callback.
                if (textState.active) {
                    val selection = textState.value.selection
                    // The current selection is a packed Long with the start in the high 32 bits
                    // and the end in the low 32. For example, start 2 and end 5 pack to 2 shl 32
                    // or 5. Equal offsets mean there is nothing to do.
                    if (intValue != (selection shr 32).toInt() || intValue1 != (selection and 0xffffffffL).toInt()) {
                        // Both offsets must lie within 0 and the text length inclusive. For text
                        // "hello" (length 5), offsets 2 and 4 pass, while 2 and 7 fall to the
                        // reset branch below and return false.
                        if (Math.min(intValue, intValue1) >= 0 && Math.max(intValue, intValue1) <= textState.value.annotatedString.text.length) {
                            // If p3 is true or the range is collapsed, the manager gets s(false)
                            // and SelectionState.None. A real range with p3 false gets h(true)
                            // instead.
                            if (booleanValue || intValue == intValue1) {
                                val w = textState.selectionManager
                                w.s(false)
                                w.p(SelectionState.None)
                            } else {
                                textState.selectionManager.h(true)
                            }
                            // The pushed value keeps the same annotated string and carries only
                            // the new range from TextRangeUtils.pack. z becomes true, so the
                            // caller learns a change was sent.
                            textState.callbacks.onValueChange.invoke(EditValue(textState.value.annotatedString, TextRangeUtils.pack(intValue, intValue1), null))
                            z = true
                        } else {
                            // Out-of-range offsets reset the manager the same way as a collapsed
                            // selection but send no value, so the result stays false.
                            val w = textState.selectionManager
                            w.s(false)
                            w.p(SelectionState.None)
                        }
                    }
                }
                return z
            }
            // Case 5 chooses what to show from vm.countDownTime. -1 and 0 each show a fixed 12 sp
            // text. Any other value shows an annotated string built from three styled pieces with
            // the number in the middle.
            5 -> {
                val vm = captured as BindVM
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16 || z, intValue and 1)) {
                    // Each branch ends with endReplaceGroup. The first two open their groups with
                    // explicit keys, and the third goes through b_2.r with its own key.
                    if (vm.countDownTime == -1) {
                        composer.startReplaceGroup(-306494592)
                        TextFieldComposables.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12),
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                        composer.endReplaceGroup()
                    } else if (vm.countDownTime == 0) {
                        composer.startReplaceGroup(-306209919)
                        TextFieldComposables.text("", null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12), null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                        composer.endReplaceGroup()
                    } else {
                        val builder = com.google.gson.stream.b_2.r(composer, -305926982)
                        val g1 = builder.push(SpanSpec(HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12), null, null, null, null,
                            null, 0L, null, null, null, 0L, null, null, 65532))
                        // Each push is popped in a finally, so the builder's style stack stays
                        // balanced even if append throws.
                        try {
                            builder.append("")
                        } finally {
                            builder.pop(g1)
                        }
                        val g2 = builder.push(SpanSpec(HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12), null, null, null, null,
                            null, 0L, null, null, null, 0L, null, null, 65532))
                        try {
                            // The count is inserted as its decimal text. For example,
                            // countDownTime 42 appends "42" between the two outer pieces.
                            builder.append("${vm.countDownTime}")
                        } finally {
                            builder.pop(g2)
                        }
                        val g3 = builder.push(SpanSpec(HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(12), null, null, null, null,
                            null, 0L, null, null, null, 0L, null, null, 65532))
                        try {
                            builder.append("")
                        } finally {
                            builder.pop(g3)
                        }
                        TextFieldComposables.annotatedText(builder.build(), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer,
                            0, 0, 524286)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 6 is a lazy-item block that passes the captured FeedBackModel to FeedBackItem.
            // It checks only bits 0 and 4 of the flags.
            6 -> {
                val model = captured as FeedBackModel
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    FeedBackItem(model, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 7 emits a column padded by p1, with NoticeBanner at the top and a list below it
            // that receives the weight.
            7 -> {
                val vm = captured as ServiceAreaVM
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    val k1 = Modifier.Companion
                    val c4 = h2.c
                    k1.then(c4)
                    val modifier1 = androidx.compose.foundation.a_2.b(j_2.p(c4, values),
                        HexColors.hexColorWithAlpha("", 1.0f), Shapes.rectangle)
                    val c5 = i_2.c
                    val columnPolicy = v_2.a(c5, alignH, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier2 = Materializer.materialize(composer, modifier1)
                    val constructor = NodeOps.constructor
                    if (composer.applier == null) {
                        NodeUpdater.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, currentCompositionLocalMap, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting
                        || composer.rememberedValue() != hashCode) {
                        kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setKeyHash)
                    }
                    NodeUpdater.set(composer, modifier2, NodeOps.setModifier)
                    NoticeBanner(null, composer, 0)
                    val modifier3 = j_2.s(h2.e(k1, 1.0f), 10f, 0.0f, 2)
                    // weight(1.0f) is applied on top of the 10 inset from j_2.s, so the list has
                    // the column's remaining space after NoticeBanner.
                    val modifier4 = with(x_2.a) { modifier3.weight(1.0f) }
                    val changedInstance = composer.changedInstance(vm)
                    var content = composer.rememberedValue()
                    if (changedInstance || content === empty) {
                        // ServiceAreaListCallback(vm, 1) supplies the list content and is replaced
                        // only for a new vm instance.
                        content = ServiceAreaListCallback(vm, 1)
                        composer.updateRememberedValue(content)
                    }
                    ClickableCard.lazyList(modifier4, null, null, null, null, null, false, null, content as Function1<*, *>, composer, 0, 510)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 8 is a lazy-item block that renders the captured RangeModel with RangeCard.
            8 -> {
                val model = captured as RangeModel
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    RangeCard(model, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 9 emits a column padded directly by p1 on Modifier.Companion. The column holds
            // Header followed by a list whose content is ServiceListCallback(vm, 1).
            9 -> {
                val vm = captured as ServiceVM
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    val k1 = Modifier.Companion
                    val modifier = j_2.p(k1, values)
                    val c4 = i_2.c
                    val columnPolicy = v_2.a(c4, alignH, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = Materializer.materialize(composer, modifier)
                    val constructor = NodeOps.constructor
                    if (composer.applier == null) {
                        NodeUpdater.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, NodeOps.setMeasurePolicy)
                    NodeUpdater.set(composer, currentCompositionLocalMap, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    if (composer.inserting
                        || composer.rememberedValue() != hashCode) {
                        kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setKeyHash)
                    }
                    NodeUpdater.set(composer, modifier1, NodeOps.setModifier)
                    Header(null, composer, 0)
                    // The list's modifier chains h2.e with 1.0, h2.b and a 10 inset through j_2.s.
                    // Unlike case 7, it uses no weight.
                    val modifier2 = j_2.s(h2.e(k1, 1.0f).then(h2.b), 10f, 0.0f, 2)
                    val changedInstance = composer.changedInstance(vm)
                    var content = composer.rememberedValue()
                    if (changedInstance || content === empty) {
                        content = ServiceListCallback(vm, 1)
                        composer.updateRememberedValue(content)
                    }
                    ClickableCard.lazyList(modifier2, null, null, null, null, null, false, null, content as Function1<*, *>, composer, 6, 510)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 10 is a lazy-item block that renders the captured QAModel with QAScreen.
            10 -> {
                val model = captured as QAModel
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    QAScreen(model, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> return renderSafeCenter(p1, p2, p3)
            // Case 12 shows one 15 sp text whose content depends on the order's customOrderType.
            12 -> {
                val vm = captured as OrderDetailVM
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16 || z, intValue and 1)) {
                    val orderEntity: OrderEntity? = vm.orderEntity
                    // A null orderEntity makes the left side fall back to the null type, so the
                    // comparison with CustomOrderType.doneDiscussed is false and the second string
                    // is shown.
                    TextFieldComposables.text(if ((if (orderEntity != null) orderEntity.customOrderType else type)
                        == CustomOrderType.doneDiscussed) "" else "", null,
                        HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 24576, 0, 262122)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 13 is a lazy-item block that renders the captured MRichRegionModel with
            // CountyVenueCard.
            13 -> {
                val model = captured as MRichRegionModel
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    CountyVenueCard(model, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 14 is a list padded by p1 whose content is CouponActivityLambda(vm, 1),
            // remembered and rebuilt only for a new vm instance.
            14 -> {
                val vm = captured as CouponActivityVM
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18 || z, intValue and 1)) {
                    val k1 = Modifier.Companion
                    val c4 = h2.c
                    k1.then(c4)
                    val modifier1 = j_2.p(c4, values)
                    val changed = composer.changedInstance(vm)
                    var action = composer.rememberedValue()
                    if (changed || action === empty) {
                        action = CouponActivityLambda(vm, 1)
                        composer.updateRememberedValue(action)
                    }
                    ClickableCard.lazyList(modifier1, null, null, null, null, null, false, null, action as Function1<*, *>, composer, 0, 510)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Case 15 is a lazy-item block that renders the captured CouponSetModel with
            // CouponSetSection, passing null for its second argument.
            15 -> {
                val model = captured as CouponSetModel
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    CouponSetSection(model, null, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> return renderMallCouponCenter(p1, p2, p3)
            // Case 17 is a staggered-grid item block that renders the captured BlockListModel with
            // BlockListSection.
            17 -> {
                val model = captured as BlockListModel
                val scope = p1 as LazyStaggeredGridItemScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    BlockListSection(model, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> return renderBlockList(p1, p2, p3)
            19 -> return renderEditNick(p1, p2, p3)
            20 -> return renderCashOutLog(p1, p2, p3)
            else -> {
                // Every index not handled above ends here. target must then be a
                // RangeCommunityNameModel, or the cast throws.
                val model = captured as RangeCommunityNameModel
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 0x11) != 16 || z, intValue and 1)) {
                    val communityName = model.communityName
                    // A null communityName is shown as an empty string. The text gets 13 sp, a
                    // colour and a 5 spacing from j_2.q.
                    val s = communityName ?: ""
                    val a1 = HexColors.hexColorWithAlpha("", 1.0f)
                    val l = SpUnits.sp(13)
                    val textStyle = TextStyleSpec(0L, 0L, null, 0L, 0, 0L, DefaultSpanStyle(), 16252927)
                    TextFieldComposables.text(s, j_2.q(Modifier.Companion, 5f), a1, l, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 24624, 0, 131048)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
