/*
 * Shows an order's shipping card and routes to its shipping pages. OrderExpressScreen loads the
 * order into the view model and binds the current context once on entry. It then draws a tappable
 * white card that opens the order detail, with OrderScreen(null) layered over the column.
 * openOrderExpress picks the route from the number of shipments and always starts ViewTask
 * afterwards.
 */
@file:JvmName("OrderExpressListKt")

package app.compose.content

import app.notice.NoticeState
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.RouteNavigator
import com.valdevel.feature.Me.ViewModel.OrderVM
import com.valdevel.model.MallMine.MOrderModel
import com.valdevel.util.OrderStatusFilter
import androidx.compose.ui.platform.LocalContext

//订单快递页面
@Composable
public fun OrderExpressScreen(index:Int,model: MOrderModel,vm: OrderVM = hiltViewModel() ) {
    val context = LocalContext.current
    // LaunchedEffect(Unit) runs only on first composition, so recompositions with a new model or
    // index do not reload the order.
    LaunchedEffect(Unit) {
        vm.loadOrder(model, index)
    }
    LaunchedEffect(Unit) {
        vm.bindContext(context)
    }
    Box(Modifier) {
        // 页面内容
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The clickable modifier sits on the Surface, so a tap anywhere on the card opens the
            // order detail for this model.
            Surface(
                modifier = Modifier.clickable(
                    onClick = {
                        OrderDetailNavigation(model)
                    }
                ),
                shape = RoundedCornerShape(10.dp), color = Color.White
            ) { OrderExpressContent(index, model, vm, context) }
            Spacer(modifier = Modifier.height(10.dp))
        }

        // Box stacks its children, so this is drawn over the column above.
        OrderScreen(null)
    }
}

/**
 * A null shipment list is treated as empty and shows a notice. Exactly one shipment opens its
 * detail by distributionOrderId. Two or more open the list by venderSaleOrderId.
 */
public fun openOrderExpress(model: MOrderModel, context: Context) {
    // 导航路由
    val orderList = model.distributionOrderList ?: emptyList()
    if (orderList.isNotEmpty()) {
        //判断列表是否大于一个
        val count = orderList.count()
        //一个物流信息单个详情
        if (count == 1){
            // If the single shipment has no distributionOrderId, nothing is navigated.
            orderList.firstOrNull()?.let { order->
                order.distributionOrderId?.let {
                    RouteNavigator.navigate(
                        "/mall/order/express/detail/{distributionOrderId}",
                        "distributionOrderId" to it.toInt()
                    )
                }
            }

        } else {
            //多个物流信息物流列表
            model.venderSaleOrderId?.let { venderSaleOrderId ->
                RouteNavigator.navigate(
                    "/mall/order/express/list/{venderSaleOrderId}",
                    "venderSaleOrderId" to venderSaleOrderId.toInt()
                )
            }

        }

    } else {
        NoticeState.showNotice("没有物流信息~")
    }
    // This runs on every path, including after the no-shipping notice.
    ViewTask.start(context, OrderStatusFilter.All, 102)
}
