/*
 * Builds the order centre screen from an OrderVM. show seeds the view model's selected indices
 * from its arguments, starts the loads and event collectors, and lays out a pager with one page
 * per entry of vm.list. OrderItem picks each page's content by that entry's list type, wrapping
 * the shop and express lists in StatusTabs. All three order pages render through Orders, which
 * gives each order a Card. The rows only write view-model state or navigate: cancelling is shared
 * between MallOrderRow and the mallOrderBtnEvent collector, and RecycleOrderRow fills orderEntity
 * and secretPhoneInput before raising the phone dialog drawn at the end of show.
 */
package app.feedback.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.content.CancelOrderCollector
import app.compose.content.OrderRouteAction
import app.dialer2.PhoneDialerImpl
import app.order.OrderScreenKt2
import app.navigation.RouteNavigator
import app.order.EmptyOrder
import app.theme.HexColors
import app.ui.drawLabeled
import com.valdevel.feature.Me.ViewModel.OrderVM
import com.valdevel.model.GardaLiaModel.OrderEntity
import com.valdevel.model.MallMine.MOrderModel
import com.valdevel.model.MallMine.OrderStatus
import com.valdevel.model.Me.OrderModel.EMOrderResult
import com.valdevel.model.Me.OrderModel.OrderCenterListType
import com.valdevel.model.Me.OrderModel.OrderCenterModel
import kotlinx.coroutines.launch

/**
 * The order centre, /recycle/orderCenter/{selectedIndex}/{mallSelectedIndex}/{comeType}: a tab and a
 * page per order type (recycle, express, shop), each page listing its orders by status tab with
 * the actions OrderVM holds; the masked-number dialog for calling the collector.
 */
object OrderCenterPage {
    @Composable
    @JvmStatic
    fun show(index0: Int, index1: Int, type: OrderCenterListType?, orderVM: OrderVM? = null) {
        val vm = orderVM ?: hiltViewModel<OrderVM>()
        val context = LocalContext.current
        // OrderLoader: the order types once, then the chosen tab
        LaunchedEffect(Unit) {
            // The indices are set before getOrderCenterCSS, so the load and the later page scroll
            // read the route's values; a null type loads as mine.
            vm.selectedIndex = index0
            vm.mallSelectedIndex = index1
            vm.getOrderCenterCSS(type ?: OrderCenterListType.mine)
        }
        // ViewModelCollectLambda 13: the masked number is dialled
        LaunchedEffect(Unit) {
            val dialer = PhoneDialerImpl(context)
            // collect suspends for as long as show stays composed, so every dialIntent value
            // emitted meanwhile goes to the same dialer.
            vm.dialIntent.collect { dialer.dial(it) }
        }
        // The shop order whose cancel asked the dialog; the dialog's confirm (100) cancels it (CancelOrderCollector)
        val cancelling = remember { mutableStateOf<MOrderModel?>(null) }
        // An event arriving while cancelling is null is dropped; each other event builds a fresh
        // CancelOrderCollector for the held order.
        LaunchedEffect(Unit) { vm.mallOrderBtnEvent.collect { cancelling.value?.let { order -> CancelOrderCollector(order, vm, 1).emit(it) } } }
        // The page count is read from vm.list.size on demand, so the pager grows when the order
        // types arrive after the first frame.
        val pager = rememberPagerState { vm.list.size }
        val scope = rememberCoroutineScope()
        // The chosen tab once the types are in (selectedIndex), as PageChangeEffect keeps them
        LaunchedEffect(vm.list.size) {
            // Reruns whenever the list size changes. With selectedIndex 2 it scrolls once three or
            // more types are in; with an empty list or an out-of-range index, the pager stays
            // where it is.
            if (vm.selectedIndex in 0 until vm.list.size) pager.scrollToPage(vm.selectedIndex)
        }
        // The back target depends on the route's type, not on the page shown, so swiping pages
        // never changes it.
        Scaffold(topBar = {
            // ComposeLambda 2: back to the shop for shop orders, else home (ActionHandler 19)
            drawLabeled("我的订单", onClick = {
                if (type == OrderCenterListType.mall) RouteNavigator.navigateWithArgument("/mall/main/{index}", "index", 0)
                else RouteNavigator.backToHome()
            })
        }) { values ->
            Column(Modifier.fillMaxSize().padding(values)) {
                if (vm.list.isEmpty()) {
                    EmptyOrder(Modifier)
                } else {
                    if (vm.list.size > 1) {
                        // If the list shrinks, currentPage can exceed the new last index;
                        // coerceAtMost clamps it, so page 2 with two types gives index 1.
                        PrimaryTabRow(selectedTabIndex = pager.currentPage.coerceAtMost(vm.list.size - 1)) {
                            vm.list.forEachIndexed { i, model ->
                                Tab(selected = pager.currentPage == i, onClick = { scope.launch { pager.animateScrollToPage(i) } },
                                    text = { Text((model as OrderCenterModel).title) })
                            }
                        }
                    }
                    // The pager composes pages lazily, so each OrderItem's LaunchedEffect loads
                    // run only when its page is composed.
                    HorizontalPager(state = pager, modifier = Modifier.fillMaxSize()) { page ->
                        OrderItem((vm.list[page] as OrderCenterModel).orderListType, vm, cancelling)
                    }
                }
            }
        }
        OrderScreenKt2.OrderScreen(vm, currentComposer, 1)
        // The dialog shows while showSecretPhoneView is true. Outside dismissal and the second
        // button clear the flag, but the confirm button only calls loadSecretPhone, so closing
        // after confirm rests with OrderVM.
        if (vm.showSecretPhoneView.value) {
            // InputPhoneDialog: the number to call from, then OrderVmLambda 2 (loadSecretPhone)
            AlertDialog(
                onDismissRequest = { vm.showSecretPhoneView.value = false },
                text = { TextField(vm.secretPhoneInput.value, { vm.secretPhoneInput.value = it }) },
                confirmButton = { TextButton(onClick = { vm.loadSecretPhone() }) { Text("") } },
                dismissButton = { TextButton(onClick = { vm.showSecretPhoneView.value = false }) { Text("") } }
            )
        }
    }

