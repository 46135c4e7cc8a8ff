/*
 * Acts as one composable content block whose kind field picks what to draw. It has 29 numbered
 * branches plus a fallback. Each branch casts the two stored values to the types it expects, then
 * either passes them to a screen composable or builds a layout inline. A caller must pair each
 * kind with values of the matching types. A mismatch throws ClassCastException during composition,
 * not at construction. Because invoke takes the composer and change flags, an instance can be
 * handed anywhere the runtime expects a composable lambda of this shape.
 */
package app.mall.order

import actions.IndexedStateAction
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.profile.ActivityProductScreen
import gardalia.HugeContents
import gardalia.HugeScopeAction
import app.mall.ui4.SettlementRow
import app.mall.category.CommonRichDetailScreen
import app.mall.category.CommonRichScreen
import app.mall.category.RecommendScreen
import com.valdevel.feature.GardaLia.ViewModel.HugeCancelVM
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.feature.GardaLia.ViewModel.LargeListVM
import com.valdevel.feature.GardaLia.ViewModel.SiteListVM
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmFailVM
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmSuccessVM
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmVM
import com.valdevel.feature.Mall.MallCart.ViewModel.MSelectedCouponVM
import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM
import com.valdevel.feature.Mall.MallCart.ViewModel.UnpayVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichDetailVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundDetailVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundListVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallShareCashOutVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallTalreVioVM
import com.valdevel.feature.Me.ViewModel.BlockDetailVM
import com.valdevel.feature.Me.ViewModel.ServiceAreaVM
import com.valdevel.feature.Me.ViewModel.UserInformationVM
import com.valdevel.feature.Splash.ViewModel.AppVM
import com.valdevel.model.GardaLiaModel.OrderCancelModel
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.GardaLiaModel.WoodOrderModel
import com.valdevel.model.MallMine.RefundOrderDetailModel
import com.valdevel.model.MallMine.ShareIncomeModel
import com.valdevel.model.MallMine.ShareSettleMentModel
import com.valdevel.model.Me.MineModel.MineModel
import com.valdevel.model.Me.MineModel.SettingType
import common.TitleBar
import app.cart.confirm.RegionBanner
import contextmenu.ContextMenuColors
import contextmenu.ContextMenuHost
import huge.HugeAction
import huge.HugeSelectAction
import kotlinx.coroutines.CoroutineScope
import mine.MineItemRow
import app.navigation.SplashRoutes
import app.action3.OrderCancelItem
import picker.PickerColumn
import app.playback.PlayerScreen
import mall.refund.ui.RefundDetailScreen
import refundlist.RefundOrderContent
import app.feedback.ui.ServiceAreaScreen
import app.auth.ui.SettingsComposables
import app.talrevio.ui.ShareIncomeItem
import ui.sitelist.SiteItem
import app.theme.HexColors.hexColorWithAlpha
import app.compose.WoodOrderScreens

/**
 * Holds a branch selector and two untyped payloads. The meaning and required type of first and
 * second depend entirely on kind; for example, kind 5 needs an Int and a MallOrderVM, while kind
 * 18 needs two Strings.
 */
class ScreenContentLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function2<Composer, Int, Unit> {

    // The flags argument is accepted but not stored; only the kind selects the content.
    constructor(first: Any?, second: Any?, changedFlags: Int, kind: Int) : this(kind, first, second)

