package com.valdevel.feature.GardaLia.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.GardaLiaModel.WoodOrderModel
import com.valdevel.model.GardaLiaModel.WoodPayPara
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class LargeDetailVM : ViewModel() {


    /**
     * 控制显示隐藏
     */
    var showService by mutableStateOf(false)

    var showGardaLia by mutableStateOf(false)

    var showCancelOrder by mutableStateOf(false)

    var showPay by mutableStateOf(false)

    var showReload by mutableStateOf(false)

    var orderModel by mutableStateOf(null as WoodOrderModel?)

    /**
     * 阿里支付数据监听！
     */
    val _aliPayEvent: MutableSharedFlow<String> = MutableSharedFlow()

    val aliPayEvent = _aliPayEvent.asSharedFlow()
    fun emitOrderInfo(info: String) {
        // Launching the emit keeps the caller from suspending. The coroutine is cancelled with the
        // ViewModel, so a pending emit can be lost.
        viewModelScope.launch {
            _aliPayEvent.emit(info)
        }

    }

    fun cancelOrder(customerOrderId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            // The extra receiver argument makes this call resolve to the top-level cancelOrder,
            // not back to this method.
            cancelOrder(customerOrderId, this@LargeDetailVM)
        }
    }

    fun cancelPay(customerOrderId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            cancelPay(customerOrderId, this@LargeDetailVM)
        }
    }

    fun loadOrderDetail(customerOrderId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            loadOrderDetail(customerOrderId, this@LargeDetailVM)
        }
    }

    fun pay(customerOrderId: Int?, updateTime: Long?) {
        // updateTime is passed through unchanged and may be null.
        val para = WoodPayPara(updateTime)
        viewModelScope.launch(Dispatchers.IO) {
            pay(customerOrderId, para, this@LargeDetailVM)
        }
    }

}
