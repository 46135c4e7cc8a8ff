/*
 * Drives the detail screen of one large-item order. Each action starts an IO coroutine that hands
 * the order id and this VM to a helper. The actions differ only by a kind code, so results come
 * back through the helpers rather than as return values. orderModel and the show flags are the
 * state the screen reads, and payment data leaves through aliPayEvent.
 */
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
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.gardalia.coroutines.LargeDetailLoadLambda
import app.gardalia.coroutines.OrderDetailCallback
import app.gardalia.coroutines.UiActionHandler
import textcontextmenu.ContextMenuShowLambda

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
        // Launched so that callers need not suspend; viewModelScope runs it on the main
        // dispatcher.
        viewModelScope.launch {
            _aliPayEvent.emit(info)
        }

    }

    /**
     * cancelOrder, cancelPay and loadOrderDetail differ only in the kind code 0, 1 or 2 that goes
     * with the id.
     */
    fun cancelOrder(customerOrderId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            LargeDetailLoadLambda(customerOrderId, this@LargeDetailVM, 0).invoke(this)
        }
    }

    fun cancelPay(customerOrderId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            LargeDetailLoadLambda(customerOrderId, this@LargeDetailVM, 1).invoke(this)
        }
    }

    fun loadOrderDetail(customerOrderId: Int?) {
        viewModelScope.launch(Dispatchers.IO) {
            LargeDetailLoadLambda(customerOrderId, this@LargeDetailVM, 2).invoke(this)
        }
    }

    fun pay(customerOrderId: Int?, updateTime: Long?) {
        // The response goes to OrderDetailCallback with this VM and to UiActionHandler.
        val para = WoodPayPara(updateTime)
        viewModelScope.launch(Dispatchers.IO) {
            RequestExecutor.handleResponse(CoroutineRunner.execute { ContextMenuShowLambda(customerOrderId, para, 3).invoke() }, OrderDetailCallback(this@LargeDetailVM, 1), UiActionHandler(2))
        }
    }

}
