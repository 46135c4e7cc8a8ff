/*
 * Backs the list of a customer's large-item orders, split into undoneList and doneList.
 * customerOrderId and updateTime hold the order the user is acting on. pay reads updateTime when
 * it is called, so that field must be set first. cancelOrder and cancelPay take no id and hand the
 * whole VM to LargeLoadLambda. Every request runs in an IO coroutine, and only the two list loads
 * check login first.
 */
package com.valdevel.feature.GardaLia.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.GardaLiaModel.WoodOrderModel
import com.valdevel.model.GardaLiaModel.WoodPayPara
import com.valdevel.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.gardalia.coroutines.LargeLoadLambda
import app.gardalia.coroutines.ViewTask

class LargeListVM : ViewModel() {
    var customerOrderId: Int? = null
    var updateTime: Long? = null

    var workPhone: String? = null

    var undoneList = mutableStateListOf<WoodOrderModel>()
    var doneList = mutableStateListOf<WoodOrderModel>()

    /**
     * 控制显示隐藏
     */
    var showService by mutableStateOf(false)

    var showGardaLia by mutableStateOf(false)

    var showCancelOrder by mutableStateOf(false)

    var showPay by mutableStateOf(false)

    var showReload by mutableStateOf(false)

    /**
     * 阿里支付数据监听！
     */
    val _aliPayEvent: MutableSharedFlow<String> = MutableSharedFlow()
    val aliPayEvent = _aliPayEvent.asSharedFlow()
    fun emitOrderInfo(info: String) {
        viewModelScope.launch {
            _aliPayEvent.emit(info)
        }

    }

    fun cancelOrder() {
        viewModelScope.launch(Dispatchers.IO) {
            LargeLoadLambda(this@LargeListVM, 0).invoke(this)
        }
    }

    fun pay() {
        // WoodPayPara captures updateTime at this point, so a later change to the field does not
        // affect this payment.
        val para = WoodPayPara(updateTime)
        viewModelScope.launch(Dispatchers.IO) {
            ViewTask(this@LargeListVM, para, 5).run(this)
        }
    }

    fun cancelPay() {
        viewModelScope.launch(Dispatchers.IO) {
            LargeLoadLambda(this@LargeListVM, 1).invoke(this)
        }
    }

    /**
     * When logged out, neither list load starts. getUndoneOrderList passes kind 3 and
     * getDoneOrderList passes kind 2.
     */
    fun getUndoneOrderList() {
        if (AppUtils.isLoggedIn()) {
            viewModelScope.launch(Dispatchers.IO) {
                LargeLoadLambda(this@LargeListVM, 3).invoke(this)
            }
        }
    }

    fun getDoneOrderList() {
        if (AppUtils.isLoggedIn()) {
            viewModelScope.launch(Dispatchers.IO) {
                LargeLoadLambda(this@LargeListVM, 2).invoke(this)
            }
        }
    }

}
