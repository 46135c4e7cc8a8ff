/*
 * Acts either as a no-argument action or as a three-argument function, and the constructor used
 * decides which form works. The no-argument form, chosen by caseIndex, opens the product detail
 * page or shares the product held in detailVM.detailProductModel. The three-argument form, chosen
 * by kind, renders coupon rows, region and category chips, pager tab titles, settings, block,
 * nickname, wallet date, confirm-failure and time-slot screens. It also resolves fonts into spans,
 * picks a pager snap bound, forwards a channel callback and runs a measure call. Every composable
 * branch first settles the changed flags, then emits content or skips its group.
 */
package mall.home.ui

import android.content.Context
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.util.ShareEvents
import com.umeng.analytics.MobclickAgent
import common.UiHelper
import app.theme.HexColors
import actions.ButtonContents
import app.profile.UiActionLambda
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.b2_2
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Dp
import app.dispatch.ClickDispatcher
import app.dispatch.LambdaDispatcher
import app.dispatch.NoArgAction
import block.BlockAction
import callbacks.ValueCallback
import cart.ConfirmFailContents
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.feature.Home.ViewModel.RegionVM
import com.valdevel.feature.Home.ViewModel.WalletTimeVM
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmFailVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichDetailVM
import com.valdevel.feature.Me.ViewModel.BlockVM
import com.valdevel.feature.Me.ViewModel.EditNickVM
import com.valdevel.feature.Me.ViewModel.OrderVM
import com.valdevel.feature.Me.ViewModel.UserInformationVM
import com.valdevel.model.GardaLiaModel.PreTimModel
import com.valdevel.model.GardaLiaModel.PreTimeList
import com.valdevel.model.GardaLiaModel.RegionModel
import com.valdevel.model.HomeModel.WalletModel.IncomeTimeType
import com.valdevel.model.MallHome.CouponModel
import com.valdevel.model.MallHome.MallChildModel
import com.valdevel.model.Me.MineModel.SettingType
import com.valdevel.model.Me.OrderModel.OrderCenterModel
import content.ContentLambda
import app.coupon2.CouponItemKt
import datepicker.DatePickerController
import datepicker.DatePickerKt
import datepicker.DatePickerMode
import app.coroutine3.e0_2
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import region.RegionAction
import richdetail.RichDetailAction
import v8.q2_2
import app.ui.wallet.WalletTimeAction
import walletui.WalletTimeContents
import widget.AppButtonKt
import z0.i1_2
import z0.k2_2
import z0.m2_2
import z2.k0_2

class ScreenLambda : () -> Unit, Function3<Any?, Any?, Any?, Any?> {
    val caseIndex: Int
    /**
     * These are lateinit and only the second and third constructors assign them, so they can be
     * read only on no-argument instances.
     */
    lateinit var context: Context
    lateinit var detailVM: MallDetailVM

    // The Function3 form (the rest of this class, from ScreenLambda.2.kt): kind picks the content,
    // captured and extra are its inputs.
    @JvmField val kind: Int
    @JvmField val captured: Any?
    @JvmField val extra: Any?

    constructor(
        kind: Int,
        captured: Any?,
        extra: Any?,
    ) {
        this.kind = kind
        this.captured = captured
        this.extra = extra
        // Setting caseIndex to -1 sends invoke() to the share branch. On an instance built this
        // way that branch would read the unset detailVM and throw
        // UninitializedPropertyAccessException, so this form is only called through the
        // three-argument invoke.
        caseIndex = -1
    }

    constructor(detailVM: MallDetailVM, context: Context) {
        // kind -1 reaches the measure branch of the three-argument invoke, and that branch's cast
        // of the null captured fails. An instance built this way is only meant for invoke().
        kind = -1
        captured = null
        extra = null
        // This constructor always selects index 2, the share branch.
        caseIndex = 2
        this.detailVM = detailVM
        this.context = context
    }

