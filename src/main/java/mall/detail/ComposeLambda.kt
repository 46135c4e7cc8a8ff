/*
 * Implements a three-argument function that Compose calls with a scope or PaddingValues, the
 * Composer and an integer of change flags, and holds three captured values plus lambdaIndex that
 * pick which body to build. invoke switches on lambdaIndex: most branches cast the captures to a
 * view model and its helpers, fold the first argument's change state into the flags, ask the
 * composer whether to run, and either emit layout nodes or skip to the group end. Nodes are opened
 * with startReusableNode and createNode or useNode and closed with endNode in reverse order.
 * Callbacks are cached in the slot table and rebuilt only when their captured keys change. Branch
 * 4 builds no UI and forwards to BufferedChannel.a.
 */
package mall.detail

import app.theme.HexColors
import account.LoginClick
import account.TextInputChange
import android.content.Context
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.y1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import com.valdevel.feature.GardaLia.ViewModel.SiteListVM
import com.valdevel.feature.Home.ViewModel.NewsVM
import com.valdevel.feature.Main.MainVM
import com.valdevel.feature.Mall.MallVM
import com.valdevel.feature.Me.ViewModel.BindVM
import com.valdevel.feature.Me.ViewModel.LoginVM
import com.valdevel.feature.Me.ViewModel.OpenLAVM
import com.valdevel.feature.Me.ViewModel.OrderVM
import com.valdevel.model.GardaLiaModel.ComeSiteListPageType
import com.valdevel.model.MallHome.ProductSpecModel
import com.valdevel.model.Me.MineModel.SoterAuthenticationStatus
import com.valdevel.util.AppUtils
import com.valdevel.util.BiometricKeyHelper
import com.valdevel.util.LocalImage
import composables.SpecLabel
import composables.TabIcon
import countdown.CountdownText
import d0.z_2
import d1.j0_2
import d1.y_2
import dimens.Dimens
import app.dispatch.s0_2
import app.dispatch.v1_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance
import mine.BindClick
import mine.MineActions
import mine.MineSlots
import mine.OrderListEffect
import mine.TabSelect
import news.NewsListContent
import news.NewsRefreshAction
import news.NewsSlots
import orderlist.EmptyDataUi
import orderlist.OrderListPage
import ordertabs.TabTitleContent
import refresh.RefreshState
import refresh.RefreshStyle
import refreshlayout.RefreshLayout
import site.SiteListContent
import site.SiteSlots
import tabbar.TabClick
import tabbar.TabLabel
import textfield.InputField
import app.theme.HexColors.hexColorWithAlpha as HexColor
import v8.q2_2
import app.ui.button.ClickableCard
import widget.TitleTabs
import x1.q0_2
import z0.a1_2
import z0.i1_2
import z0.m2_2
import z0.r0_2
import z2.c0_2
import z2.k0_2

/**
 * Composable content lambdas of several screens, selected by [lambdaIndex].
 */
