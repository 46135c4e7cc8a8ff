/*
 * Backs a cancel-order screen whose reason list, chosen reason and typed text are Compose state.
 * loadCancelReason starts a ViewTask with the type id, this view model and 2 on Dispatchers.IO.
 * cancelOrder first requires a chosen reason, then sends the order id, reason name and text.
 */
package com.valdevel.feature.GardaLia.ViewModel

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.gardalia.coroutines.ViewTask
import app.notice.NoticeState
import app.pager.cancelOrder

import com.valdevel.model.GardaLiaModel.CancelOrderPara
import com.valdevel.model.GardaLiaModel.OrderCancelModel

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


class HugeCancelVM : ViewModel() {
    /**
     * Passed into CancelOrderPara as it is, null included.
     */
    var orderId: Int? = null
    
    val list = mutableStateListOf<OrderCancelModel>()
    
    // 选中的原因
    val selectedModel: MutableState<OrderCancelModel?> = mutableStateOf<OrderCancelModel?>(null)
    
    // 输入文本
    val inputText: MutableState<String> = mutableStateOf<String>("")
    
    // 取消订单
    fun cancelOrder() {
        if (selectedModel.value == null) {
            NoticeState.showNotice("请选择原因")
            return
        }
        
        val para = CancelOrderPara(orderId, selectedModel.value?.name, inputText.value)
        // This call resolves to the imported app.pager function that takes para, not to this
        // method, which takes no arguments.
        viewModelScope.launch(Dispatchers.IO) { cancelOrder(para) }
    }
    
    // 加载取消原因
    fun loadCancelReason(workOrderTypeId: Int?) {

        viewModelScope.launch(Dispatchers.IO) { ViewTask(workOrderTypeId, this@HugeCancelVM, 2).run(this) }
    }
}
