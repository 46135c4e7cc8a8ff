/*
 * Holds an order's express detail and the order itself as Compose state, and starts loads through
 * ExpressLoadCoroutine with this view model. The first constructor argument picks the load: 0 is
 * used with a distribution order id, and 1 with a vendor sale order id.
 */
package com.valdevel.feature.Mall.MallMine.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.MallMine.MOrderModel
import com.valdevel.model.MallMine.OrderExpressModel
import kotlinx.coroutines.launch
import app.mall.share2.ExpressLoadCoroutine

class MallExpressVM: ViewModel() {

    /**
     * The private mutableStateOf backing lets outside code set the public property while Compose
     * still recomposes on each change.
     */
    private var orderExpressModelState by mutableStateOf<OrderExpressModel?>(null)
    var orderExpressModel
        get() = orderExpressModelState
        set(value) { orderExpressModelState = value }

    private var orderModelState by mutableStateOf<MOrderModel?>(null)
    var orderModel
        get() = orderModelState
        set(value) { orderModelState = value }

    fun loadExpressDetail(distributionOrderId: Int){
        viewModelScope.launch { ExpressLoadCoroutine(0, distributionOrderId, this@MallExpressVM).run() }
    }

    fun loadOrderDetail(venderSaleOrderId: Int){
        viewModelScope.launch { ExpressLoadCoroutine(1, venderSaleOrderId, this@MallExpressVM).run() }
    }
}