    /** One order type's page (app/order/OrderItem.kt's switch). */
    @Composable
    private fun OrderItem(type: OrderCenterListType?, vm: OrderVM, cancelling: MutableState<MOrderModel?>) {
        // A null type, or any list type besides mall, expressMode and huge (mine included), falls
        // to the empty view.
        when (type) {
            // The shop tab index lives in vm.mallSelectedIndex, so it outlasts the page leaving
            // composition. A tap both stores the index and reloads that status's list.
            OrderCenterListType.mall -> StatusTabs(listOf("", "", "", "", ""), vm.mallSelectedIndex, { vm.mallSelectedIndex = it; vm.loadMallOrderList(it) }) {
                // Tab 1 (to pay) lists the unpaid sale orders, the others the vendor orders of the status
                val list = if (vm.mallSelectedIndex == 1) vm.unpayMallOrderList else vm.mallOrderList
                // Runs each time this content enters composition, loading the current status list
                // and the unpaid list with 1, so tab 1 has data before any tap.
                LaunchedEffect(Unit) { vm.loadMallOrderList(vm.mallSelectedIndex); vm.loadMallUnpayOrderList(1) }
                Orders(list) { order -> MallOrderRow(order as MOrderModel, vm, cancelling) }
            }
            OrderCenterListType.expressMode -> {
                // Unlike the shop page, the express tab index is remembered locally. It restarts
                // at 0 whenever the page re-enters composition, which matches the initial load of
                // tab 0 below.
                val tab = remember { mutableIntStateOf(0) }
                StatusTabs(listOf("全部", "待取件", "运输中", "已完成"), tab.intValue, { tab.intValue = it; vm.isPull = true; vm.loadEMOrderList(it) }) {
                    LaunchedEffect(Unit) { vm.loadEMOrderList(0) }
                    // Tabs map to the four lists in title order; index 3, or anything larger,
                    // reads the done list.
                    val list = when (tab.intValue) {
                        0 -> vm.allExpressOrderList
                        1 -> vm.waitExpressOrderList
                        2 -> vm.driveExpressOrderList
                        else -> vm.doneExpressOrderList
                    }
                    Orders(list) { order -> ExpressOrderRow(order as EMOrderResult) }
                }
            }
            OrderCenterListType.huge -> {
                // ViewModelInitCoroutine 2: the recycle orders
                LaunchedEffect(Unit) { vm.isPull = true; vm.loadRecycleOrder() }
                Orders(vm.recycleOrderList) { order -> RecycleOrderRow(order as OrderEntity, vm) }
            }
            else -> EmptyOrder(Modifier)
        }
    }

    /**
     * Draws a tab row above the given content. titles must not be empty, because coerceIn(0, -1)
     * throws. The indicator index is clamped (selected 7 with four titles gives 3), but each Tab
     * compares the raw value.
     */
    @Composable
    private fun StatusTabs(titles: List<String>, selected: Int, onSelect: (Int) -> Unit, content: @Composable () -> Unit) {
        Column {
            PrimaryTabRow(selectedTabIndex = selected.coerceIn(0, titles.size - 1)) {
                titles.forEachIndexed { i, title -> Tab(selected = selected == i, onClick = { onSelect(i) }, text = { Text(title) }) }
            }
            content()
        }
    }

