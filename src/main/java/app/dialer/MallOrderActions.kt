/*
 * Renders the action-button bar for a mall order screen and routes the user to shipment tracking
 * for that order. OrderButtons builds one click handler per action, each with a distinct integer
 * code. It reads the order status from a MallOrderVM to pick which handlers appear as buttons, and
 * the view model's popup flags decide which dialogs are drawn over the bar. trackDistributionOrder
 * reads the same view model's order and goes to a single-shipment detail page or a shipment list,
 * depending on how many distribution orders exist.
 */
@file:JvmName("MallOrderActions")

package app.dialer

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.mall.refund.MallOrderAction2
import app.mall.refund.RefundStatePopup
import app.navigation.RouteNavigator
import app.notice.NoticeState
import app.theme.HexColors
import app.ui.button.ButtonView
import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM
import com.valdevel.model.MallMine.OrderExpressModel
import com.valdevel.model.MallMine.OrderStatus

/**
 * The view model defaults to the Hilt-provided MallOrderVM, so the buttons and popups all read one
 * shared order state.
 */
@Composable
fun OrderButtons(vm: MallOrderVM = hiltViewModel()) {
    val mActivity = LocalContext.current
    // Each handler is remembered with vm as its key, so it survives recomposition and is rebuilt
    // only when a different view model arrives; handlers go straight to onClick or to the popup
    // hosts below.
    val orderVM = remember(vm) { MallOrderAction2(vm, 7) }
    val payVM = remember(vm) { MallOrderAction2(vm, 12) }
    // MallOrderAction handlers also take the current context, so they are keyed on it too and
    // rebuilt if the composition's context changes.
    val callVM =
        remember(vm, mActivity) { MallOrderAction(vm, mActivity, 2) }
    val cancelVM =
        remember(vm) { MallOrderAction2(vm, 8) }
    val uniumVM =
        remember(vm) { MallOrderAction2(vm, 9) }
    val payedVM = remember(vm) { MallOrderAction2(vm, 11) }
    val inspectVM =
        remember(vm, mActivity) { MallOrderAction(vm, mActivity, 3) }
    val logisticsVM =
        remember(vm, mActivity) { MallOrderAction(vm, mActivity, 4) }
    val referVM =
        remember(vm, mActivity) { MallOrderAction(vm, mActivity, 5) }
    val callCSFalgVM =
        remember(vm) { MallOrderAction2(vm, 10) }

    val recycleAgainVM = remember(vm, mActivity) { MallOrderAction(vm, mActivity, 0) }
    val completedActionVM = remember(vm, mActivity) { MallOrderAction(vm, mActivity, 1) }
    // The popups are emitted after the Row inside the same Box, so Compose draws them on top of
    // the buttons.
    Box(modifier = Modifier, contentAlignment = Alignment.TopCenter) {
        // Arrangement.End pushes the buttons to the right edge, and navigationBarsPadding keeps
        // the bar clear of the system navigation bar before the 15dp inner padding is added.
        Row(modifier = Modifier.fillMaxWidth()
                .background(Color.White)
                .navigationBarsPadding()
                .padding(15.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically) {
            // A null order model falls back to UNPAY; no branch below lists UNPAY, so it reaches
            // the else case and the row shows no buttons.
            var orderStatus = vm.orderModel?.getOrderStatus ?: OrderStatus.UNPAY
            when (orderStatus) {
                // All three paid variants share one layout of two buttons: the first outlined with
                // a 0.5dp border, the second filled only.
                OrderStatus.PAYED, OrderStatus.PAYED_OLD, OrderStatus.PAYED_LAST -> {
                    ButtonView(modifier = Modifier.width(75.dp).height(25.dp),
                        backColor = HexColors.hexColorWithAlpha("", 1.0f),
                        borderColor = HexColors.hexColorWithAlpha("", 1.0f),
                        borderWidth = 0.5.dp,
                        cornerRadius = 12.dp,
                        onClick = orderVM,
                        text = "")
                    Spacer(modifier = Modifier.width(10.dp))

                    ButtonView(
                        modifier = Modifier.width(75.dp).height(25.dp),
                        backColor = HexColors.hexColorWithAlpha("", 1.0f),
                        cornerRadius = 12.dp,
                        onClick = callVM,
                        text = "")
                }
                // Delivery statuses show four buttons that alternate between outlined and filled;
                // four 75dp buttons plus three 10dp gaps take 330dp, before the 15dp padding on
                // each side.
                OrderStatus.DELIVER, OrderStatus.DELIVER_OLD -> {
                    ButtonView(
                        modifier = Modifier.width(75.dp).height(25.dp),
                        backColor = HexColors.hexColorWithAlpha("", 1.0f),
                        borderColor = HexColors.hexColorWithAlpha("", 1.0f),
                        borderWidth = 0.5.dp,
                        cornerRadius = 12.dp,
                        onClick = payedVM,
                        text = "")
                    Spacer(modifier = Modifier.width(10.dp))

                    ButtonView(
                        modifier = Modifier.width(75.dp).height(25.dp),
                        backColor = HexColors.hexColorWithAlpha("", 1.0f),
                        cornerRadius = 12.dp,
                        onClick = inspectVM,
                        text = "")
                    Spacer(modifier = Modifier.width(10.dp))
                    ButtonView(
                        modifier = Modifier.width(75.dp).height(25.dp),
                        backColor = HexColors.hexColorWithAlpha("", 1.0f),
                        borderColor = HexColors.hexColorWithAlpha("", 1.0f),
                        borderWidth = 0.5.dp,
                        cornerRadius = 12.dp,
                        onClick = logisticsVM,
                        text = "")
                    Spacer(modifier = Modifier.width(10.dp))

                    ButtonView(
                        modifier = Modifier.width(75.dp).height(25.dp),
                        backColor = HexColors.hexColorWithAlpha("", 1.0f),
                        cornerRadius = 12.dp,
                        onClick = referVM,
                        text = "")
                }

                // A completed order shows the handler built with code 12, then the two
                // context-aware handlers built with codes 0 and 1.
                OrderStatus.DONE->{

                    ButtonView(
                        modifier = Modifier.width(75.dp).height(25.dp),
                        backColor = HexColors.hexColorWithAlpha("", 1.0f),
                        borderColor = HexColors.hexColorWithAlpha("", 1.0f),
                        borderWidth = 0.5.dp,
                        cornerRadius = 12.dp,
                        onClick = payVM,
                        text = "")
                    Spacer(modifier = Modifier.width(10.dp))

                    ButtonView(
                        modifier = Modifier.width(75.dp).height(25.dp),
                        backColor = HexColors.hexColorWithAlpha("", 1.0f),
                        borderColor = HexColors.hexColorWithAlpha("", 1.0f),
                        borderWidth = 0.5.dp,
                        cornerRadius = 12.dp,
                        onClick = recycleAgainVM,
                        text = "")
                    Spacer(modifier = Modifier.width(10.dp))

                    ButtonView(
                        modifier = Modifier.width(75.dp).height(25.dp),
                        backColor = HexColors.hexColorWithAlpha("", 1.0f),
                        cornerRadius = 12.dp,
                        onClick = completedActionVM,
                        text = "")
                }
                else -> {

                }
            }
        }
        // The service popup follows vm.showServicePopup and gets cancelVM and uniumVM as its
        // actions; neither handler appears in the button row.
        ContextPopupHost.showWhenWithContext(vm.showServicePopup, cancelVM, uniumVM)
        // The phone popup follows vm.showPhonePopup and gets callCSFalgVM, another handler used
        // only here.
        PopupComposables.showWhen(vm.showPhonePopup, callCSFalgVM)

        // This popup is composed on every pass whatever the order status, and it receives the
        // whole view model.
        RefundStatePopup(vm)
    }

}

/**
 * Picks the tracking route by shipment count: zero shows a notice; one opens the detail route with
 * that shipment's distributionOrderId; two or more open the list route keyed by the order's
 * venderSaleOrderId. For example, three entries go to the list route.
 */
fun trackDistributionOrder(vm: MallOrderVM, context: Context) {
    // A null order model or a null list is treated as empty, so it reaches the notice branch.
    val distributionOrderList: List<OrderExpressModel> =
        vm.orderModel?.distributionOrderList ?: emptyList()
    if (distributionOrderList.isNotEmpty()) {
        // With a single shipment, a null distributionOrderId ends the call without navigating and
        // without a notice.
        if (distributionOrderList.size == 1) {
            distributionOrderList.firstOrNull()?.let {
                //单个订单
                it.distributionOrderId?.let {
                    RouteNavigator.navigate(
                        "/mall/order/express/detail/{distributionOrderId}", "distributionOrderId" to it.toInt()
                    )
                }
            }
        } else {
            // With several shipments, a null venderSaleOrderId likewise ends the call silently.
            vm.orderModel?.venderSaleOrderId?.let {
                //多个订单
                RouteNavigator.navigate(
                    "/mall/order/express/list/{venderSaleOrderId}",
                    "venderSaleOrderId" to it.toInt()
                )
            }
        }
    } else {
        // Only the empty-list case shows a notice.
        NoticeState.showNotice("")
    }

    // Analytics event (Umeng, not served here).
//PENDING     SpUnits.openOrderList(context, OrderListTab.Completed, 102)
}
