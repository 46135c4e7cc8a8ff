/*
 * Handles an unpaid order. It loads the order's detail and calls unpayOrderTask in two modes, or
 * scorePayAction and payCheckAction. It then relays info and order ID pairs to the UI through a
 * shared flow. Network work runs in viewModelScope on Dispatchers.IO.
 */
package com.valdevel.feature.Mall.MallCart.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.MallMine.MOrderModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import cart.tasks.unpayOrderTask

class UnpayVM : ViewModel() {
    var unpayOrderDetail by mutableStateOf<MOrderModel?>(null)

    /**
     * With default settings there is no replay or buffer. An emit suspends until every current
     * collector takes the value, and a value emitted with no collector is lost.
     */
    val _aliPayEvent = MutableSharedFlow<Pair<String, Int>>()
    val aliPayEvent = _aliPayEvent.asSharedFlow()

    fun loadUnpayOrderDetail(saleOrderId: Int){
        viewModelScope.launch (Dispatchers.IO) {
            unpayOrderTask(1, saleOrderId, this@UnpayVM)
        }
    }

    fun aliPay(saleOrderId: Int){
        viewModelScope.launch (Dispatchers.IO) {
            unpayOrderTask(0, saleOrderId, this@UnpayVM)
        }
    }

    fun scorePay(saleOrderId: Int){
        viewModelScope.launch (Dispatchers.IO) {
            scorePayAction(saleOrderId)
        }
    }

    fun payCheck(saleOrderId: Int?){
        viewModelScope.launch (Dispatchers.IO) {
            payCheckAction(saleOrderId, this@UnpayVM)
        }
    }

    fun emitOrderInfo(info: String, saleOrderId: Int){
        // Launches on viewModelScope's main dispatcher, so IO-thread callers hand off the pair
        // without suspending.
        viewModelScope.launch {
            _aliPayEvent.emit(Pair(info, saleOrderId))
        }
    }
}