class ComposeLambda(
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val capturedThird: Any?,
    @JvmField val lambdaIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Lets a caller pass the list last while it is still stored as capturedFirst. Branch 7 and the
     * default news branch read capturedFirst as a List, so they depend on this reordering; passing
     * a list through the primary constructor in another position would make those casts fail.
     */
    constructor(capturedSecond: Any?, capturedThird: Any?, list: List<*>, lambdaIndex: Int) :
        this(list, capturedSecond, capturedThird, lambdaIndex)

    /**
     * Builds the body for branch 8: an outer column padded by the PaddingValues argument, a white
     * card with a title and a hint, a clickable row holding a toggle, and a three-part styled
     * terms line. The captures are read as OpenLAVM, BiometricKeyHelper and Context, and each cast
     * throws ClassCastException if the instance was created with other values. The result is
     * always Unit, whether the body runs or is skipped.
     */
    private fun openLACard(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        val vm = capturedFirst as OpenLAVM
        val biometricHelper = capturedSecond as BiometricKeyHelper
        val context = capturedThird as Context
        val values = arg1 as PaddingValues
        val composer = arg2 as Composer
        var flags = arg3 as Int
        // Bits 1 to 3 carry the change state of the PaddingValues argument. When they are zero the
        // composer is asked, so a changed value adds 4 and an unchanged one adds 2. The same
        // folding appears at the top of every PaddingValues and RowScope branch in invoke.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(values)) 4 else 2)
        }
        // The body runs unless the masked flags equal 18. Starting from 16 with an unchanged
        // argument, flags become 18, and 18 and 0x13 is 18, so the body runs only if the composer
        // itself decides to. A changed argument gives 20, and 20 and 0x13 is 16, which is not 18,
        // so the body runs. Bit 0 is passed on separately as a forced run.
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val fillMaxSize = h2.c
            val pageColor = HexColors.hexColorWithAlpha("", 1.0f)
            val rectangle = q0_2.a
            val modifier = androidx.compose.foundation.layout.j_2.p(
                androidx.compose.foundation.a_2.b(fillMaxSize, pageColor, rectangle),
                values,
            )
            // This single value sets the column's top offset, the gap after the card and the gap
            // after the toggle row, so changing it moves all three together.
            val spacing = 12f
            val modifier1 = androidx.compose.foundation.layout.j_2.u(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
            val top = androidx.compose.foundation.layout.i_2.c
            val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                top,
                androidx.compose.ui.b_2.n,
                composer,
                0,
            )
            // The composite key hash, the local map and the materialized modifier are all read
            // before the node is opened, so they belong to this call site and not to a child.
            val hashCode = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = n5.a_2.F(composer, modifier1)
            val constructor = p2.k.b
            // Without an applier there is no node tree to write into. The branch ends here by
            // calling y_2.l and then throwing NullPointerException. The same guard precedes every
            // node opened in this class.
            if (composer.applier == null) {
                y_2.l()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a new node is created with constructor. On recomposition the
            // node already at this position is reused, and only its properties are written below.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = p2.k.g
            y_2.p(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap = p2.k.f
            y_2.p(composer, localMap, setLocalMap)
            val setCompositeHash = p2.k.j
            // The hash is written only on insert, or when it differs from the remembered one. This
            // avoids a redundant write on every recomposition.
            if (composer.inserting || composer.rememberedValue() != hashCode) {
                kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setCompositeHash)
            }
            val setModifier = p2.k.d
            // Composables emitted after this point are children of the outer column, up to the
            // last endNode of this method.
            y_2.p(composer, materialized, setModifier)

            // Description card
            val modifier3 = h2.e(Modifier, 1.0f)
            val white = x1.r_2.e
            val modifier4 = androidx.compose.foundation.a_2.b(modifier3, white, rectangle)
            // Fifteen is used as the card's horizontal and top padding, the row's horizontal
            // padding and the terms line's horizontal padding.
            val padding = 15f
            val modifier5 = androidx.compose.foundation.layout.j_2.u(
                androidx.compose.foundation.layout.j_2.s(modifier4, padding, 0.0f, 2),
                0.0f,
                padding,
                0.0f,
                40f,
                5,
            )
            val cardPolicy = androidx.compose.foundation.layout.v_2.a(
                top,
                androidx.compose.ui.b_2.o,
                composer,
                48,
            )
            val hashCode1 = composer.compositeKeyHashCode.hashCode()
            val localMap1 = composer.currentCompositionLocalMap
            val materialized1 = n5.a_2.F(composer, modifier5)
            if (composer.applier == null) {
                y_2.l()
                throw NullPointerException()
            }
            // This second node is nested in the outer column and is closed by the first endNode
            // below, after the title, the spacer and the hint.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            y_2.p(composer, cardPolicy, setMeasurePolicy)
            y_2.p(composer, localMap1, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != hashCode1) {
                kotlin.collections.unsigned.a_2.w(hashCode1, composer, hashCode1, setCompositeHash)
            }
            y_2.p(composer, materialized1, setModifier)
            val titleSize = uf.c_2.J(16)
            val titleWeight = c3.o_2.e
            // Title text at size 16 with titleWeight. The hint below uses size 14 and passes no
            // weight.
            m2_2.b(
                "",
                null, HexColors.hexColorWithAlpha("", 1.0f), titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer,
                1597446, 0, 262058,
            )
            Dimens.verticalSpacer(10f, composer, 6)
            val hintSize = uf.c_2.J(14)
            m2_2.b(
                "",
                null, HexColors.hexColorWithAlpha("", 1.0f), hintSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer,
                24582, 0, 262122,
            )
            // Closes the card node. The spacer that follows is a sibling of the card inside the
            // outer column.
            composer.endNode()
            // A gap of spacing, which is 12, separates the card from the toggle row.
            Dimens.verticalSpacer(spacing, composer, 6)

            // Row with the switch that turns local authentication on or off
            val rowArrangement = androidx.compose.foundation.layout.i_2.g
            val modifier7 = androidx.compose.foundation.layout.j_2.s(
                androidx.compose.foundation.a_2.b(
                    h2.g(h2.e(Modifier, 1.0f), 50f),
                    HexColors.hexColorWithAlpha("", 1.0f),
                    rectangle,
                ),
                padding,
                0.0f,
                2,
            )
            // The row's click callback captures vm, biometricHelper and context. It is rebuilt
            // when any of those three instances changes and is otherwise reused from the slot
            // table.
            val invalid = composer.changedInstance(vm) or composer.changedInstance(biometricHelper) or
                composer.changedInstance(context)
            var onRowClick = composer.rememberedValue()
            if (invalid || onRowClick === Composer.Empty) {
                onRowClick = v1_2(vm, biometricHelper, context)
                composer.updateRememberedValue(onRowClick)
            }
            // The whole row is clickable, so a tap anywhere on it runs onRowClick. This is a
            // separate object from the toggle's own callback below.
            val modifier8 = androidx.compose.foundation.c_2.b(modifier7, false, null, onRowClick as Function0<*>, 15)
            val rowPolicy = y1_2.a(rowArrangement, androidx.compose.ui.b_2.l, composer, 54)
            val hashCode2 = composer.compositeKeyHashCode.hashCode()
            val localMap2 = composer.currentCompositionLocalMap
            val materialized2 = n5.a_2.F(composer, modifier8)
            if (composer.applier == null) {
                y_2.l()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            y_2.p(composer, rowPolicy, setMeasurePolicy)
            y_2.p(composer, localMap2, setLocalMap)
            if (composer.inserting || composer.rememberedValue() != hashCode2) {
                kotlin.collections.unsigned.a_2.w(hashCode2, composer, hashCode2, setCompositeHash)
            }
            y_2.p(composer, materialized2, setModifier)
            val labelSize = uf.c_2.J(16)
            m2_2.b(
                "", null, HexColors.hexColorWithAlpha("", 1.0f), labelSize, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 24582, 0, 262122,
            )
            // The toggle shows as on only when status is exactly SoterAuthenticationStatus.Open.
            // Every other status shows it as off.
            val isOpen = vm.status == SoterAuthenticationStatus.Open
            val invalid1 = composer.changedInstance(vm) or composer.changedInstance(biometricHelper) or
                composer.changedInstance(context)
            var onCheckedChange = composer.rememberedValue()
            // This uses the same three keys as the row click, but the toggle callback is a
            // different object, created by i0.y1_2.
            if (invalid1 || onCheckedChange === Composer.Empty) {
                onCheckedChange = i0.y1_2(vm, biometricHelper, context)
                composer.updateRememberedValue(onCheckedChange)
            }
            val onToggle = onCheckedChange as Function1<*, *>
            val modifier10 = h2.g(h2.o(Modifier, 48f), 22f)
            val checkedTrack = HexColors.hexColorWithAlpha("", 1.0f)
            val uncheckedTrack = x1.r_2.d
            // The toggle receives isOpen and onToggle. In the color set, white is passed twice and
            // uncheckedTrack twice, with checkedTrack between them.
            androidx.compose.material3.a_2.a(
                isOpen, onToggle, modifier10, false,
                i1_2.l(white, checkedTrack, white, uncheckedTrack, uncheckedTrack, composer),
                composer, 384,
            )
            // Closes the row node. The following spacer is again a child of the outer column.
            composer.endNode()
            Dimens.verticalSpacer(spacing, composer, 6)

            // Terms text built from three styled parts
            val builder = z2.b_2()
            // Each of the three parts follows the same order: g with a style, then b inside try,
            // then e in finally with the value g returned. This means e runs even if b throws.
            val style1 = builder.g(
                c0_2(
                    HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(14), null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65532,
                ),
            )
            try {
                builder.b("")
            } finally {
                builder.e(style1)
            }
            val style2 = builder.g(
                c0_2(
                    HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(14), null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65532,
                ),
            )
            try {
                builder.b("")
            } finally {
                builder.e(style2)
            }
            val style3 = builder.g(
                c0_2(
                    HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(14), null, null, null, null, null, 0L, null,
                    null, null, 0L, null, null, 65532,
                ),
            )
            try {
                builder.b("")
            } finally {
                builder.e(style3)
            }
            // builder.h() gives the combined text that m2_2.c draws below.
            val termsText = builder.h()
            val modifier11 = androidx.compose.foundation.layout.j_2.s(Modifier, padding, 0.0f, 2)
            // The terms callback is remembered with no keys, so MineActions(19) is created once
            // for this position and kept across every recomposition.
            var onTermsClick = composer.rememberedValue()
            if (onTermsClick === Composer.Empty) {
                onTermsClick = MineActions(19)
                composer.updateRememberedValue(onTermsClick)
            }
            m2_2.c(
                termsText,
                androidx.compose.foundation.c_2.b(modifier11, false, null, onTermsClick as Function0<*>, 15),
                0L, 0L, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, null, composer, 0, 0, 524284,
            )
            // Closes the outer column opened at the top. Nodes close in reverse order of opening:
            // card, row, then this column.
            composer.endNode()
        } else {
            // The inputs are unchanged and the composer allows skipping, so the output this group
            // produced before is kept as is.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // This is read once before the when and is used by the column branches 5, 6 and 7.
        val centerHorizontally = androidx.compose.ui.b_2.o
        return when (lambdaIndex) {
            // Builds the spec chips inside a flow row, emitting one ClickableCard per entry of
            // specs in list order.
            0 -> {
                val specs = capturedFirst as List<ProductSpecModel>
                val selected = capturedSecond as MutableState<ProductSpecModel?>
                val onSelect = capturedThird as Function1<*, *>
                arg1 as FlowRowScope
                val composer = arg2 as Composer
                val flags = arg3 as Int
                // FlowRowScope is not compared, so the mask 0x11 checks only bit 0 and bit 4.
                // Flags of 16 mask to 16 and may skip. Flags of 17 mask to 17 and run, with the
                // forced bit also passed on.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    for (model in specs) {
                        val borderWidth = 1f
                        // A chip counts as selected when its productSpecId equals the one in
                        // selected. When selected.value is null the left side is null, so a chip
                        // matches only if its own productSpecId is also null.
                        val borderColor = if (selected.value?.productSpecId == model.productSpecId) {
                            HexColors.hexColorWithAlpha("", 1.0f)
                        } else {
                            HexColors.hexColorWithAlpha("", 1.0f)
                        }
                        val cornerRadius = 5f
                        // A selected chip uses the same color call with alpha 0.2f instead of
                        // 1.0f. The border above switches between two calls in the same way.
                        val backgroundColor = if (selected.value?.productSpecId == model.productSpecId) {
                            HexColors.hexColorWithAlpha("", 0.2f)
                        } else {
                            HexColors.hexColorWithAlpha("", 1.0f)
                        }
                        val verticalCardMod = h2.g(
                            androidx.compose.foundation.layout.j_2.u(Modifier, 0.0f, 0.0f, 10f, 10f, 3),
                            30f,
                        )
                        // The chip's click callback is keyed on the selection state, this model
                        // and onSelect. It is rebuilt when any of them changes and otherwise comes
                        // from this loop pass's slot.
                        val invalid = composer.changed(selected) or composer.changed(model) or
                            composer.changed(onSelect)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = a0.o_2(model, onSelect, selected, 6)
                            composer.updateRememberedValue(onClick)
                        }
                        // The chip body is a composable lambda created with a fixed integer key
                        // from SpecLabel(1, model). The card also gets the border color, a border
                        // width of 1 and a corner radius of 5.
                        ClickableCard.ClickableCardContent(
                            verticalCardMod, backgroundColor, null, borderColor, borderWidth, cornerRadius, null,
                            null, null, 0.0f, 0.0f, null, onClick as Function0<*>,
                            l1.q_2.e(-757283676, true, SpecLabel(1, model), composer), composer, 221190,
                            196608, 16324,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Builds the site list inside RefreshLayout, with the captures read as the refresh
            // state, the list view model and the page type.
            1 -> {
                val state = capturedFirst as RefreshState
                val vm = capturedSecond as SiteListVM
                val type = capturedThird as ComeSiteListPageType
                val pv = arg1 as PaddingValues
                val composer = arg2 as Composer
                var flags = arg3 as Int
                // Folds the PaddingValues change state into flags, as in openLACard.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(pv)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val style = RefreshStyle.Translate
                    val modifier = androidx.compose.foundation.layout.j_2.p(Modifier, pv)
                    // The refresh callback depends on vm and the page type. Comparing type.ordinal
                    // means that switching to another enum constant rebuilds a5.p_2(14, vm, type).
                    val invalid = composer.changedInstance(vm) or composer.changed(type.ordinal)
                    var onRefresh = composer.rememberedValue()
                    if (invalid || onRefresh === Composer.Empty) {
                        onRefresh = a5.p_2(14, vm, type)
                        composer.updateRememberedValue(onRefresh)
                    }
                    val refresh = onRefresh as Function0<*>
                    // The load-more callback has no keys, so z_2(4) is created once for this
                    // position and is never replaced, even when vm or type changes.
                    var onLoadMore = composer.rememberedValue()
                    if (onLoadMore === Composer.Empty) {
                        onLoadMore = z_2(4)
                        composer.updateRememberedValue(onLoadMore)
                    }
                    // The same style value fills two parameters, and SiteSlots supplies the header
                    // and footer. The list itself is SiteListContent(vm), wrapped with a fixed
                    // integer key.
                    RefreshLayout.show(
                        state, refresh, onLoadMore as Function0<*>, modifier, style, style, false, false,
                        0.0f, 0.0f, 0.0f, 0.0f,
                        0.0f, 0L, SiteSlots.refreshHeader, SiteSlots.loadMoreFooter, null,
                        l1.q_2.e(1356900756, true, SiteListContent(vm), composer), composer, 12804480, 327488,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Builds the bottom bar items for MainVM, one item per entry of vm.list together with
            // its index.
            2 -> {
                val vm = capturedFirst as MainVM
                val ctx = capturedSecond as Context
                val state = capturedThird as State<*>
                val scope = arg1 as RowScope
                val composer = arg2 as Composer
                var flags = arg3 as Int
                if ((flags and 6) == 0) {
                    // The RowScope argument's change state is folded into flags the same way
                    // PaddingValues is in the other branches.
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    vm.list.forEachIndexed { index, model ->
                        val itemColors = r0_2.a(i1_2.k(composer), x1.r_2.h)
                        val invalid = composer.changedInstance(ctx) or composer.changed(model) or
                            composer.changed(index)
                        var onClick = composer.rememberedValue()
                        // The callback is rebuilt when the context, the model or the index
                        // changes. This bar passes 0 as TabClick's last argument, while the mall
                        // bar in branch 3 passes 1.
                        if (invalid || onClick === Composer.Empty) {
                            onClick = TabClick(ctx, model, index, 0)
                            composer.updateRememberedValue(onClick)
                        }
                        // Computing flags and 0xe keeps only the scope's change bits, which are
                        // forwarded to each item combined with the constant 0x180c30. The icon
                        // gets the captured state through TabIcon.
                        a1_2.b(
                            scope, onClick as Function0<*>,
                            l1.q_2.e(554445248, true, TabIcon(index, model, state, 6), composer), null, false,
                            l1.q_2.e(-609158141, true, TabLabel(model, 0), composer), false, itemColors, composer,
                            (flags and 0xe) or 0x180c30,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Builds the same bar as branch 2, but for MallVM. pagerState, read from
            // capturedThird, is handed to each TabIcon, and TabClick gets 1 as its last argument.
            3 -> {
                val vm = capturedFirst as MallVM
                val ctx = capturedSecond as Context
                val pagerState = capturedThird as e0.c0_2
                val scope = arg1 as RowScope
                val composer = arg2 as Composer
                var flags = arg3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    vm.list.forEachIndexed { index, model ->
                        val itemColors = r0_2.a(i1_2.k(composer), x1.r_2.h)
                        val invalid = composer.changedInstance(ctx) or composer.changed(model) or
                            composer.changed(index)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = TabClick(ctx, model, index, 1)
                            composer.updateRememberedValue(onClick)
                        }
                        a1_2.b(
                            scope, onClick as Function0<*>,
                            l1.q_2.e(-33817232, true, TabIcon(index, pagerState, model, 7), composer), null, false,
                            l1.q_2.e(-1409723789, true, TabLabel(model, 1), composer), false, itemColors, composer,
                            (flags and 0xe) or 0x180c30,
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // This branch builds no UI. arg1 must be a Throwable and arg3 a CoroutineContext, so a
            // null in either fails the cast. arg2 and the uncast capturedFirst are passed straight
            // through, and the call's result is returned instead of Unit.
            4 -> {
                val channel = capturedSecond as BufferedChannel<*>
                val instance = capturedThird as SelectInstance<*>
                val error = arg1 as Throwable
                val context = arg3 as CoroutineContext
                BufferedChannel.a(capturedFirst, channel, instance, error, arg2, context)
            }
            // Builds the phone binding form: an image, a heading, phone and code inputs, a
            // send-code button aligned to the end of the code field, and a bind button. phoneFocus
            // and codeFocus come from the second and third captures.
            5 -> {
                val vm = capturedFirst as BindVM
                val phoneFocus = capturedSecond as v1.n_2
                val codeFocus = capturedThird as v1.n_2
                val pv = arg1 as PaddingValues
                val composer = arg2 as Composer
                var flags = arg3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(pv)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val fillMaxSize = h2.c
                    Modifier.then(fillMaxSize)
                    val modifier1 = androidx.compose.foundation.layout.j_2.u(
                        androidx.compose.foundation.layout.j_2.p(fillMaxSize, pv),
                        0.0f, 54f, 0.0f, 0.0f, 13,
                    )
                    val top = androidx.compose.foundation.layout.i_2.c
                    val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                        top, centerHorizontally,
                        composer, 48,
                    )
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = n5.a_2.F(composer, modifier1)
                    val constructor = p2.k.b
                    if (composer.applier == null) {
                        y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = p2.k.g
                    y_2.p(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = p2.k.f
                    y_2.p(composer, localMap, setLocalMap)
                    val setCompositeHash = p2.k.j
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setCompositeHash)
                    }
                    val setModifier = p2.k.d
                    y_2.p(composer, materialized, setModifier)
                    LocalImage.INSTANCE.show(
                        "",
                        h2.e(Modifier, 0.5f), null, false, 0.0f, null, null, null, null, composer, 54, 1020,
                    )
                    Dimens.verticalSpacer(30f, composer, 6)
                    m2_2.b(
                        "",
                        null, HexColors.hexColorWithAlpha("", 1.0f), uf.c_2.J(18), c3.o_2.e, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1597446, 0, 262058,
                    )
                    // Twenty is used both as the spacer below the heading and as the corner radius
                    // passed to both inputs.
                    val cornerRadius = 20f
                    Dimens.verticalSpacer(cornerRadius, composer, 6)

                    // Phone and code inputs
                    val modifier3 = androidx.compose.foundation.layout.j_2.s(h2.e(Modifier, 1.0f), 46f, 0.0f, 2)
                    val formPolicy = androidx.compose.foundation.layout.v_2.a(
                        top,
                        androidx.compose.ui.b_2.n, composer, 0,
                    )
                    val hashCode1 = composer.compositeKeyHashCode.hashCode()
                    val localMap1 = composer.currentCompositionLocalMap
                    val materialized1 = n5.a_2.F(composer, modifier3)
                    if (composer.applier == null) {
                        y_2.l()
                        throw NullPointerException()
                    }
                    // Opens the form column, which stays open until the second-to-last endNode of
                    // this branch, after the bind button.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    y_2.p(composer, formPolicy, setMeasurePolicy)
                    y_2.p(composer, localMap1, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != hashCode1) {
                        kotlin.collections.unsigned.a_2.w(hashCode1, composer, hashCode1, setCompositeHash)
                    }
                    y_2.p(composer, materialized1, setModifier)
                    val phoneInput = vm.phoneInput
                    val fieldHeight = 40f
                    // The field height of 40 goes through Dimens.adaptedDp, while the spacer after
                    // the code box uses the raw 40.
                    val phoneHeight = Dimens.adaptedDp(fieldHeight, composer)
                    val horizontalPadding = 16f
                    val phonePadding = androidx.compose.foundation.layout.j_2.b(horizontalPadding, 2)
                    val phoneBackground = HexColors.hexColorWithAlpha("", 1.0f)
                    // Both inputs receive the same s0_2(3, 7, 115) value and a style of size 18
                    // with inputWeight.
                    val phoneKeyboard = s0_2(3, 7, 115)
                    val inputWeight = c3.o_2.d
                    val phoneSize = uf.c_2.J(18)
                    val phoneStyle = k0_2(0L, phoneSize, inputWeight, 0L, 0, 0L, null, 16777209)
                    // The phone change callback depends only on vm. The phone field uses
                    // TextInputChange(vm, 2) and the code field uses TextInputChange(vm, 3).
                    val phoneChanged = composer.changedInstance(vm)
                    var onPhoneChange = composer.rememberedValue()
                    if (phoneChanged || onPhoneChange === Composer.Empty) {
                        onPhoneChange = TextInputChange(vm, 2)
                        composer.updateRememberedValue(onPhoneChange)
                    }
                    // phoneFocus goes to this field and codeFocus to the code field. Each field
                    // gets its own slot value from MineSlots.
                    InputField.show(
                        phoneInput, onPhoneChange as Function1<*, *>, null, phoneHeight, "", null,
                        phoneStyle, phoneKeyboard, null, phoneBackground, null, 0L, 0L, cornerRadius, null,
                        phonePadding, false, null, MineSlots.phoneFieldSlot, 11, phoneFocus,
                        composer, 100859904, 1597440, 3462, 19839572,
                    )
                    // The gap between the two fields is 15, scaled through Dimens.adaptedDp, so it
                    // follows the same helper as the field heights.
                    Dimens.verticalSpacer(Dimens.adaptedDp(15f, composer), composer, 0)
                    // A box wraps the code field so that the send button, emitted later inside it,
                    // can be aligned against the field.
                    val boxPolicy = androidx.compose.foundation.layout.n_2.d(androidx.compose.ui.b_2.b, false)
                    val hashCode2 = composer.compositeKeyHashCode.hashCode()
                    val localMap2 = composer.currentCompositionLocalMap
                    val materialized2 = n5.a_2.F(composer, Modifier)
                    if (composer.applier == null) {
                        y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    y_2.p(composer, boxPolicy, setMeasurePolicy)
                    y_2.p(composer, localMap2, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != hashCode2) {
                        kotlin.collections.unsigned.a_2.w(hashCode2, composer, hashCode2, setCompositeHash)
                    }
                    y_2.p(composer, materialized2, setModifier)
                    // codeInout is the code field's value, and its length is checked again for the
                    // bind color further down.
                    val codeInout = vm.codeInout
                    val codeHeight = Dimens.adaptedDp(fieldHeight, composer)
                    val codePadding = androidx.compose.foundation.layout.j_2.b(horizontalPadding, 2)
                    val codeKeyboard = s0_2(3, 7, 115)
                    val codeBackground = HexColors.hexColorWithAlpha("", 1.0f)
                    val codeSize = uf.c_2.J(18)
                    val codeStyle = k0_2(0L, codeSize, inputWeight, 0L, 0, 0L, null, 16777209)
                    val codeChanged = composer.changedInstance(vm)
                    var onCodeChange = composer.rememberedValue()
                    if (codeChanged || onCodeChange === Composer.Empty) {
                        onCodeChange = TextInputChange(vm, 3)
                        composer.updateRememberedValue(onCodeChange)
                    }
                    InputField.show(
                        codeInout, onCodeChange as Function1<*, *>, null, codeHeight, "", null, codeStyle,
                        codeKeyboard, null, codeBackground, null, 0L, 0L, cornerRadius, null, codePadding, false,
                        null, MineSlots.codeFieldSlot, 6, codeFocus, composer,
                        100859904, 1597440, 3462, 19839572,
                    )
                    // The send-code button color depends on the countdown and the phone number
                    val sendColor = if (vm.countDownTime == 0 || vm.countDownTime == -1) {
                        // Countdown values of 0 and -1 both count as idle. When idle, a valid
                        // phone picks the first color and an invalid one the second. For example,
                        // countDownTime 0 with a valid number takes the first color, while
                        // countDownTime 30 takes the third whatever the number.
                        if (AppUtils.isValidPhone(vm.phoneInput)) {
                            HexColors.hexColorWithAlpha("", 1.0f)
                        } else {
                            HexColors.hexColorWithAlpha("", 1.0f)
                        }
                    } else {
                        HexColors.hexColorWithAlpha("", 1.0f)
                    }
                    val modifier6 = h2.g(
                        h2.o(
                            androidx.compose.foundation.layout.j_2.u(Modifier, 0.0f, 0.0f, 5f, 0.0f, 11),
                            100f,
                        ),
                        32f,
                    )
                    val centerEnd = androidx.compose.ui.b_2.g
                    // The button is aligned to centerEnd inside the box, so it sits over the end
                    // of the code field.
                    val modifier7 = androidx.compose.foundation.layout.r_2.a.align(modifier6, centerEnd)
                    val sendChanged = composer.changedInstance(vm)
                    var onSendClick = composer.rememberedValue()
                    if (sendChanged || onSendClick === Composer.Empty) {
                        // BindClick(vm, 0) handles the send button and BindClick(vm, 1) handles
                        // the bind button. Both are rebuilt only when the vm instance changes.
                        onSendClick = BindClick(vm, 0)
                        composer.updateRememberedValue(onSendClick)
                    }
                    // The corner radius argument is horizontalPadding, which is 16. The label is
                    // CountdownText(5, vm), so it re-reads the view model's countdown.
                    ClickableCard.ClickableCardContent(
                        modifier7, sendColor, null, 0L, 0.0f, horizontalPadding, null, null, null, 0.0f, 0.0f,
                        null, onSendClick as Function0<*>,
                        l1.q_2.e(1685336549, true, CountdownText(5, vm), composer), composer, 196608, 196608,
                        16348,
                    )
                    // Closes the box. The spacer that follows belongs to the form column.
                    composer.endNode()
                    Dimens.verticalSpacer(fieldHeight, composer, 6)
                    // The enabled look needs a valid phone and a code of exactly 6 characters. A
                    // 5- or 7-character code gets the other color even with a valid phone.
                    val bindColor = if (AppUtils.isValidPhone(vm.phoneInput) && vm.codeInout.length == 6) {
                        HexColors.hexColorWithAlpha("", 1.0f)
                    } else {
                        HexColors.hexColorWithAlpha("", 1.0f)
                    }
                    // Twenty-two is half of the 44 that is passed with modifier8 below.
                    val bindRadius = 22f
                    val modifier8 = h2.g(h2.e(Modifier, 1.0f), 44f)
                    val bindChanged = composer.changedInstance(vm)
                    var onBindClick = composer.rememberedValue()
                    if (bindChanged || onBindClick === Composer.Empty) {
                        onBindClick = BindClick(vm, 1)
                        composer.updateRememberedValue(onBindClick)
                    }
                    ClickableCard.ClickableCardContent(
                        modifier8, bindColor, null, 0L, 0.0f, bindRadius, null, null, null, 0.0f, 0.0f, null,
                        onBindClick as Function0<*>,
                        MineSlots.bindButtonContent, composer, 196614, 196608, 16348,
                    )
                    // Closes the form column, and the next line closes the outer column.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Builds the order list screen. currentIndex holds its value in element and is shared
            // with the tab callback and the effect.
            6 -> {
                val vm = capturedFirst as OrderVM
                val scope = capturedSecond as CoroutineScope
                val currentIndex = capturedThird as Ref.ObjectRef<*>
                val pv = arg1 as PaddingValues
                val composer = arg2 as Composer
                var flags = arg3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(pv)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // An empty list shows EmptyDataUi. Each outcome sits in its own replace group
                    // with a distinct key, so switching between them replaces the content instead
                    // of reusing the other branch's slots.
                    if (!vm.list.isEmpty()) {
                        composer.startReplaceGroup(-428611277)
                        // j0_2.d receives Unit and an OrderListEffect built from vm, currentIndex
                        // and scope, before the column is emitted.
                        j0_2.d(composer, Unit, OrderListEffect(vm, null, currentIndex, scope))
                        val fillMaxSize = h2.c
                        Modifier.then(fillMaxSize)
                        val modifier1 = androidx.compose.foundation.layout.j_2.p(
                            androidx.compose.foundation.a_2.b(fillMaxSize, x1.r_2.e, q0_2.a),
                            pv,
                        )
                        val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                            androidx.compose.foundation.layout.i_2.c,
                            centerHorizontally, composer, 48,
                        )
                        val hashCode = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materialized = n5.a_2.F(composer, modifier1)
                        val constructor = p2.k.b
                        if (composer.applier == null) {
                            y_2.l()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        y_2.p(composer, columnPolicy, p2.k.g)
                        y_2.p(composer, localMap, p2.k.f)
                        val setCompositeHash = p2.k.j
                        if (composer.inserting || composer.rememberedValue() != hashCode) {
                            kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setCompositeHash)
                        }
                        y_2.p(composer, materialized, p2.k.d)
                        // Several order types get tabs and a pager, a single one is shown directly
                        if (vm.list.size > 1) {
                            // The keys -1689054005 and -1686961102 keep the tabbed layout and the
                            // single-page layout in separate groups.
                            composer.startReplaceGroup(-1689054005)
                            val list = vm.list
                            // currentIndex.element is cast to e0.c0_2, and its f() value is passed
                            // as the selected tab. The cast throws if element holds any other
                            // type, and the pager below uses the same object.
                            val selectedIndex = (currentIndex.element as e0.c0_2).f()
                            // TabSelect gets scope and currentIndex, so tab taps act on the same
                            // object that the pager below reads.
                            TitleTabs.show(
                                list, selectedIndex, TabSelect(scope, currentIndex, 0), null, 0.0f, false,
                                MineSlots.tabIndicator,
                                l1.q_2.e(-372356052, true, TabTitleContent(11, vm, currentIndex), composer),
                                composer, 113270784, 104,
                            )
                            e0.n_2.a(
                                currentIndex.element as e0.c0_2, h2.e(Modifier, 1.0f), null, null, 0, 0.0f, null,
                                null, false, null, null, null, MineSlots.pageContent, composer, 48, 16380,
                            )
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-1686961102)
                            // With exactly one entry in vm.list, the page for index 0 is shown
                            // without tabs or a pager.
                            OrderListPage.show(0, null, composer, 6)
                            composer.endReplaceGroup()
                        }
                        // The column node is closed before the replace group, which is the reverse
                        // of the order in which they were opened.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-424572721)
                        EmptyDataUi.show(null, composer, 0)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Builds the login screen: a content block from a0.c_2.a and a login button with a
            // gradient background. The captures are read as the list, the context and LoginVM.
            7 -> {
                val ctx = capturedSecond as Context
                val vm = capturedThird as LoginVM
                val list = capturedFirst as List<*>
                val pv = arg1 as PaddingValues
                val composer = arg2 as Composer
                var flags = arg3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(pv)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    val center = androidx.compose.foundation.layout.i_2.g
                    val fillMaxSize = h2.c
                    Modifier.then(fillMaxSize)
                    // Only the top value of pv is applied, through calculateTopPadding().value.
                    // The side and bottom values are not used in this branch.
                    val modifier1 = androidx.compose.foundation.layout.j_2.u(
                        fillMaxSize, 0.0f,
                        pv.calculateTopPadding().value, 0.0f, 0.0f, 13,
                    )
                    val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                        center, centerHorizontally,
                        composer, 54,
                    )
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = n5.a_2.F(composer, modifier1)
                    val constructor = p2.k.b
                    if (composer.applier == null) {
                        y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = p2.k.g
                    y_2.p(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = p2.k.f
                    y_2.p(composer, localMap, setLocalMap)
                    val setCompositeHash = p2.k.j
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setCompositeHash)
                    }
                    val setModifier = p2.k.d
                    y_2.p(composer, materialized, setModifier)
                    // The content callback i0.y1_2(20, list, ctx) is created once per context
                    // instance and reused across recompositions.
                    val contextChanged = composer.changedInstance(ctx)
                    var listContent = composer.rememberedValue()
                    if (contextChanged || listContent === Composer.Empty) {
                        listContent = i0.y1_2(20, list, ctx)
                        composer.updateRememberedValue(listContent)
                    }
                    a0.c_2.a(
                        null, null, null, null, null, null, false, null, listContent as Function1<*, *>, composer,
                        0, 511,
                    )

                    // Login button as wide as the screen less 24
                    val spaceBetween = androidx.compose.foundation.layout.i_2.e
                    val modifier3 = androidx.compose.foundation.layout.j_2.l(Modifier)
                    val radius = 10f
                    // The screen width in dp minus 24 is used, so 360 gives 336.0f. Because it is
                    // read through LocalConfiguration, a configuration change recomposes this
                    // branch with the new width.
                    val modifier4 = h2.g(
                        h2.o(
                            androidx.compose.foundation.layout.j_2.u(modifier3, 0.0f, 0.0f, 0.0f, radius, 7),
                            composer.consume(LocalConfiguration).screenWidthDp.toFloat() - 24,
                        ),
                        50f,
                    )
                    val startColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val endColor = HexColors.hexColorWithAlpha("", 1.0f)
                    // The gradient is a two-stop list from startColor to endColor, wrapped by
                    // q2_2.a.
                    val gradient = listOf(x1.r_2(startColor), x1.r_2(endColor))
                    // radius, which is 10, is used twice: in the offset call above and in h0.f_2.a
                    // here.
                    val modifier5 = androidx.compose.foundation.a_2.a(
                        modifier4,
                        q2_2.a(gradient), h0.f_2.a(radius), 4,
                    )
                    val vmChanged = composer.changedInstance(vm)
                    var onLoginClick = composer.rememberedValue()
                    if (vmChanged || onLoginClick === Composer.Empty) {
                        // LoginClick(vm, 8) is rebuilt only when the vm instance changes, and the
                        // whole gradient row is clickable with it.
                        onLoginClick = LoginClick(vm, 8)
                        composer.updateRememberedValue(onLoginClick)
                    }
                    val modifier6 = androidx.compose.foundation.c_2.b(
                        modifier5, false, null, onLoginClick as Function0<*>,
                        15,
                    )
                    val rowPolicy = y1_2.a(spaceBetween, androidx.compose.ui.b_2.l, composer, 54)
                    val hashCode1 = composer.compositeKeyHashCode.hashCode()
                    val localMap1 = composer.currentCompositionLocalMap
                    val materialized1 = n5.a_2.F(composer, modifier6)
                    if (composer.applier == null) {
                        y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    y_2.p(composer, rowPolicy, setMeasurePolicy)
                    y_2.p(composer, localMap1, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != hashCode1) {
                        kotlin.collections.unsigned.a_2.w(hashCode1, composer, hashCode1, setCompositeHash)
                    }
                    y_2.p(composer, materialized1, setModifier)
                    val labelWeight = c3.o_2.f
                    // The label size of 18 goes through Dimens.adaptedSp, unlike the fixed sizes
                    // used in the other branches.
                    val labelSize = Dimens.adaptedSp(uf.c_2.J(18), composer)
                    m2_2.b(
                        "", null, HexColors.hexColorWithAlpha("", 1.0f), labelSize, labelWeight, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 1572870, 0, 262058,
                    )
                    // Closes the row, and the next line closes the column.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Delegates to openLACard, which reads and casts its own captures.
            8 -> openLACard(arg1, arg2, arg3)
            else -> {
                // Builds the news list and is the branch for every lambdaIndex outside 0 to 8.
                val vm = capturedSecond as NewsVM
                val state = capturedThird as RefreshState
                val list = capturedFirst as List<*>
                val pv = arg1 as PaddingValues
                val composer = arg2 as Composer
                var flags = arg3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(pv)) 4 else 2)
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // hasMoreData.value is cast to Boolean, so a null or non-Boolean value throws
                    // here.
                    val hasMoreData = vm.hasMoreData.value as Boolean
                    val style = RefreshStyle.Translate
                    val modifier = androidx.compose.foundation.layout.j_2.p(Modifier, pv)
                    // Refresh and load-more each keep their own slot keyed on vm, created as
                    // NewsRefreshAction with 0 and with 1.
                    val refreshChanged = composer.changedInstance(vm)
                    var onRefresh = composer.rememberedValue()
                    if (refreshChanged || onRefresh === Composer.Empty) {
                        onRefresh = NewsRefreshAction(vm, 0)
                        composer.updateRememberedValue(onRefresh)
                    }
                    val refresh = onRefresh as Function0<*>
                    val loadMoreChanged = composer.changedInstance(vm)
                    var onLoadMore = composer.rememberedValue()
                    if (loadMoreChanged || onLoadMore === Composer.Empty) {
                        onLoadMore = NewsRefreshAction(vm, 1)
                        composer.updateRememberedValue(onLoadMore)
                    }
                    // hasMoreData fills the argument that the site branch sets to false, and
                    // NewsSlots supplies the header and footer.
                    RefreshLayout.show(
                        state, refresh, onLoadMore as Function0<*>, modifier, style, style, false, hasMoreData,
                        0.0f, 0.0f, 0.0f,
                        0.0f, 0.0f, 0L, NewsSlots.refreshHeader, NewsSlots.loadMoreFooter, null,
                        l1.q_2.e(1706613148, true, NewsListContent(0, list, vm), composer), composer, 221184,
                        327488,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
