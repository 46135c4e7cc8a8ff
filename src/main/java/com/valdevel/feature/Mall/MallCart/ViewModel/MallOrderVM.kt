/*
 * Holds order state as Compose state and starts order requests through MallOrderLoadAction,
 * passing a numeric mode and this model. loadOrderDetail takes an explicit order ID.
 * canRefundOrder and completeOrder instead read the ID from the loaded orderModel, so they only
 * act after it is set. Each request runs on Dispatchers.IO in viewModelScope and is cancelled when
 * the model is cleared.
 */
package com.valdevel.feature.Mall.MallCart.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.AbstractModel
import com.valdevel.model.MallMine.MOrderModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshots.SnapshotStateList
import cart.tasks.MallOrderLoadAction
import com.valdevel.model.MallHome.MProductModel

class MallOrderVM: ViewModel() {
    /**
     * Unlike the fields below, this is a plain var, so changing it does not recompose the UI.
     */
    var refundOrderId: Int? = null
    var orderModel: MOrderModel?  by mutableStateOf(null)
    var showServicePopup: Boolean  by mutableStateOf(false)
    var showPhonePopup: Boolean  by mutableStateOf(false)
    var showRefundSheet: Boolean  by mutableStateOf(false)
    var showRefundStatePopup: Boolean  by mutableStateOf(false)
    var abstractModel: AbstractModel? by mutableStateOf(null)

    var canRefundList: SnapshotStateList<MProductModel> = SnapshotStateList()
    fun loadOrderDetail(venderSaleOrderId: Int){
        viewModelScope.launch (Dispatchers.IO) {
            MallOrderLoadAction(2, venderSaleOrderId, this@MallOrderVM).run()
        }
    }

    fun canRefundOrder(){
        // Returns without launching anything when orderModel or its venderSaleOrderId is null.
        val orderId = orderModel?.venderSaleOrderId?.toInt()?:return
        viewModelScope.launch (Dispatchers.IO) {
            MallOrderLoadAction(0, orderId, this@MallOrderVM).run()
        }
    }

    fun completeOrder(){
        val orderId = orderModel?.venderSaleOrderId?.toInt()?:return
        viewModelScope.launch (Dispatchers.IO) {
            MallOrderLoadAction(1, orderId, this@MallOrderVM).run()
        }
    }
}