    override fun invoke(composer: Composer, changed: Int) = (@Composable {
        // Any kind outside 0 to 28, including negative values, reaches the else branch. That
        // branch requires first to be a MineModel and second to be a Modifier.
        when (kind) {
            0 -> {
                // MutableState<*> is an unchecked generic cast. Only the outer type is checked
                // here, so a state holding an unexpected value type is not caught at this point.
                val integer = first as Int
                val state = second as MutableState<*>
                // Stacks a title bar and a text in one Box so the text can be pinned to the
                // bottom-end corner, above the bar, using align.
                Box {
                    TitleBar("")
                    // Padding comes before clickable, so the 10dp and 15dp insets fall outside the
                    // clickable area. The click action is remembered with integer as its only key.
                    // It is rebuilt only when integer changes, keeping whichever state instance
                    // was captured when that key was first seen.
                    Text(
                        text = "",
                        modifier = Modifier.align(Alignment.BottomEnd).padding(
                            end = 10.dp,
                            bottom = 15.dp
                        ).clickable(onClick = remember(integer) { IndexedStateAction(6, integer, state) }),
                        color = hexColorWithAlpha("", 1f),
                        fontSize = 18.sp,
                        fontWeight = c3.o_2.e
                    )
                }
            }
            // Forwards the Int and the String in that order to the banner; nothing is read or
            // changed here.
            1 -> {
                val integer = first as Int
                val s = second as String
                SaleOrderBanner(integer, s)
            }
            // Kinds 2 to 6 share one shape: an Int in first and a cart or order view model in
            // second. Both are forwarded unchanged.
            2 -> {
                val integer = first as Int
                val vm = second as ConfirmFailVM
                ConfirmFailScreen(integer, vm)
            }
            3 -> {
                val integer = first as Int
                val vm = second as ConfirmSuccessVM
                ConfirmSuccessScreen(integer, vm)
            }
            4 -> {
                val integer = first as Int
                val vm = second as MSelectedCouponVM
                SelectedCouponScreen(integer, vm)
            }
            5 -> {
                val integer = first as Int
                val vm = second as MallOrderVM
                CartSection.MallOrderContent(integer, vm)
            }
            6 -> {
                val integer = first as Int
                val vm = second as UnpayVM
                UnpayCartScreen.Content(integer, vm)
            }
            7 -> {
                // Kinds 7 and 9 both take a RefundOrderDetailModel but need different view models,
                // detail versus list. Only kind tells them apart, not the model's type.
                val model = first as RefundOrderDetailModel
                val vm = second as MallRefundDetailVM
                RefundDetailScreen.RefundDetailContent(model, vm)
            }
            8 -> {
                val model = first as OrderCancelModel
                val vm = second as HugeCancelVM
                OrderCancelItem.OrderCancelItem(model, vm)
            }
            9 -> {
                val model = first as RefundOrderDetailModel
                val vm = second as MallRefundListVM
                RefundOrderContent(model, vm)
            }
            10 -> {
                val session = first as TextContextMenuSession
                val c = second as l0.c_2
                n0.m_2.a(session, c)
            }
            11 -> {
                val q = first as n0.q_2
                val drawable = second as Drawable
                q.a(drawable)
            }
            12 -> {
                // Both casts are unchecked, so the element types of the pairs and the parameter
                // type of the function are trusted to match what registerSplashRoutes expects.
                val pairs = first as Array<Pair<*, *>>
                val function = second as (Any?) -> Unit
                SplashRoutes.registerSplashRoutes(pairs, function)
            }
            13 -> {
                val model = first as SiteModel
                val vm = second as SiteListVM
                SiteItem.SiteItemContent(model, vm)
            }
            14 -> {
                // Kinds 14 and 19 take their Modifier from first, so the caller, not this class,
                // decides the banner's or screen's size and placement.
                val modifier = first as Modifier
                val vm = second as ConfirmVM
                RegionBanner(modifier, vm)
            }
            15 -> {
                val model = first as ShareSettleMentModel
                val vm = second as MallShareCashOutVM
                SettlementRow.Content(model, vm)
            }
            16 -> {
                val vm = first as HugeVM
                val scope = second as CoroutineScope
                // Kind 16 builds its whole layout inline, top to bottom: a header row with a title
                // and button, a thin divider, two side-by-side picker columns, and a full-width
                // bottom button.
                Column(modifier = Modifier.fillMaxWidth().background(x1.r_2.e, RectangleShape)) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(
                            start = 30.dp,
                            end = 10.dp
                        ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) gives the title all the width left after the button is
                        // measured. The text is therefore centered in the space to the left of the
                        // button, not across the whole row.
                        Text(
                            text = "",
                            modifier = Modifier.weight(1f),
                            textAlign = TextAlign.Center,
                            style = TextStyle(
                                color = hexColorWithAlpha("", 1f),
                                fontSize = 15.sp,
                                fontWeight = c3.o_2.e
                            )
                        )
                        // The click action is keyed on both scope and vm. A new HugeScopeAction is
                        // created whenever either one changes between recompositions.
                        Button(
                            onClick = remember(scope, vm) { HugeScopeAction(scope, vm) },
                            colors = ButtonDefaults.buttonColors(containerColor = x1.r_2.e),
                            content = HugeContents.headerButton
                        )
                    }
                    Divider(
                        thickness = 0.5.dp,
                        color = hexColorWithAlpha("", 1f)
                    )
                    // aspectRatio sets the row's height from its width. For example, a 400dp wide
                    // row becomes 400 / 1.5625 = 256dp tall.
                    Row(modifier = Modifier.fillMaxWidth().aspectRatio(1.5625f)) {
                        // fillMaxWidth(0.3f) takes 30% of the row. The second column's weight(1f)
                        // then takes what remains; in a 400dp row that is 120dp and 280dp.
                        // fillMaxHeight makes both columns span the 256dp row height.
                        PickerColumn(
                            modifier = Modifier.fillMaxWidth(0.3f).fillMaxHeight().background(
                                hexColorWithAlpha("", 1f),
                                RectangleShape
                            ),
                            onSelected = remember(vm) { HugeSelectAction(vm, 5) }
                        )
                        // Both columns build their selection action from the same view model,
                        // differing only in the integer argument, 5 here and 6 in the first
                        // column. Each one is remembered separately under vm.
                        PickerColumn(
                            modifier = Modifier.weight(1f).fillMaxHeight().background(
                                hexColorWithAlpha("", 1f),
                                RectangleShape
                            ),
                            onSelected = remember(vm) { HugeSelectAction(vm, 6) }
                        )
                    }
                    // The padding sits outermost in the modifier chain, so the gradient background
                    // is painted only on the 50dp-tall area inside the 12dp and 10dp insets. The
                    // background uses the same 10dp rounded shape as the button, so the painted
                    // corners line up with the button's own shape.
                    Button(
                        onClick = remember(vm) { HugeAction(vm, 10) },
                        modifier = androidx.compose.foundation.layout.j_2.l(
                            Modifier.padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 10.dp)
                        ).height(50.dp).fillMaxWidth().background(
                            Brush.linearGradient(listOf(hexColorWithAlpha("", 1f), hexColorWithAlpha("", 1f))),
                            RoundedCornerShape(10.dp)
                        ),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = x1.r_2.h,
                            contentColor = hexColorWithAlpha("", 1f)
                        ),
                        content = HugeContents.bottomButton
                    )
                }
            }
            17 -> {
                // Forwards the income model and view model unchanged. Kinds 15 and 17 both pair a
                // share-related model with a mall view model.
                val model = first as ShareIncomeModel
                val vm = second as MallTalreVioVM
                ShareIncomeItem(model, vm)
            }
            18 -> {
                // The two Strings go to PlayerContent in the stored order, first and then second.
                // Swapping them at construction swaps them here.
                val s = first as String
                val s1 = second as String
                PlayerScreen.PlayerContent(s, s1)
            }
            19 -> {
                val modifier = first as Modifier
                val vm = second as ServiceAreaVM
                ServiceAreaScreen(modifier, vm)
            }
            20 -> {
                // Forwards one order model together with the list view model; the row layout is
                // left entirely to WoodOrderContent.
                val model = first as WoodOrderModel
                val vm = second as LargeListVM
                WoodOrderScreens.WoodOrderContent(model, vm)
            }
            21 -> {
                // Pairs a SettingType with the user information view model. The callee picks what
                // to draw for that setting type.
                val type = first as SettingType
                val vm = second as UserInformationVM
                SettingsComposables.SettingTypeContent(type, vm)
            }
            22 -> {
                // Kinds 22 to 25 again pair an Int in first with a screen-specific view model and
                // forward both unchanged.
                val integer = first as Int
                val vm = second as CommonRichDetailVM
                CommonRichDetailScreen.CommonRichDetailContent(integer, vm)
            }
            23 -> {
                val integer = first as Int
                val vm = second as CommonRichVM
                CommonRichScreen.CommonRichContent(integer, vm)
            }
            24 -> {
                val integer = first as Int
                val vm = second as RecommendVM
                RecommendScreen.RecommendContent(integer, vm)
            }
            25 -> {
                val integer = first as Int
                val vm = second as BlockDetailVM
                ActivityProductScreen(integer, vm)
            }
            26 -> {
                // Delegates to the host's renderContent with the given colors. Nothing is composed
                // here beyond that call.
                val d = first as ContextMenuHost
                val c = second as ContextMenuColors
                d.renderContent(c)
            }
            27 -> {
                val p = first as l1.p_2
                // The second value must be a @Composable function taking no arguments. It is
                // forwarded together with first without being invoked here.
                val function = second as @Composable () -> Unit
                v0.b2_2.a(p, function)
            }
            28 -> {
                // Needs an Android Context in first, not a composable-scoped value. It is passed
                // to ProductShareSheet along with the app-level view model.
                val context = first as Context
                val vm = second as AppVM
                ProductShareSheet(context, vm)
            }
            else -> MineItemRow(first as MineModel, second as Modifier)
        }
    } as (Composer, Int) -> Unit)(composer, changed)
}
