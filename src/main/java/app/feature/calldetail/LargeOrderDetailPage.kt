package app.feature.calldetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.ContentToggle
import app.compose.ContentToggleAlt
import app.gardalia.large.OrderDetailAction
import com.valdevel.feature.GardaLia.ViewModel.LargeDetailVM
import com.valdevel.model.GardaLiaModel.WoodOrderStatusType
import com.valdevel.util.ImageShareHelper

/**
 * A bulky-item order (/recycle/large/order/detail/{customerOrderId}): on entry the order is loaded
 * (ActionSuspendLambda type 5), the Alipay order string the server gives for the fee goes to
 * Alipay and its result reloads the order (OrderDetailAction kind 0); the order's sections, then
 * the collector card (LargeDetailScreenKt2.kt, between the order's and the remarks' sections as
 * in the first commit's lambda order: ComposeSlotLambda 5 to 9), then its actions by status
 * (LargeDetailAction: 13 cancel, 6 and 8 the pay confirm, 9 cancel the payment; 3, 4, 5 and 7 open
 * the collector call dialog of LargeDetailScreen when the order has the collector's work phone, on the
 * statuses where the first commit's status bar, LargeDetailScreenKt.kt, has them: accepted, arrived,
 * waiting for payment, paying again), and that status bar's pay confirm and reload dialogs (ContentToggle
 * and ContentToggleAlt on LargeDetailAction 15/16 and 17/18; the reload is asked when the server finds the
 * order changed since it was read). The status bar stays out: its service and cancel dialogs are merged
 * decompiled classes still out of the build.
 */
@Composable
fun LargeOrderDetailPage(customerOrderId: Int?, vm: LargeDetailVM = hiltViewModel()) {
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        vm.loadOrderDetail(customerOrderId)
    }
    LaunchedEffect(Unit) {
        vm.aliPayEvent.collect { info ->
            ImageShareHelper.INSTANCE.payWithAlipay(context, info) { OrderDetailAction(vm, customerOrderId, 0).invoke(it) }
        }
    }
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        LargeDetailPage(vm)
        LargeDetailContent(vm)
        OrderDetailContent(vm)
        LargeDetailScreen(vm)
        OrderRemarksContent(vm)
        Row(modifier = Modifier.padding(12.dp)) {
            when (vm.orderModel?.getWoodOrderStatusType()) {
                WoodOrderStatusType.waitingAccept -> {
                    Button(onClick = { LargeDetailAction(vm, 13).invoke() }) { Text("") }
                }
                WoodOrderStatusType.accepted -> {
                    Button(onClick = { LargeDetailAction(vm, 13).invoke() }) { Text("") }
                    Button(onClick = { LargeDetailAction(vm, 3).invoke() }) { Text("") }
                }
                WoodOrderStatusType.arrived -> {
                    Button(onClick = { LargeDetailAction(vm, 13).invoke() }) { Text("") }
                    Button(onClick = { LargeDetailAction(vm, 4).invoke() }) { Text("") }
                }
                WoodOrderStatusType.waitingPay -> {
                    Button(onClick = { LargeDetailAction(vm, 5).invoke() }) { Text("") }
                    Button(onClick = { LargeDetailAction(vm, 6).invoke() }) { Text("") }
                    Button(onClick = { LargeDetailAction(vm, 13).invoke() }) { Text("") }
                }
                WoodOrderStatusType.rePay -> {
                    Button(onClick = { LargeDetailAction(vm, 7).invoke() }) { Text("") }
                    Button(onClick = { LargeDetailAction(vm, 8).invoke() }) { Text("") }
                    Button(onClick = { LargeDetailAction(vm, 9).invoke() }) { Text("") }
                }
                else -> {}
            }
        }
    }
    ContentToggle.ContentToggleContent(vm.showPay, LargeDetailAction(vm, 15), LargeDetailAction(vm, 16), currentComposer, 0)
    ContentToggleAlt.ContentToggleAltContent(vm.showReload, LargeDetailAction(vm, 17), LargeDetailAction(vm, 18), currentComposer, 0)
}
