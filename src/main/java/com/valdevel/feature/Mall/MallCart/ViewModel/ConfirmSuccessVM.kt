package com.valdevel.feature.Mall.MallCart.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cart.tasks.ConfirmSuccessAction
import com.valdevel.model.HomeModel.HomeModel.OrderSuccessData
import com.valdevel.model.MallMine.MOrderModel
import kotlinx.coroutines.launch

/** The paid order's page: the order with its pickup site and the promotion images. */
class ConfirmSuccessVM : ViewModel() {
    var orderModel: MOrderModel? by mutableStateOf(null)
    var orderSuccessData: OrderSuccessData? by mutableStateOf(null)
    var enterSiteStatus by mutableStateOf(false)

    /** Loads the order (branch 0) and its lucky number / promotion data (branch 1). */
    fun loadOrderSuccessLuckNumber(saleOrderId: Int?) {
        viewModelScope.launch { ConfirmSuccessAction(0, saleOrderId, this@ConfirmSuccessVM).run() }
        viewModelScope.launch { ConfirmSuccessAction(1, saleOrderId, this@ConfirmSuccessVM).run() }
    }
}
