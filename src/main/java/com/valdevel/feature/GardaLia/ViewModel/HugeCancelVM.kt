package com.valdevel.feature.GardaLia.ViewModel

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.gardalia.coroutines.ViewTask
import app.notice.NoticeState
import app.pager.ActionCoroutine

import com.valdevel.model.GardaLiaModel.CancelOrderPara
import com.valdevel.model.GardaLiaModel.OrderCancelModel

import state.ComposeUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import collections.ProductList

class HugeCancelVM : ViewModel() {
    var orderId: Int? = null
    
    val list = ProductList()
    
    // 选中的原因
    val selectedModel: MutableState<OrderCancelModel?> = ComposeUtils.mutableState<OrderCancelModel?>(null)
    
    // 输入文本
    val inputText: MutableState<String> = ComposeUtils.mutableState<String>("")
    
    // 取消订单
    fun cancelOrder() {
        // A reason must be picked first: without one the user sees a notice and no request is
        // sent.
        if (selectedModel.value == null) {
            NoticeState.showNotice("请选择原因")
            return
        }
        
        // The free text goes along as is, even when empty.
        val para = CancelOrderPara(orderId, selectedModel.value?.name, inputText.value)
        // No view model is passed here, unlike loadCancelReason.
        viewModelScope.launch(Dispatchers.IO, block = ActionCoroutine(para, null, 3))
    }
    
    // 加载取消原因
    fun loadCancelReason(workOrderTypeId: Int?) {

        // workOrderTypeId may be null and is passed on unchanged.
        viewModelScope.launch(Dispatchers.IO, block = ViewTask(workOrderTypeId, this@HugeCancelVM, null, 2))
    }
}
