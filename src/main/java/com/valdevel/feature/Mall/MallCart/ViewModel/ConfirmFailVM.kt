package com.valdevel.feature.Mall.MallCart.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cart.tasks.CartStepLambda
import com.valdevel.model.MallCart.ConfirmOrderResult
import com.valdevel.model.MallCart.PayType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/** The unpaid result page: pay again (checked by the server first) or go to the orders. */
class ConfirmFailVM : ViewModel() {
    val _aliPayEvent = MutableSharedFlow<Pair<String, Int>>()
    val aliPayEvent = _aliPayEvent.asSharedFlow()

    /** The server says how the order is paid: points, or else Alipay. */
    fun payCheck(saleOrderId: Int?) {
        viewModelScope.launch {
            payCheckAction(saleOrderId) { result: ConfirmOrderResult? ->
                if (saleOrderId != null) {
                    if (result?.getPayType() == PayType.ScorePay) scorePay(saleOrderId) else aliPay(saleOrderId)
                }
            }
        }
    }

    fun aliPay(saleOrderId: Int) {
        viewModelScope.launch { aliPayAction(saleOrderId) { info -> emitOrderInfo(info, saleOrderId) } }
    }

    fun scorePay(saleOrderId: Int) {
        viewModelScope.launch(block = CartStepLambda(saleOrderId, 1))
    }

    fun emitOrderInfo(info: String, saleOrderId: Int) {
        viewModelScope.launch { _aliPayEvent.emit(Pair(info, saleOrderId)) }
    }
}
