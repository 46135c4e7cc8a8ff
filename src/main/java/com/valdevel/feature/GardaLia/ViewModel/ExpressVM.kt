/*
 * Holds the Compose state for an order's express page: the phone dialog flag, the order details
 * and the express result. orderDetail and orderExpress each start ExpressOrderLoader on
 * Dispatchers.IO with the same kind of parameters and this view model, passing 0 or 1
 * respectively. onRoutes depends on orderResult already holding a recycle order code.
 */
package com.valdevel.feature.GardaLia.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.gardalia.coroutines.ExpressOrderLoader

import com.valdevel.model.Me.OrderModel.EMOrderResult
import com.valdevel.model.Me.OrderModel.EMPara
import com.valdevel.model.Me.OrderModel.EMScanExpressResult

import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.navigation.RouteNavigator

class ExpressVM : ViewModel() {
    // 是否显示联系方式弹窗
    var showPhoneDialog: Boolean by mutableStateOf(false)
    
    // 订单详情数据
    var orderResult: EMOrderResult? by mutableStateOf(null)
    var expressResult: EMScanExpressResult? by mutableStateOf(null)
    
    // The page's buttons: the courier's number (the phone dialog), the parcel's route page.
    fun onExpressPhone() { showPhoneDialog = true }
    fun onRoutes() {
        // Returns without navigating while orderResult, its order or the code is null, so the
        // route page cannot open before the details are set.
        val code = orderResult?.order?.recycleOrderCode ?: return
        // The pair's key matches the {recycleOrderCode} placeholder in the route.
        RouteNavigator.navigate("recycle/order/express/delivery/{recycleOrderCode}", "recycleOrderCode" to code)
    }

    // 获取订单详情
    fun orderDetail(recycleOrderCode: String) {
        val para = EMPara(recycleOrderCode = recycleOrderCode)
        viewModelScope.launch(Dispatchers.IO) { ExpressOrderLoader(0, para, this@ExpressVM) }
    }
    
    // 获取快递信息
    fun orderExpress(recycleOrderCode: String) {
        val para = EMPara(recycleOrderCode = recycleOrderCode)
        viewModelScope.launch(Dispatchers.IO) { ExpressOrderLoader(1, para, this@ExpressVM) }
    }
}