    /**
     * Shows the empty view for an empty list. Otherwise items are given no key, so LazyColumn
     * tracks rows by position.
     */
    @Composable
    private fun Orders(list: List<Any>, row: @Composable (Any) -> Unit) {
        if (list.isEmpty()) EmptyOrder(Modifier)
        else LazyColumn(Modifier.fillMaxSize().padding(horizontal = 10.dp)) { items(list) { row(it) } }
    }

    /**
     * The caller's modifier is first in the chain, so a clickable from a row also covers the 5 dp
     * vertical margin around the white rounded body. Lines stack as 14 sp texts, with the actions
     * right-aligned beneath them.
     */
    @Composable
    private fun Card(lines: List<String>, modifier: Modifier = Modifier, actions: @Composable () -> Unit = {}) {
        Column(modifier.fillMaxWidth().padding(vertical = 5.dp).background(Color.White, RoundedCornerShape(10.dp)).padding(10.dp)) {
            lines.forEach { Text(it, color = HexColors.hexColorWithAlpha("", 1f), fontSize = 14.sp) }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) { actions() }
        }
    }

    /**
     * A shop order: cancel (asked in OrderScreenKt2's dialog) or pay while unpaid (OrderActionClick 0), confirm receipt while delivered (1);
     * a tap opens the unpaid order, or the vendor order's detail (ActionLauncher case 5).
     */
    @Composable
    private fun MallOrderRow(order: MOrderModel, vm: OrderVM, cancelling: MutableState<MOrderModel?>) {
        // A missing code or status shows as empty text, and a null price prints as 0.0 through the
        // 0f fallback; 12.5f prints as 12.5.
        Card(listOf(order.orderCode ?: "", order.orderStatusStr ?: "", "" + (order.orderPrice ?: 0f)), Modifier.clickable {
            // Unpaid orders need saleOrderId for the tap and all others need venderSaleOrderId; a
            // null id makes the tap do nothing.
            if (order.getOrderStatus == OrderStatus.UNPAY) order.saleOrderId?.let { RouteNavigator.navigate("/mall/order/unpaydetail/{saleOrderId}", "saleOrderId" to it) }
            else order.venderSaleOrderId?.let { RouteNavigator.navigate("/mall/order/detail/{venderSaleOrderId}", "venderSaleOrderId" to it) }
        }) {
            when (order.getOrderStatus) {
                OrderStatus.UNPAY -> {
                    // cancelling is written before the dialog flag, so the event the dialog later
                    // emits finds this order in show's collector.
                    TextButton(onClick = { cancelling.value = order; vm.showMallCancelOrderDialog = true }) { Text("") }
                    TextButton(onClick = { order.saleOrderId?.let { vm.scorePay(it, 1) } }) { Text("") }
                }
                // Both delivered statuses confirm receipt with the id and the current shop tab
                // index; any other status shows no buttons.
                OrderStatus.DELIVER, OrderStatus.DELIVER_OLD -> TextButton(onClick = { order.venderSaleOrderId?.let { vm.completeOrder(it, vm.mallSelectedIndex) } }) { Text("") }
                else -> {}
            }
        }
    }

    /** An express-mode order ("旧衣回收"): its code, time and weight; it opens its detail. */
    @Composable
    private fun ExpressOrderRow(result: EMOrderResult) {
        val order = result.order
        // result.order may be null; then every line, and the code sent to the detail route, is
        // empty text.
        Card(listOf(order?.recycleOrderCode ?: "", order?.createTime ?: "", order?.estimateWeight ?: "")) {
            TextButton(onClick = { RouteNavigator.navigate("recycle/order/express/detail/{recycleOrderCode}", "recycleOrderCode" to (order?.recycleOrderCode ?: "")) }) { Text("") }
        }
    }

    /** A recycle order: it opens its detail (OrderItemContent: OrderRouteAction 0); urge it, or call the collector through the masked number (OrderClickAction 0 and 1). */
    @Composable
    private fun RecycleOrderRow(order: OrderEntity, vm: OrderVM) {
        // A null id prints as empty, and the status line prefers orderStatusTitle, then
        // orderStatus.
        Card(listOf("" + (order.id ?: ""), order.orderStatusTitle ?: order.orderStatus ?: "", order.createOrderTime ?: ""), Modifier.clickable { OrderRouteAction(order, 0).invoke() }) {
            TextButton(onClick = { vm.urgeOrder(order.id) }) { Text("") }
            // orderEntity is set before the dialog opens, so the view model holds this order when
            // confirm calls loadSecretPhone. The field is prefilled with the order's phone, or
            // empty.
            TextButton(onClick = {
                vm.orderEntity = order
                vm.secretPhoneInput.value = order.phone ?: ""
                vm.showSecretPhoneView.value = true
            }) { Text("") }
        }
    }
}