    constructor(context: Context, detailVM: MallDetailVM, caseIndex: Int) {
        kind = -1
        captured = null
        extra = null
        this.caseIndex = caseIndex
        this.context = context
        this.detailVM = detailVM
    }

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                // Indexes 0 and 1 behave the same: they open the detail page with the current
                // product, which may be null, and the view model's goToGoodDetailType.
                UiHelper.openGoodsDetail(context, detailVM.detailProductModel.value as MProductModel?, detailVM.goToGoodDetailType)
            }

            1 -> {
                UiHelper.openGoodsDetail(context, detailVM.detailProductModel.value as MProductModel?, detailVM.goToGoodDetailType)
            }

            else -> {
                // When no product is loaded, nothing is logged and nothing is posted.
                val productModel = detailVM.detailProductModel.value as MProductModel?
                if (productModel != null) {
                    val productId = productModel.productId
                    // The analytics event is sent only when both productId and productName are
                    // non-null. The share post below depends only on the product itself.
                    if (productId != null) {
                        val productName = productModel.productName
                        if (productName != null) {
                            MobclickAgent.onEventObject(
                                context,
                                "share_product_view",
                                mutableMapOf(
                                    "productId" to productId,
                                    "productName" to productName,
                                ),
                            )
                        }
                    }

                    val shareEvents = ShareEvents.events
                    ShareEvents.post(
                        MProductModel.`copy$default`(productModel, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, false, null, true, -1, -1,
                            8191, null)
                    )
                }
            }
        }
    }


    /**
     * Handles kind 12: the captured SettingType and UserInformationVM, with the padding in arg1,
     * the Composer in arg2 and the changed flags in arg3. It emits one column node and, inside it,
     * a call whose content lambda is LambdaDispatcher(27, type, vm). That lambda is remembered so
     * that recomposing with the same type and view model reuses it.
     */
    private fun renderUserInfoRow(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val type = captured as SettingType
        val vm = extra as UserInformationVM
        val padding = arg1 as PaddingValues
        val composer = arg2 as Composer
        var flags = arg3 as Int
        // Bits 1 and 2 hold the state of the padding argument. When the caller left them at 0, the
        // composer is asked: 4 means the padding changed and 2 means it is unchanged.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(padding)) 4 else 2
        }
        // Under mask 0x13, the value 18 is the only one that allows a skip: padding unchanged, bit
        // 4 set by the caller, and no forced run. For example, flags 16 plus an unchanged padding
        // (2) give 18 and may skip. A changed padding gives 20, whose masked value 16 makes the
        // body run.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val modifier = androidx.compose.foundation.layout.j_2.p(h2.e(Modifier, 1.0F), padding)
            val background = HexColors.hexColorWithAlpha("", 1.0F)
            val rectangle = x1.q0_2.a
            val modifier1 = androidx.compose.foundation.a_2.b(modifier, background, rectangle)
            val columnArrangement = androidx.compose.foundation.layout.i_2.c
            val columnPolicy = androidx.compose.foundation.layout.v_2.a(columnArrangement,
                    androidx.compose.ui.b_2.n, composer, 0)
            // Emitting a node follows a fixed order. First the key hash and locals are read and
            // the modifier is materialised. Then the node is started, and created or reused. Then
            // the measure policy, locals, key hash and modifier are set, the children are emitted,
            // and endNode closes it. Each startReusableNode in this method is matched by one
            // endNode.
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier2 = n5.a_2.F(composer, modifier1)
            val constructor = p2.k.b
            // Without an applier, d1.y_2.l runs and a NullPointerException is thrown, so nothing
            // is emitted.
            if (composer.applier == null) {
                d1.y_2.l()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            d1.y_2.p(composer, columnPolicy, p2.k.g)
            d1.y_2.p(composer, localMap, p2.k.f)
            val setKeyHash = p2.k.j
            // The key hash is written only when the node is new or the remembered value differs
            // from hashCode.
            if (composer.inserting || composer.rememberedValue() != hashCode) {
                kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setKeyHash)
            }
            d1.y_2.p(composer, modifier2, p2.k.d)
            val spacing = 12f
            a.a_2.f(spacing, composer, 6)
            val modifier3 = androidx.compose.foundation.layout.j_2.u(androidx.compose.foundation.layout.j_2.s(
                    androidx.compose.foundation.a_2.b(h2.e(Modifier, 1.0F), x1.r_2.e, rectangle), spacing, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, spacing, 7)
            // changed(type.ordinal) compares the enum by position, so switching to another
            // SettingType rebuilds the content lambda. changedInstance(vm) rebuilds it when a
            // different view model object arrives.
            val changed = composer.changed(type.ordinal) or composer.changedInstance(vm)
            var content = composer.rememberedValue()
            // The stored lambda is reused unless an input changed or the slot still holds
            // d1.n_2.b. In either of those cases a new LambdaDispatcher is built and stored for
            // the next pass.
            if (changed || content === d1.n_2.b) {
                content = LambdaDispatcher(27, type, vm)
                composer.updateRememberedValue(content)
            }
            a0.c_2.a(modifier3, null, null, null, null, null, false, null, content as Function1<Any?, Unit>,
                    composer, 6, 510)
            // Closes the column node opened above; the spacing call and the list were emitted as
            // its children.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Handles kind 14: it passes d0.a0_2 cells, a modifier built from the padding, the captured
     * d0.y_2 state, the spacing, the arrangement and a remembered content lambda to a6.g_2.f. It
     * emits no node of its own. The flag handling matches the settings builder: padding bits
     * first, then skip only on 18 under 0x13.
     */
    private fun renderBlockItem(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val gridState = captured as d0.y_2
        val vm = extra as BlockVM
        val padding = arg1 as PaddingValues
        val composer = arg2 as Composer
        var flags = arg3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(padding)) 4 else 2
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val cells = d0.a0_2()
            // One 8f value feeds both the arrangement and the separate spacing argument, so
            // changing it here keeps the two equal.
            val spacing = 8f
            val arrangement = androidx.compose.foundation.layout.i_2.i(spacing)
            val fillMaxSize = h2.c
            Modifier.then(fillMaxSize)
            val modifier1 = androidx.compose.foundation.layout.j_2.u(androidx.compose.foundation.layout.j_2.s(
                    androidx.compose.foundation.layout.j_2.p(fillMaxSize, padding), 12f, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, 10f, 7)
            // Only the view model is a key. A new captured state object on its own does not
            // rebuild BlockAction(vm, 2).
            val changedInstance = composer.changedInstance(vm)
            var content = composer.rememberedValue()
            if (changedInstance || content === d1.n_2.b) {
                content = BlockAction(vm, 2)
                composer.updateRememberedValue(content)
            }
            a6.g_2.f(cells, modifier1, gridState, null, spacing, arrangement, null, false, null,
                    content as Function1<Any?, Unit>, composer, 1769472, 920)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Handles kind 15 and emits two nested nodes. The outer column holds an i1_2.b call with
     * content ContentLambda(19, vm), a gap of 25 and an inner row. The row holds an AppButton with
     * a two-colour brush, whose click action UiActionLambda(0, focusManager, vm) is remembered for
     * as long as the focus manager and view model stay the same.
     */
    private fun renderNickEditor(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val vm = captured as EditNickVM
        val focusManager = extra as FocusManager
        val padding = arg1 as PaddingValues
        val composer = arg2 as Composer
        var flags = arg3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(padding)) 4 else 2
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val modifier = androidx.compose.foundation.layout.j_2.p(h2.e(androidx.compose.foundation.layout.j_2.u(
                    Modifier, 0.0F, 10f, 0.0F, 0.0F, 13), 1.0F), padding)
            val columnArrangement = androidx.compose.foundation.layout.i_2.c
            val columnPolicy = androidx.compose.foundation.layout.v_2.a(columnArrangement,
                    androidx.compose.ui.b_2.n, composer, 0)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier1 = n5.a_2.F(composer, modifier)
            val constructor = p2.k.b
            if (composer.applier == null) {
                d1.y_2.l()
                throw NullPointerException()
            }
            // The same node sequence as in the other builders: start, create or reuse, then set
            // the policy, locals, key hash and modifier before any children.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = p2.k.g
            d1.y_2.p(composer, columnPolicy, setMeasurePolicy)
            val setLocals = p2.k.f
            d1.y_2.p(composer, localMap, setLocals)
            val setKeyHash = p2.k.j
            if (composer.inserting || composer.rememberedValue() != hashCode) {
                kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setKeyHash)
            }
            val setModifier = p2.k.d
            d1.y_2.p(composer, modifier1, setModifier)
            val barShape = h0.f_2.a(0f)
            val barElevation = i1_2.j(4f, 62)
            i1_2.b(null, barShape, i1_2.i(x1.r_2.e, composer, 6), barElevation, null,
                    l1.q_2.e(1486120744, true, ContentLambda(19, vm), composer), composer, 196608, 17)
            a.a_2.f(25f, composer, 6)
            val modifier2 = androidx.compose.foundation.layout.j_2.s(h2.e(Modifier, 1.0F), 30f, 0.0F, 2)
            val rowPolicy = androidx.compose.foundation.layout.y1_2.a(androidx.compose.foundation.layout.i_2.a,
                    androidx.compose.ui.b_2.k, composer, 0)
            val hashCode1 = composer.compositeKeyHashCode.hashCode()
            val localMap1 = composer.currentCompositionLocalMap
            val modifier3 = n5.a_2.F(composer, modifier2)
            if (composer.applier == null) {
                d1.y_2.l()
                throw NullPointerException()
            }
            // The row reuses the constructor and setters read for the column. Only the policy,
            // locals, key hash and modifier values differ between the two nodes.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            d1.y_2.p(composer, rowPolicy, setMeasurePolicy)
            d1.y_2.p(composer, localMap1, setLocals)
            if (composer.inserting || composer.rememberedValue() != hashCode1) {
                kotlin.collections.unsigned.a_2.w(hashCode1, composer, hashCode1, setKeyHash)
            }
            d1.y_2.p(composer, modifier3, setModifier)
            val startColor = HexColors.hexColorWithAlpha("", 1.0F)
            val endColor = HexColors.hexColorWithAlpha("", 1.0F)
            val brush = q2_2.c(listOf(x1.r_2(startColor), x1.r_2(endColor)))
            val corner = 5f
            val modifier4 = h2.g(h2.e(Modifier, 1.0F), 45f)
            // onClick is rebuilt when either the focus manager or the view model instance changes;
            // otherwise the stored action is reused.
            val changed = composer.changedInstance(focusManager) or composer.changedInstance(vm)
            var onClick = composer.rememberedValue()
            if (changed || onClick === d1.n_2.b) {
                onClick = UiActionLambda(0, focusManager, vm)
                composer.updateRememberedValue(onClick)
            }
            AppButtonKt.AppButton(modifier4, 0L, brush, 0L, 0.0F, corner, null, null, null, 0.0F, 0.0F, null,
                    onClick as Function0<Unit>, ButtonContents.editNickSubmit, composer, 196614, 196608, 16346)
            // The first endNode closes the row and the second closes the column. Dropping either
            // one would leave a node open for the caller's following emissions.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Handles kind 16. For each child model it emits a clickable text chip whose colours depend on
     * whether the chip's id matches vm.rightModel?.id, and then makes one i1_2.c call after the
     * loop. Clicks go to UiActionLambda(3, vm, model), remembered per view model and model. A null
     * chip name is shown as empty text.
     */
    private fun renderCategoryChips(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val children = captured as List<*>
        val vm = extra as CategoryVM
        val scope = arg1 as FlowRowScope
        val composer = arg2 as Composer
        val flags = arg3 as Int
        // Only the mask decides skipping here; the children list and scope are not compared
        // through the composer.
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            // All chips sit in one replace group, so changing how many chips there are, and
            // therefore how many remembered slots they use, does not shift the slots that follow
            // the loop.
            composer.startReplaceGroup(1159621957)
            children.forEachIndexed { _, item ->
                val model = item as MallChildModel
                var name = model.name
                if (name == null) {
                    name = ""
                }
                // A chip counts as selected when its id equals the selected model's id. With no
                // selected model that id is null, so a child whose own id is null is also treated
                // as selected.
                val textStyle = k0_2(HexColors.hexColorWithAlpha(if (model.id == vm.rightModel?.id) "" else "", 1.0F),
                        uf.c_2.J(12), null, 0L, 0, 0L, null, 16777212)
                val bottomPadding = 10f
                val modifier = androidx.compose.foundation.layout.j_2.u(Modifier, 0.0F, 0.0F, bottomPadding,
                        bottomPadding, 3)
                val id = model.id
                val selectedId = vm.rightModel?.id
                val modifier1 = androidx.compose.foundation.layout.j_2.r(androidx.compose.foundation.a_2.b(modifier,
                        HexColors.hexColorWithAlpha(if (id == selectedId) "" else "", 1.0F), h0.f_2.a(5f)), 6f, 4f)
                // The interaction source is remembered without keys; it is built once for this
                // chip's slot and kept across passes.
                var source = composer.rememberedValue()
                val empty = d1.n_2.b
                if (source === empty) {
                    source = q5.f_2.r(composer)
                }
                val interactionSource = source as MutableInteractionSource
                val changed = composer.changedInstance(vm) or composer.changedInstance(model)
                var onClick = composer.rememberedValue()
                if (changed || onClick === empty) {
                    onClick = UiActionLambda(3, vm, model)
                    composer.updateRememberedValue(onClick)
                }
                m2_2.b(name,
                        androidx.compose.foundation.c_2.a(modifier1, interactionSource, null, false, null,
                                onClick as Function0<Unit>, 28), 0L,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131068)
            }
            composer.endReplaceGroup()
            i1_2.c(null, 0.5f, HexColors.hexColorWithAlpha("", 1.0F), composer, 48, 1)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Handles kind 17 for one drag event. It clears node.x, and when node.r returns true for the
     * change it starts the node's coroutine once, adds the change to the velocity tracker and
     * queues the computed delta on node.u. It has no composer work and always returns Unit.
     */
    private fun renderColumn(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val node = captured as w.r1_2
        val velocityTracker = extra as l2.d_2
        val change = arg1 as k2.r_2
        val previousChange = arg2 as k2.r_2
        val dragAmount = arg3 as w1.b_2
        node.x = 0L
        if (node.r.invoke(change) as Boolean) {
            // w_3 makes the start happen only once. The channel is created if it is absent, and
            // the flag is set before launch, so later events never launch a second coroutine and
            // the launched block finds the channel already in place.
            if (!node.w_3) {
                if (node.u == null) {
                    // Channel(Int.MAX_VALUE) is the unlimited capacity in kotlinx.coroutines, so
                    // trySend below fails only if the channel is closed.
                    node.u = Channel(Int.MAX_VALUE)
                }
                node.w_3 = true
                node.a().launch(block = w.j0_2(node, null) as suspend CoroutineScope.() -> Unit)
            }
            l2.e_2.a(velocityTracker, change, 0L)
            val delta = w1.b_2.e(previousChange.c, dragAmount.a)
            val channel = node.u
            // trySend does not suspend. If node.u is null, nothing is queued, although the
            // velocity tracker was already updated above.
            if (channel != null) {
                channel.trySend(w.m_2(delta))
            }
        }
        return Unit
    }

    /**
     * Handles kind 18 and builds the wallet time screen inside the padding. It has a row of year,
     * month and day buttons, a centred column showing the picked date or date range for the
     * current type, and a DatePicker whose mode follows the type. Button clicks map to
     * WalletTimeAction(vm, 1) through (vm, 3), the start and end date areas to 4 and 5, and date
     * picks to ValueCallback(28, vm). Each action is remembered per view model.
     */
    private fun renderIncomeTimeCard(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val vm = captured as WalletTimeVM
        val pickerController = extra as DatePickerController
        val padding = arg1 as PaddingValues
        val composer = arg2 as Composer
        var flags = arg3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(padding)) 4 else 2
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val fillMaxSize = h2.c
            Modifier.then(fillMaxSize)
            val modifier1 = androidx.compose.foundation.layout.j_2.p(fillMaxSize, padding)
            val topPadding = 30f
            val modifier2 = androidx.compose.foundation.layout.j_2.u(modifier1, 0.0F, topPadding, 0.0F, 0.0F, 13)
            val columnArrangement = androidx.compose.foundation.layout.i_2.c
            val columnPolicy = androidx.compose.foundation.layout.v_2.a(columnArrangement,
                    androidx.compose.ui.b_2.n, composer, 0)
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val modifier3 = n5.a_2.F(composer, modifier2)
            val constructor = p2.k.b
            if (composer.applier == null) {
                d1.y_2.l()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = p2.k.g
            d1.y_2.p(composer, columnPolicy, setMeasurePolicy)
            val setLocals = p2.k.f
            d1.y_2.p(composer, localMap, setLocals)
            val setKeyHash = p2.k.j
            if (composer.inserting || composer.rememberedValue() != hashCode) {
                kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setKeyHash)
            }
            val setModifier = p2.k.d
            d1.y_2.p(composer, modifier3, setModifier)
            val rowArrangement = androidx.compose.foundation.layout.i_2.f
            val modifier4 = h2.e(Modifier, 1.0F)
            val top = androidx.compose.ui.b_2.k
            val rowPolicy = androidx.compose.foundation.layout.y1_2.a(rowArrangement, top, composer, 6)
            val hashCode1 = composer.compositeKeyHashCode.hashCode()
            val localMap1 = composer.currentCompositionLocalMap
            val modifier5 = n5.a_2.F(composer, modifier4)
            if (composer.applier == null) {
                d1.y_2.l()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            d1.y_2.p(composer, rowPolicy, setMeasurePolicy)
            d1.y_2.p(composer, localMap1, setLocals)
            if (composer.inserting || composer.rememberedValue() != hashCode1) {
                kotlin.collections.unsigned.a_2.w(hashCode1, composer, hashCode1, setKeyHash)
            }
            d1.y_2.p(composer, modifier5, setModifier)
            // Each button compares vm.timeModel?.type with its own IncomeTimeType value and takes
            // the colours of the matching branch. At most one button matches, and with no
            // timeModel none does.
            val type = vm.timeModel?.type
            val year = IncomeTimeType.year
            val list: List<x1.r_2>
            if (type == year) {
                val startColor = HexColors.hexColorWithAlpha("", 1.0F)
                val endColor = HexColors.hexColorWithAlpha("", 1.0F)
                list = listOf(x1.r_2(startColor), x1.r_2(endColor))
            } else {
                val startColor = HexColors.hexColorWithAlpha("", 1.0F)
                val endColor = HexColors.hexColorWithAlpha("", 1.0F)
                list = listOf(x1.r_2(startColor), x1.r_2(endColor))
            }
            val yearBrush = q2_2.b(14, list)
            val corner = 5f
            val buttonWidth = 87f
            val modifier6 = h2.o(Modifier, buttonWidth)
            val buttonHeight = 33f
            val modifier7 = h2.g(modifier6, buttonHeight)
            // Each of the three buttons has its own remembered slot and its own changedInstance
            // check on the same view model.
            val changedInstance = composer.changedInstance(vm)
            var onYear = composer.rememberedValue()
            val empty = d1.n_2.b
            if (changedInstance || onYear === empty) {
                onYear = WalletTimeAction(vm, 1)
                composer.updateRememberedValue(onYear)
            }
            AppButtonKt.AppButton(modifier7, 0L, yearBrush, 0L, 0.0F, corner, null, null, null, 0.0F, 0.0F, null,
                    onYear as Function0<Unit>, WalletTimeContents.yearButton, composer, 196614, 196608, 16346)
            val type1 = vm.timeModel?.type
            val month = IncomeTimeType.month
            val list1: List<x1.r_2>
            if (type1 == month) {
                val startColor = HexColors.hexColorWithAlpha("", 1.0F)
                val endColor = HexColors.hexColorWithAlpha("", 1.0F)
                list1 = listOf(x1.r_2(startColor), x1.r_2(endColor))
            } else {
                val startColor = HexColors.hexColorWithAlpha("", 1.0F)
                val endColor = HexColors.hexColorWithAlpha("", 1.0F)
                list1 = listOf(x1.r_2(startColor), x1.r_2(endColor))
            }
            val monthBrush = q2_2.b(14, list1)
            val modifier8 = h2.g(h2.o(Modifier, buttonWidth), buttonHeight)
            val changedInstance1 = composer.changedInstance(vm)
            var onMonth = composer.rememberedValue()
            if (changedInstance1 || onMonth === empty) {
                onMonth = WalletTimeAction(vm, 2)
                composer.updateRememberedValue(onMonth)
            }
            AppButtonKt.AppButton(modifier8, 0L, monthBrush, 0L, 0.0F, corner, null, null, null, 0.0F, 0.0F, null,
                    onMonth as Function0<Unit>, WalletTimeContents.monthButton, composer, 196614, 196608, 16346)
            val type2 = vm.timeModel?.type
            val day = IncomeTimeType.day
            val list2: List<x1.r_2>
            if (type2 == day) {
                val startColor = HexColors.hexColorWithAlpha("", 1.0F)
                val endColor = HexColors.hexColorWithAlpha("", 1.0F)
                list2 = listOf(x1.r_2(startColor), x1.r_2(endColor))
            } else {
                val startColor = HexColors.hexColorWithAlpha("", 1.0F)
                val endColor = HexColors.hexColorWithAlpha("", 1.0F)
                list2 = listOf(x1.r_2(startColor), x1.r_2(endColor))
            }
            val dayBrush = q2_2.b(14, list2)
            val modifier9 = h2.g(h2.o(Modifier, buttonWidth), buttonHeight)
            val changedInstance2 = composer.changedInstance(vm)
            var onDay = composer.rememberedValue()
            if (changedInstance2 || onDay === empty) {
                onDay = WalletTimeAction(vm, 3)
                composer.updateRememberedValue(onDay)
            }
            AppButtonKt.AppButton(modifier9, 0L, dayBrush, 0L, 0.0F, corner, null, null, null, 0.0F, 0.0F, null,
                    onDay as Function0<Unit>, WalletTimeContents.dayButton, composer, 196614, 196608, 16346)
            // Closes the button row. The date column that follows is a sibling of that row inside
            // the outer column.
            composer.endNode()
            val modifier10 = androidx.compose.foundation.layout.j_2.u(androidx.compose.foundation.layout.j_2.s(
                    h2.e(Modifier, 1.0F), 16f, 0.0F, 2), 0.0F, topPadding, 0.0F, 0.0F, 13)
            val centerHorizontally = androidx.compose.ui.b_2.o
            val centeredColumnPolicy = androidx.compose.foundation.layout.v_2.a(columnArrangement, centerHorizontally,
                    composer, 48)
            val hashCode2 = composer.compositeKeyHashCode.hashCode()
            val localMap2 = composer.currentCompositionLocalMap
            val modifier11 = n5.a_2.F(composer, modifier10)
            if (composer.applier == null) {
                d1.y_2.l()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            d1.y_2.p(composer, centeredColumnPolicy, setMeasurePolicy)
            d1.y_2.p(composer, localMap2, setLocals)
            if (composer.inserting || composer.rememberedValue() != hashCode2) {
                kotlin.collections.unsigned.a_2.w(hashCode2, composer, hashCode2, setKeyHash)
            }
            d1.y_2.p(composer, modifier11, setModifier)
            // Each type opens a replace group with its own key, so switching type replaces the
            // shown content instead of reusing another branch's slots.
            if (vm.timeModel?.type == year) {
                composer.startReplaceGroup(-512026885)
                val dateTime = vm.dateTime
                // When dateTime is null, the nullable year prints as null.
                m2_2.b((dateTime?.year).toString() + "", null,
                        HexColors.hexColorWithAlpha("", 1.0F), uf.c_2.J(16), null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 24576, 0, 262122)
                i1_2.c(null, 0.5f, HexColors.hexColorWithAlpha("", 1.0F), composer, 48, 1)
                composer.endReplaceGroup()
            } else {
                if (vm.timeModel?.type == month) {
                    composer.startReplaceGroup(-511575370)
                    val pickedYear = vm.dateTime?.year
                    val pickedMonth = vm.dateTime?.month
                    m2_2.b(pickedYear.toString() + "" + pickedMonth + "", null, HexColors.hexColorWithAlpha("", 1.0F),
                            uf.c_2.J(16), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                            262122)
                    a.a_2.f(7f, composer, 6)
                    i1_2.c(null, 0.5f, HexColors.hexColorWithAlpha("", 1.0F), composer, 48, 1)
                    composer.endReplaceGroup()
                } else {
                    if (vm.timeModel?.type == day) {
                        composer.startReplaceGroup(-510989625)
                        val modifier12 = h2.e(Modifier, 1.0F)
                        val rangeRowPolicy = androidx.compose.foundation.layout.y1_2.a(
                                androidx.compose.foundation.layout.i_2.a, top, composer, 0)
                        val hashCode3 = composer.compositeKeyHashCode.hashCode()
                        val localMap3 = composer.currentCompositionLocalMap
                        val modifier13 = n5.a_2.F(composer, modifier12)
                        if (composer.applier == null) {
                            d1.y_2.l()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        d1.y_2.p(composer, rangeRowPolicy, setMeasurePolicy)
                        d1.y_2.p(composer, localMap3, setLocals)
                        if (composer.inserting || composer.rememberedValue() != hashCode3) {
                            kotlin.collections.unsigned.a_2.w(hashCode3, composer, hashCode3, setKeyHash)
                        }
                        d1.y_2.p(composer, modifier13, setModifier)
                        val rowScope = b2_2.a
                        val modifier14 = with(rowScope) { Modifier.weight(1.0F) }
                        val changedInstance3 = composer.changedInstance(vm)
                        var onStartDate = composer.rememberedValue()
                        if (changedInstance3 || onStartDate === empty) {
                            onStartDate = WalletTimeAction(vm, 4)
                            composer.updateRememberedValue(onStartDate)
                        }
                        // Tapping the start date area runs WalletTimeAction(vm, 4); the end date
                        // area below uses index 5.
                        val modifier15 = androidx.compose.foundation.c_2.b(modifier14, false, null,
                                onStartDate as Function0<Unit>, 15)
                        val startColumnPolicy = androidx.compose.foundation.layout.v_2.a(columnArrangement,
                                centerHorizontally, composer, 48)
                        val hashCode4 = composer.compositeKeyHashCode.hashCode()
                        val localMap4 = composer.currentCompositionLocalMap
                        val modifier16 = n5.a_2.F(composer, modifier15)
                        if (composer.applier == null) {
                            d1.y_2.l()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        d1.y_2.p(composer, startColumnPolicy, setMeasurePolicy)
                        d1.y_2.p(composer, localMap4, setLocals)
                        if (composer.inserting || composer.rememberedValue() != hashCode4) {
                            kotlin.collections.unsigned.a_2.w(hashCode4, composer, hashCode4, setKeyHash)
                        }
                        d1.y_2.p(composer, modifier16, setModifier)
                        val pickedYear = vm.dateTime?.year
                        val pickedMonth = vm.dateTime?.month
                        val pickedDay = vm.dateTime?.day
                        // Each date part is a nullable Int joined as text, so with no dateTime
                        // every part prints as null.
                        m2_2.b(pickedYear.toString() + "" + pickedMonth + "" + pickedDay + "", null,
                                HexColors.hexColorWithAlpha("", 1.0F), uf.c_2.J(16), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 24576, 0, 262122)
                        val gap = 7f
                        a.a_2.f(gap, composer, 6)
                        val dividerThickness = 0.5f
                        i1_2.c(null, dividerThickness, HexColors.hexColorWithAlpha("", 1.0F), composer, 48, 1)
                        // Closes the start-date column. The separator text and the end-date column
                        // follow as siblings in the range row.
                        composer.endNode()
                        val separatorColor = HexColors.hexColorWithAlpha("", 1.0F)
                        val separatorSize = uf.c_2.J(16)
                        m2_2.b("", h2.o(Modifier, 50f), separatorColor, separatorSize, null, 0L, null, j3.k(3), 0L, 0,
                                false, 0, 0, null, null, composer, 24630, 0, 261096)
                        val modifier17 = with(rowScope) { Modifier.weight(1.0F) }
                        val changedInstance4 = composer.changedInstance(vm)
                        var onEndDate = composer.rememberedValue()
                        if (changedInstance4 || onEndDate === empty) {
                            onEndDate = WalletTimeAction(vm, 5)
                            composer.updateRememberedValue(onEndDate)
                        }
                        val modifier18 = androidx.compose.foundation.c_2.b(modifier17, false, null,
                                onEndDate as Function0<Unit>, 15)
                        val endColumnPolicy = androidx.compose.foundation.layout.v_2.a(columnArrangement,
                                centerHorizontally, composer, 48)
                        val hashCode5 = composer.compositeKeyHashCode.hashCode()
                        val localMap5 = composer.currentCompositionLocalMap
                        val modifier19 = n5.a_2.F(composer, modifier18)
                        if (composer.applier == null) {
                            d1.y_2.l()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        d1.y_2.p(composer, endColumnPolicy, setMeasurePolicy)
                        d1.y_2.p(composer, localMap5, setLocals)
                        if (composer.inserting || composer.rememberedValue() != hashCode5) {
                            kotlin.collections.unsigned.a_2.w(hashCode5, composer, hashCode5, setKeyHash)
                        }
                        d1.y_2.p(composer, modifier19, setModifier)
                        // Without a second date, the end slot shows its placeholder in a separate
                        // replace group, so picking a date replaces that content instead of
                        // updating it.
                        if (vm.secondDateTime == null) {
                            composer.startReplaceGroup(375212675)
                            m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0F), uf.c_2.J(16), null, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(375494744)
                            val secondYear = vm.secondDateTime?.year
                            val secondMonth = vm.secondDateTime?.month
                            val secondDay = vm.secondDateTime?.day
                            m2_2.b(secondYear.toString() + "" + secondMonth + "" + secondDay + "", null,
                                    HexColors.hexColorWithAlpha("", 1.0F), uf.c_2.J(16), null, 0L, null, null, 0L, 0, false, 0,
                                    0, null, null, composer, 24576, 0, 262122)
                            composer.endReplaceGroup()
                        }
                        a.a_2.f(gap, composer, 6)
                        i1_2.c(null, dividerThickness, HexColors.hexColorWithAlpha("", 1.0F), composer, 48, 1)
                        // The first endNode closes the end-date column and the second closes the
                        // range row.
                        composer.endNode()
                        composer.endNode()
                    } else {
                        // When the type matches none of the three, an empty group is opened so
                        // that the endReplaceGroup below still has a group to close.
                        composer.startReplaceGroup(-518671549)
                    }
                    // Closes whichever group was opened, the day group or the empty one; the year
                    // and month branches close their own groups.
                    composer.endReplaceGroup()
                }
            }
            val mode: DatePickerMode
            // Year maps to Year and month to YearMonth. Day, any other type and a null timeModel
            // all fall through to YearMonthDay.
            if (vm.timeModel?.type == year) {
                mode = DatePickerMode.Year
            } else {
                mode = if (vm.timeModel?.type == month) DatePickerMode.YearMonth else DatePickerMode.YearMonthDay
            }
            // A new Date() is made on every run and passed to the picker together with
            // vm.dateTime.
            val date = Date()
            val dateTime = vm.dateTime
            val changedInstance3 = composer.changedInstance(vm)
            var onPicked = composer.rememberedValue()
            if (changedInstance3 || onPicked === empty) {
                onPicked = ValueCallback(28, vm)
                composer.updateRememberedValue(onPicked)
            }
            DatePickerKt.DatePicker(mode, null, date, dateTime, pickerController, onPicked as Function1<Any?, Unit>,
                    composer, 196608)
            // The first endNode closes the centred date column and the second closes the outer
            // column that opened the screen.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * kind selects the branch, and first, second and third are cast per branch. Composable
     * branches return Unit, the snap branch returns a Float bound, the channel branch returns
     * whatever BufferedChannel.c returns, and the last branch returns a MeasureResult.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        return when (kind) {
            0 -> {
                val coupon = captured as CouponModel
                val vm = extra as MallDetailVM
                val scope = first as LazyItemScope
                val composer = second as Composer
                val flags = third as Int
                // Under mask 0x11 the body may skip only when the flags read 16; flags of 17, or
                // any value with the low bit set, force a run.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val changedInstance = composer.changedInstance(vm)
                    var onClick = composer.rememberedValue()
                    if (changedInstance || onClick === d1.n_2.b) {
                        // The view model is the only key, so the stored MallDetailClickAction(vm,
                        // 4) is kept for as long as vm stays the same instance.
                        onClick = MallDetailClickAction(vm, 4)
                        composer.updateRememberedValue(onClick)
                    }
                    CouponItemKt.CouponItem(0, coupon, false, onClick as Function0<Unit>, null, composer, 390, 16)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // Picks the snap target bound from the fling velocity and the current page offset.
                val pagerState = captured as e0.c0_2
                val layoutDirection = extra as m3.m_2
                val velocity = first as Float
                var lowerBound = second as Float
                val upperBound = third as Float
                var isForward = i2.c_2.A(pagerState, velocity)
                val orientation = pagerState.h().orientation
                var direction = 0
                // For a horizontal pager with a non-Ltr layout direction the forward sense is
                // flipped; a vertical pager keeps it as computed.
                if (orientation != w.a1_2.Vertical && layoutDirection != m3.m_2.Ltr) {
                    isForward = !isForward
                }
                val pageSize = pagerState.h().pageSize
                val currentPage: Float
                // A page size of 0 would make the division undefined, so the position is taken as
                // page 0.
                if (pageSize == 0) {
                    currentPage = 0.0F
                } else {
                    currentPage = i2.c_2.n(pagerState) / pageSize
                }
                // toInt truncates toward zero, so 2.3 gives 0.3 and -1.3 gives -0.3; the abs calls
                // below handle the sign.
                val offsetFraction = currentPage - currentPage.toInt()
                val density = pagerState.q
                // A fling whose speed reaches the threshold converted from Dp to px fixes the
                // direction: positive velocity gives 1, which takes the upper bound, and negative
                // gives 2, which keeps the lower bound. Slower flings leave direction at 0 and
                // fall to the position rules.
                if (!(Math.abs(velocity) < with(density) {
                            Dp(androidx.compose.foundation.gestures.snapping.n_2.a).toPx()
                        })) {
                    direction = if (velocity > 0.0F) 1 else 2
                }
                if (direction == 0) {
                    // Past half a page, the forward sense decides. Otherwise, if the page position
                    // reaches min(threshold in px, j() / 2) / j(), the reverse sense decides.
                    // Failing both, the bound with the smaller magnitude wins, with ties going to
                    // upper; for example, lower -30 and upper 70 keeps -30.
                    val snapToUpper = if (Math.abs(offsetFraction) > 0.5F) {
                        isForward
                    } else if (Math.abs(currentPage) >= Math.abs(Math.min(with(pagerState.q) { Dp(e0_2.a).toPx() },
                                    pagerState.j() / 2.0F) / pagerState.j())) {
                        !isForward
                    } else {
                        !(Math.abs(lowerBound) < Math.abs(upperBound))
                    }
                    if (snapToUpper) {
                        lowerBound = upperBound
                    }
                } else if (direction != 1) {
                    if (direction != 2) {
                        lowerBound = 0.0F
                    }
                } else {
                    lowerBound = upperBound
                }
                // lowerBound doubles as the result, so whichever bound was chosen above is
                // returned here.
                lowerBound
            }
            // Emits one clickable text per RegionModel, showing a null name as empty text. Each
            // click action RegionAction(vm, model, 0) is remembered per view model and model, and
            // the style and modifier are rebuilt for every item.
            2 -> {
                val regions = captured as List<*>
                val vm = extra as RegionVM
                val scope = first as FlowRowScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    regions.forEachIndexed { _, item ->
                        val model = item as RegionModel
                        var name = model.name
                        if (name == null) {
                            name = ""
                        }
                        val textStyle = k0_2.a(k0_2.d, HexColors.hexColorWithAlpha("", 1.0F), a.a_2.L(uf.c_2.J(15), composer),
                                null, null, 0L, 0L, null, null, 16777212)
                        val background = HexColors.hexColorWithAlpha("", 1.0F)
                        val corner = 4f
                        val modifier = xg.l_2.p(androidx.compose.foundation.layout.j_2.r(
                                androidx.compose.foundation.a_2.b(Modifier, background, h0.f_2.a(corner)), 17f, 6f),
                                h0.f_2.a(corner))
                        val changed = composer.changedInstance(vm) or composer.changedInstance(model)
                        var onClick = composer.rememberedValue()
                        if (changed || onClick === d1.n_2.b) {
                            onClick = RegionAction(vm, model, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        m2_2.b(name, androidx.compose.foundation.c_2.b(modifier, false, null,
                                onClick as Function0<Unit>, 15),
                                0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
                                131068)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                // index is the tab position. A title missing from titles.value renders as empty
                // text instead of throwing.
                val pagerState: e0.c0_2 = captured as e0.c_2
                val titles = extra as State<*>
                val index = first as Int
                val composer = second as Composer
                var flags = third as Int
                if ((flags and 6) == 0) {
                    // index is the only input compared here: 4 marks a new index and 2 the same
                    // one, and the skip test follows the 0x13 and 18 rule.
                    flags = flags or if (composer.changed(index)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val title = (titles.value as List<*>).getOrNull(index) as String?
                    val text = title ?: ""
                    // Selection is recomputed from pagerState.f() on every run, so the colour and
                    // weight follow the current page for this index.
                    val color = HexColors.hexColorWithAlpha(if (pagerState.f() == index) "" else "", 1.0F)
                    val fontSize = uf.c_2.J(16)
                    val fontWeight = if (pagerState.f() == index) c3.o_2.e else c3.o_2.d
                    val textStyle = k0_2(0L, 0L, null, 0L, 0, 0L, z2.u_2(), 16252927)
                    m2_2.b(text, h2.e(Modifier, 1.0F), color, fontSize, fontWeight, 0L, null, j3.k(3), 0L, 0, false,
                            0, 0, null, textStyle, composer, 24624, 0, 129960)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // Resolves the span's font and applies it as a typeface span.
                val spannable = captured as Spannable
                val fontSpanHolder = extra as g3.d_2
                val spanStyle = first as z2.c0_2
                val start = second as Int
                val end = third as Int
                // Null font properties fall back before resolution: the weight to c3.o_2.d, the
                // style to 0 and the synthesis to 65535. The resolve call on paragraph.e then
                // receives all four values.
                val fontFamily = spanStyle.f
                val weight = spanStyle.c
                val fontWeight = weight ?: c3.o_2.d
                val fontStyle = spanStyle.d?.a ?: 0
                val fontSynthesis = spanStyle.e?.a ?: 65535
                val paragraph = fontSpanHolder.b as g3.e_2
                val state: State<Any> = paragraph.e.resolve(fontFamily, fontWeight, c3.l_2(fontStyle),
                        c3.m_2(fontSynthesis))
                val typeface: Typeface
                // A c3.w_2 result carries its Typeface directly in a. Any other state is wrapped
                // in a5.z_2 with the previous holder, stored in paragraph.j, and that holder's d
                // is used.
                if (state !is c3.w_2) {
                    val previous = paragraph.j
                    val holder = a5.z_2(state, previous)
                    paragraph.j = holder
                    typeface = holder.d as Typeface
                } else {
                    typeface = state.a as Typeface
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // start..end does not take on the typeface.
                spannable.setSpan(b3.b_2(1, typeface), start, end, 33)
                Unit
            }
            5 -> {
                // Emits one box node inside the padding. Its child is built by viewinterop.a_2.a
                // from the factory LambdaDispatcher(5, text, state).
                val text = captured as String
                val state = extra as MutableState<*>
                val padding = first as PaddingValues
                val composer = second as Composer
                var flags = third as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val modifier = androidx.compose.foundation.layout.j_2.p(Modifier, padding)
                    val policy = androidx.compose.foundation.layout.n_2.d(androidx.compose.ui.b_2.b, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier1 = n5.a_2.F(composer, modifier)
                    val constructor = p2.k.b
                    if (composer.applier == null) {
                        d1.y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    d1.y_2.p(composer, policy, p2.k.g)
                    d1.y_2.p(composer, localMap, p2.k.f)
                    val setKeyHash = p2.k.j
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setKeyHash)
                    }
                    d1.y_2.p(composer, modifier1, p2.k.d)
                    // Only text is a key. A different state object keeps the old factory until
                    // text itself changes.
                    val changed = composer.changed(text)
                    var factory = composer.rememberedValue()
                    if (changed || factory === d1.n_2.b) {
                        factory = LambdaDispatcher(5, text, state)
                        composer.updateRememberedValue(factory)
                    }
                    androidx.compose.ui.viewinterop.a_2.a(factory as Function1<Any?, Any?>, null, null, composer, 0, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val onUndelivered = captured as Function1<Any?, Unit>
                val cause = first as Throwable
                val context = third as CoroutineContext
                // Forwards to BufferedChannel.c with the arguments reordered: handler, extra, then
                // cause from first, second, and context from third. The call's result is returned
                // as this branch's value.
                BufferedChannel.c(onUndelivered, extra, cause, second, context)
            }
            7 -> {
                // Emits a column node holding a rounded card node with a title, two lines of text
                // separated by gaps, and a row of two buttons. The left button's action has no
                // keys. The right button's ClickDispatcher(7, vm, count) depends on the view model
                // and the nullable count.
                val vm = captured as ConfirmFailVM
                val count = extra as Int?
                val padding = first as PaddingValues
                val composer = second as Composer
                var flags = third as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val fillMaxSize = h2.c
                    Modifier.then(fillMaxSize)
                    val modifier1 = androidx.compose.foundation.layout.j_2.p(androidx.compose.foundation.a_2.b(
                            fillMaxSize, HexColors.hexColorWithAlpha("", 1.0F), x1.q0_2.a), padding)
                    val columnArrangement = androidx.compose.foundation.layout.i_2.c
                    val columnPolicy = androidx.compose.foundation.layout.v_2.a(columnArrangement,
                            androidx.compose.ui.b_2.n, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier2 = n5.a_2.F(composer, modifier1)
                    val constructor = p2.k.b
                    if (composer.applier == null) {
                        d1.y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = p2.k.g
                    d1.y_2.p(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = p2.k.f
                    d1.y_2.p(composer, localMap, setLocals)
                    val setKeyHash = p2.k.j
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setKeyHash)
                    }
                    val setModifier = p2.k.d
                    d1.y_2.p(composer, modifier2, setModifier)
                    val inset = 10f
                    val modifier3 = h2.e(androidx.compose.foundation.layout.j_2.u(Modifier, inset, inset, inset, 0.0F,
                            8), 1.0F)
                    val white = x1.r_2.e
                    val corner = 5f
                    val modifier4 = androidx.compose.foundation.layout.j_2.t(androidx.compose.foundation.a_2.b(
                            modifier3, white, h0.f_2.a(corner)), inset, 15f, inset, 30f)
                    val cardPolicy = androidx.compose.foundation.layout.v_2.a(columnArrangement,
                            androidx.compose.ui.b_2.o, composer, 48)
                    val hashCode1 = composer.compositeKeyHashCode.hashCode()
                    val localMap1 = composer.currentCompositionLocalMap
                    val modifier5 = n5.a_2.F(composer, modifier4)
                    if (composer.applier == null) {
                        d1.y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    d1.y_2.p(composer, cardPolicy, setMeasurePolicy)
                    d1.y_2.p(composer, localMap1, setLocals)
                    if (composer.inserting || composer.rememberedValue() != hashCode1) {
                        kotlin.collections.unsigned.a_2.w(hashCode1, composer, hashCode1, setKeyHash)
                    }
                    d1.y_2.p(composer, modifier5, setModifier)
                    m2_2.b("", null, HexColors.hexColorWithAlpha("", 1.0F), uf.c_2.J(19), c3.o_2.e, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058)
                    a.a_2.f(24f, composer, 6)
                    m2_2.b("",
                            null, HexColors.hexColorWithAlpha("", 1.0F), uf.c_2.J(15), null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 24582, 0, 262122)
                    a.a_2.f(20f, composer, 6)
                    m2_2.b("",
                            null, HexColors.hexColorWithAlpha("", 1.0F), uf.c_2.J(15), null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 24582, 0, 262122)
                    val buttonHeight = 40f
                    a.a_2.f(buttonHeight, composer, 6)
                    val rowArrangement = androidx.compose.foundation.layout.i_2.h
                    val modifier6 = h2.e(Modifier, 1.0F)
                    val rowPolicy = androidx.compose.foundation.layout.y1_2.a(rowArrangement,
                            androidx.compose.ui.b_2.k, composer, 6)
                    val hashCode2 = composer.compositeKeyHashCode.hashCode()
                    val localMap2 = composer.currentCompositionLocalMap
                    val modifier7 = n5.a_2.F(composer, modifier6)
                    if (composer.applier == null) {
                        d1.y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    d1.y_2.p(composer, rowPolicy, setMeasurePolicy)
                    d1.y_2.p(composer, localMap2, setLocals)
                    if (composer.inserting || composer.rememberedValue() != hashCode2) {
                        kotlin.collections.unsigned.a_2.w(hashCode2, composer, hashCode2, setKeyHash)
                    }
                    d1.y_2.p(composer, modifier7, setModifier)
                    val borderWidth = 0.5f
                    val borderColor = HexColors.hexColorWithAlpha("", 1.0F)
                    val buttonWidth = 128f
                    val modifier8 = h2.g(h2.o(Modifier, buttonWidth), buttonHeight)
                    // NoArgAction(21) is remembered with no keys, so it is built on the first
                    // composition only and then reused.
                    var onLeft = composer.rememberedValue()
                    val empty = d1.n_2.b
                    if (onLeft === empty) {
                        onLeft = NoArgAction(21)
                        composer.updateRememberedValue(onLeft)
                    }
                    AppButtonKt.AppButton(modifier8, 0L, null, borderColor, borderWidth, corner, null, null, null, 0.0F,
                            0.0F, null, onLeft as Function0<Unit>, ConfirmFailContents.leftButton, composer, 221190,
                            221184, 16326)
                    val rightColor = HexColors.hexColorWithAlpha("", 1.0F)
                    val modifier9 = h2.g(h2.o(Modifier, buttonWidth), buttonHeight)
                    // A changed count or a different view model rebuilds ClickDispatcher(7, vm,
                    // count); otherwise the stored action is kept.
                    val changed = composer.changedInstance(vm) or composer.changed(count)
                    var onRight = composer.rememberedValue()
                    if (changed || onRight === empty) {
                        onRight = ClickDispatcher(7, vm, count)
                        composer.updateRememberedValue(onRight)
                    }
                    AppButtonKt.AppButton(modifier9, rightColor, null, 0L, 0.0F, corner, null, null, null, 0.0F, 0.0F,
                            null, onRight as Function0<Unit>, ConfirmFailContents.rightButton, composer, 196614,
                            196608, 16348)
                    com.google.gson.stream.b_2.t(composer)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val timeList = captured as PreTimeList
                val vm = extra as HugeVM
                val scope = first as LazyItemScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Emits one clickable text row for a PreTimeList and shows a null title as
                    // empty text. The row background depends on whether this list is the one held
                    // in vm.selectedTimeList.
                    var title = timeList.title
                    val fallback = ""
                    if (title == null) {
                        title = ""
                    }
                    val textStyle = k0_2(HexColors.hexColorWithAlpha("", 1.0F), uf.c_2.J(15), null, 0L, 0, 0L, null, 16777212)
                    val selected = vm.selectedTimeList.value as PreTimeList?
                    var selectedTitle = selected?.title
                    if (selectedTitle == null) {
                        selectedTitle = ""
                    }
                    val ownTitle = timeList.title
                    // A row is marked when the selected list's title equals its own title, each
                    // side read as empty text when absent. So with nothing selected, a row whose
                    // title is null is also marked.
                    val modifier = h2.g(h2.e(androidx.compose.foundation.a_2.b(Modifier,
                            HexColors.hexColorWithAlpha(if (selectedTitle == (ownTitle ?: fallback)) "" else "", 1.0F),
                            x1.q0_2.a), 1.0F), 53f)
                    val modifier1 = h2.q(modifier, androidx.compose.ui.b_2.l, 2)
                    val changed = composer.changedInstance(vm) or composer.changedInstance(timeList)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === d1.n_2.b) {
                        // Keyed on both vm and timeList, so each row keeps its own
                        // ClickDispatcher(22, vm, timeList).
                        onClick = ClickDispatcher(22, vm, timeList)
                        composer.updateRememberedValue(onClick)
                    }
                    m2_2.b(title, androidx.compose.foundation.c_2.b(modifier1, false, null, onClick as Function0<Unit>,
                            15), 0L, 0L, null, 0L, null, j3.k(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
                            130044)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val timeModel = captured as PreTimModel
                val vm = extra as HugeVM
                val scope = first as LazyItemScope
                val composer = second as Composer
                val flags = third as Int
                // Emits a clickable column, then a weighted row, then a label row holding the slot
                // text and an optional status label. A check icon follows in the outer row, and a
                // divider ends the column. Clicks go to ClickDispatcher(21, timeModel, vm), which
                // is keyed on an equality check of timeModel and on the view model instance.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    val modifier = androidx.compose.foundation.a_2.b(h2.g(h2.e(Modifier, 1.0F), 53f), x1.r_2.e,
                            x1.q0_2.a)
                    val horizontalPadding = 10f
                    val modifier1 = androidx.compose.foundation.layout.j_2.s(modifier, horizontalPadding, 0.0F, 2)
                    val changed = composer.changed(timeModel) or composer.changedInstance(vm)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === d1.n_2.b) {
                        onClick = ClickDispatcher(21, timeModel, vm)
                        composer.updateRememberedValue(onClick)
                    }
                    val modifier2 = androidx.compose.foundation.c_2.b(modifier1, false, null,
                            onClick as Function0<Unit>, 15)
                    val columnArrangement = androidx.compose.foundation.layout.i_2.c
                    val columnPolicy = androidx.compose.foundation.layout.v_2.a(columnArrangement,
                            androidx.compose.ui.b_2.n, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val modifier3 = n5.a_2.F(composer, modifier2)
                    val constructor = p2.k.b
                    if (composer.applier == null) {
                        d1.y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = p2.k.g
                    d1.y_2.p(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = p2.k.f
                    d1.y_2.p(composer, localMap, setLocals)
                    val setKeyHash = p2.k.j
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setKeyHash)
                    }
                    val setModifier = p2.k.d
                    d1.y_2.p(composer, modifier3, setModifier)
                    val rowArrangement = androidx.compose.foundation.layout.i_2.g
                    val modifier4 = h2.e(with(androidx.compose.foundation.layout.x_2.a) { Modifier.weight(1.0F) },
                            1.0F)
                    val rowPolicy = androidx.compose.foundation.layout.y1_2.a(rowArrangement,
                            androidx.compose.ui.b_2.l, composer, 54)
                    val hashCode1 = composer.compositeKeyHashCode.hashCode()
                    val localMap1 = composer.currentCompositionLocalMap
                    val modifier5 = n5.a_2.F(composer, modifier4)
                    if (composer.applier == null) {
                        d1.y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    d1.y_2.p(composer, rowPolicy, setMeasurePolicy)
                    d1.y_2.p(composer, localMap1, setLocals)
                    if (composer.inserting || composer.rememberedValue() != hashCode1) {
                        kotlin.collections.unsigned.a_2.w(hashCode1, composer, hashCode1, setKeyHash)
                    }
                    d1.y_2.p(composer, modifier5, setModifier)
                    val labelRowPolicy = androidx.compose.foundation.layout.y1_2.a(
                            androidx.compose.foundation.layout.i_2.a, androidx.compose.ui.b_2.k, composer, 0)
                    val hashCode2 = composer.compositeKeyHashCode.hashCode()
                    val localMap2 = composer.currentCompositionLocalMap
                    val modifier6 = n5.a_2.F(composer, Modifier)
                    if (composer.applier == null) {
                        d1.y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    d1.y_2.p(composer, labelRowPolicy, setMeasurePolicy)
                    d1.y_2.p(composer, localMap2, setLocals)
                    if (composer.inserting || composer.rememberedValue() != hashCode2) {
                        kotlin.collections.unsigned.a_2.w(hashCode2, composer, hashCode2, setKeyHash)
                    }
                    d1.y_2.p(composer, modifier6, setModifier)
                    val showTxt = timeModel.showTxt
                    var selectedDate = ""
                    val label = showTxt ?: ""
                    m2_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            k0_2(HexColors.hexColorWithAlpha("", 1.0F), uf.c_2.J(16), null, 0L, 0, 0L, null, 16777212),
                            composer, 0, 0, 131070)
                    a.a_2.f(horizontalPadding, composer, 6)
                    val appointStatus = timeModel.appointStatus
                    // The status label appears for any appointStatus other than 1, including null,
                    // which counts as 0.
                    if ((appointStatus ?: 0) != 1) {
                        composer.startReplaceGroup(1049116255)
                        m2_2.b("", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                k0_2(HexColors.hexColorWithAlpha("", 1.0F), uf.c_2.J(13), null, 0L, 0, 0L, null, 16777212),
                                composer, 6, 0, 131070)
                    } else {
                        composer.startReplaceGroup(1041291638)
                    }
                    composer.endReplaceGroup()
                    // Closes the label row; the check icon is then emitted into the outer row
                    // beside it.
                    composer.endNode()
                    var appointStartDate = timeModel.appointStartDate
                    if (appointStartDate == null) {
                        appointStartDate = ""
                    }
                    val selected = vm.selectedTimeModel.value as PreTimModel?
                    if (selected != null) {
                        val selectedStartDate = selected.appointStartDate
                        if (selectedStartDate != null) {
                            selectedDate = selectedStartDate
                        }
                    }
                    // The icon shows when the slot's start date equals the selected model's start
                    // date, each read as empty text when absent. With nothing selected, a slot
                    // without a start date is also marked.
                    if (appointStartDate == selectedDate) {
                        composer.startReplaceGroup(1878288937)
                        xg.d_2.d(a.b_2.y(com.valdevel.R.drawable.icon_shop_selected, composer, 0), null,
                                h2.l(Modifier, 20f), null, null, 0.0F, null, composer, 432, 120)
                    } else {
                        composer.startReplaceGroup(1869784986)
                    }
                    composer.endReplaceGroup()
                    // Closes the outer row. The divider that follows sits in the column, which is
                    // closed last.
                    composer.endNode()
                    i1_2.c(null, 0.5f, HexColors.hexColorWithAlpha("", 1.0F), composer, 48, 1)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val titles = captured as List<*>
                val pagerState: e0.c0_2 = extra as e0.c_2
                val index = first as Int
                val composer = second as Composer
                var flags = third as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(index)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // Unlike kind 3, this branch indexes titles directly, so an index outside the
                    // list throws IndexOutOfBoundsException.
                    val text = titles[index] as String
                    val color = HexColors.hexColorWithAlpha(if (pagerState.f() == index) "" else "", 1.0F)
                    val fontSize = uf.c_2.J(16)
                    val fontWeight = if (pagerState.f() == index) c3.o_2.e else c3.o_2.d
                    val textStyle = k0_2(0L, 0L, null, 0L, 0, 0L, z2.u_2(), 16252927)
                    m2_2.b(text, h2.e(Modifier, 1.0F), color, fontSize, fontWeight, 0L, null, j3.k(3), 0L, 0, false,
                            0, 0, null, textStyle, composer, 24624, 0, 129960)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val vm = captured as OrderVM
                val pagerRef = extra as Ref.ObjectRef<*>
                val index = first as Int
                val composer = second as Composer
                var flags = third as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(index)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // getOrNull keeps an out-of-range index from throwing, and the title then
                    // falls back to empty text.
                    val order = vm.list.getOrNull(index) as OrderCenterModel?
                    var title = order?.title
                    if (title == null) {
                        title = ""
                    }
                    // The pager is read from pagerRef.element at composition time and cast, so the
                    // ref must already hold a pager when this runs.
                    val color = HexColors.hexColorWithAlpha(if ((pagerRef.element as e0.c0_2).f() == index) "" else "", 1.0F)
                    val fontSize = uf.c_2.J(15)
                    val fontWeight = if ((pagerRef.element as e0.c0_2).f() == index) c3.o_2.e else c3.o_2.d
                    val textStyle = k0_2(0L, 0L, null, 0L, 0, 0L, z2.u_2(), 16252927)
                    m2_2.b(title, h2.e(Modifier, 1.0F), color, fontSize, fontWeight, 0L, null, j3.k(3), 0L, 0, false,
                            0, 0, null, textStyle, composer, 24624, 0, 129960)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Kinds 12 and 14 to 18 go to the private builders above with the same three
            // arguments; their results are returned unchanged.
            12 -> renderUserInfoRow(first, second, third)
            13 -> {
                val gridState = captured as d0.y_2
                val vm = extra as CommonRichDetailVM
                val padding = first as PaddingValues
                val composer = second as Composer
                var flags = third as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(padding)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // Passes the same kind of cells and arrangement as kind 14, but with 0 spacing
                    // and a modifier built only from the padding. The content lambda
                    // RichDetailAction(vm, 1) is remembered per view model.
                    val cells = d0.a0_2()
                    val arrangement = androidx.compose.foundation.layout.i_2.i(8f)
                    val fillMaxSize = h2.c
                    Modifier.then(fillMaxSize)
                    val modifier1 = androidx.compose.foundation.layout.j_2.p(fillMaxSize, padding)
                    val changedInstance = composer.changedInstance(vm)
                    var content = composer.rememberedValue()
                    if (changedInstance || content === d1.n_2.b) {
                        content = RichDetailAction(vm, 1)
                        composer.updateRememberedValue(content)
                    }
                    a6.g_2.f(cells, modifier1, gridState, null, 0.0F, arrangement, null, false, null,
                            content as Function1<Any?, Unit>, composer, 1572864, 952)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> renderBlockItem(first, second, third)
            15 -> renderNickEditor(first, second, third)
            16 -> renderCategoryChips(first, second, third)
            17 -> renderColumn(first, second, third)
            18 -> renderIncomeTimeCard(first, second, third)
            else -> {
                // Any other kind, including -1, treats captured as a four-argument measure
                // function. It is called with the scope, the measurable, the m3.a_2 value and
                // holder.a.value, and its result is cast to MeasureResult.
                val measure = captured as Function4<Any?, Any?, Any?, Any?, Any?>
                val holder = extra as k2_2
                measure.invoke(first as MeasureScope, second as Measurable, third as m3.a_2, holder.a.value)
                        as MeasureResult
            }
        }
    }
}
