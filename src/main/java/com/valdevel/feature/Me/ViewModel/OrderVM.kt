/*
 * Holds Compose-observable state for several order list screens: per-tab lists, refresh and
 * loading flags, dialog flags and shared flows for one-off UI events. Public methods first update
 * the refresh or loading flags. They then work out a start offset or filter key from the current
 * list sizes and the tab index, and launch the matching suspend loader on Dispatchers.IO in
 * viewModelScope. isPull chooses between a refresh, which starts at 0, and an append, which starts
 * at the current list size. isInitialLoad is shared by every loader, so whichever one runs first
 * clears it instead of showing the refresh indicator.
 */
package com.valdevel.feature.Me.ViewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.GardaLiaModel.OrderEntity
import com.valdevel.model.Me.OrderModel.EMPara
import com.valdevel.model.Me.OrderModel.OrderCenterListType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.notice.NoticeState

class OrderVM : ViewModel(){

    /**
     * Read by loadSecretPhone for the recycler phones and the fallback secret phone; when it is
     * null, all three become empty strings.
     */
    var orderEntity: OrderEntity? = null

    // 添加状态标识，区分下拉刷新和上拉加载
    var isPull = true
    val isRefreshing: MutableState<Boolean> = mutableStateOf(false)
    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val hasMoreData: MutableState<Boolean> = mutableStateOf(true)
    /**
     * Starts true and is set false by the first refresh-type load of any list, so only that first
     * load skips setting isRefreshing.
     */
    val isInitialLoad: MutableState<Boolean> = mutableStateOf(true)

    var allDataEmpty by mutableStateOf(false)

    var list = SnapshotStateList<Any>()

    var selectedIndex = -1
    var firstRequest = true

    var unfinishedOrderList = SnapshotStateList<Any>()
    var recycleOrderList = SnapshotStateList<Any>()
    var unpayMallOrderList = SnapshotStateList<Any>()
    var mallOrderList = SnapshotStateList<Any>()
    var mallSelectedIndex by mutableStateOf(0)
    var showMallCancelOrderDialog by mutableStateOf(false)

    var _mallOrderBtnEvent = MutableSharedFlow<Int>()
    /**
     * The flows are MutableSharedFlow with no replay, so a value emitted while no collector is
     * active is lost.
     */
    val mallOrderBtnEvent: SharedFlow<Int> = _mallOrderBtnEvent.asSharedFlow()

    val _aliPayEvent = MutableSharedFlow<Pair<String,Int>>()
    val aliPayEvent: SharedFlow<Pair<String,Int>> = _aliPayEvent.asSharedFlow()

    var allExpressOrderList = SnapshotStateList<Any>()
    var waitExpressOrderList = SnapshotStateList<Any>()
    var driveExpressOrderList = SnapshotStateList<Any>()
    var doneExpressOrderList = SnapshotStateList<Any>()
    /**
     * Keyed by tab index; putIfAbsent keeps the first entry, and isLoaded treats a missing key as
     * false.
     */
    var loadedPages = mutableMapOf<Int, Boolean>()
    fun addLoaded(index: Int) {
        loadedPages.putIfAbsent(index, true)
    }

    fun isLoaded(index: Int): Boolean {
        return loadedPages[index]==true
    }

    // 页面防抖
    fun getOrderCenterCSS(comeType: OrderCenterListType) {
        // firstRequest is never reset in this class, so only the first call in this ViewModel's
        // lifetime launches getOrderCenterCSE.
        if(firstRequest){
            firstRequest = false
            viewModelScope.launch(Dispatchers.IO) { getOrderCenterCSE(comeType) }
        }
    }

    fun cancelOrder(saleOrderId: Int, index: Int){
        viewModelScope.launch(Dispatchers.IO) { cancelOrderCSE(saleOrderId,index) }
    }

    fun loadMallUnpayOrderList(index: Int){
        // Only index 1 touches the refresh flags; any other index launches the loader with the
        // flags unchanged.
        if (index == 1) {
            if (isInitialLoad.value) {
                isInitialLoad.value = false
            } else {
                isRefreshing.value = true
            }
        }
        viewModelScope.launch(Dispatchers.IO) {loadMallUnpayOrderData()}
    }

    val showSecretPhoneView: MutableState<Boolean> = mutableStateOf(false)
    val secretPhoneInput: MutableState<String> = mutableStateOf("")

    fun urgeOrder(orderId: Int?){
        viewModelScope.launch(Dispatchers.IO) { urgeOrderCSE(orderId) }
    }

    fun scorePay(saleOrderId: Int, index: Int){
        viewModelScope.launch(Dispatchers.IO) { scorePayCSE(saleOrderId, index) }
    }

    fun completeOrder(venderSaleOrderId: Int, index: Int){
        viewModelScope.launch(Dispatchers.IO) { completeOrderCSE(venderSaleOrderId, index) }
    }

    fun loadRecycleOrder(){
        // para is the start offset: 0 for a pull, otherwise the loaded count, e.g. 20 recycle
        // orders already shown gives a next request starting at 20.
        var para = 0
        if(isPull){
            if(isInitialLoad.value){
                isInitialLoad.value = false
            } else {
                isRefreshing.value = true
            }
        }else{
            para = recycleOrderList.size
            isLoading.value = true
        }
        viewModelScope.launch(Dispatchers.IO) {loadRecycleOrderData(para)}
    }

    fun loadMallOrderList(index: Int){
        // Every call is treated as a refresh; there is no append path here.
        if(isInitialLoad.value){
            isInitialLoad.value = false
        } else {
            isRefreshing.value = true
        }

        // Any index outside 0..3, negative ones included, falls through to "completedCount".
        val para = when(index){
            0 -> "all"
            1 -> "unPayCount"
            2 -> "payedCount"
            3 -> "deliveringCount"
            else -> "completedCount"
        }
        viewModelScope.launch(Dispatchers.IO) { loadMallOrderData(para)}
    }

    fun emitOrderInfo(info: String,index: Int){
        // Runs on viewModelScope's main dispatcher, not IO.
        viewModelScope.launch { emitOrderInfoCSE(info,index) }
    }

    fun payCheck(saleOrderId: Int?,index: Int){
        viewModelScope.launch(Dispatchers.IO) { payCheckCSE(saleOrderId,index) }
    }

    fun aliPay(saleOrderId: Int){
        viewModelScope.launch(Dispatchers.IO) { aliPayCSE(saleOrderId) }
    }

    fun loadSecretPhone(){
        val service = orderEntity?.tServiceOrder
        val recyclerPhone = service?.recyclerPhone.orEmpty()
        val recyclerWorkPhone = service?.recyclerWorkPhone.orEmpty()
        // Typed input wins over the stored secretPhone; whitespace is removed before checking,
        // e.g. "123 4567 8901" becomes 11 characters and passes.
        val secretPhone = if(secretPhoneInput.value.isNotEmpty()){
            secretPhoneInput.value.replace(Regex("\\s+"),"")
        } else {
            orderEntity?.secretPhone.orEmpty().replace(Regex("\\s+"),"")
        }
        // Only length is checked, not digits; empty or wrong-length input shows the notice and
        // launches nothing.
        if(secretPhone.length != 11){
            NoticeState.showNotice("请输入正确手机号码")
            return
        }
        viewModelScope.launch(Dispatchers.IO) { loadSecretPhoneData(secretPhone,recyclerWorkPhone,recyclerPhone) }
    }

    val _dialIntent = MutableSharedFlow<String>()
    val dialIntent: SharedFlow<String> = _dialIntent.asSharedFlow()
    fun emitDialIntent(value: String) {
        viewModelScope.launch { _dialIntent.emit(value) }
    }

    fun loadEMOrderList(index: Int){
        // Tab 0 and any unknown index send a null status.
        val status = when(index){
            0 -> null
            1 -> 20
            2 -> 30
            3 -> 50
            else -> null
        }
        var num: Int = 0
        // A tab not yet recorded in loadedPages keeps num at 0 and touches no flags, whatever
        // isPull says; this method never calls addLoaded itself.
        if(isLoaded(index)){
            if(isPull){
                if(isInitialLoad.value){
                    isInitialLoad.value = false
                } else {
                    isRefreshing.value = true
                }
            }else{
                isLoading.value = true
                // For an append, the offset is the size of that tab's list, so the next page
                // continues after the items already shown.
                num = when(index){
                    0 -> allExpressOrderList.size
                    1 -> waitExpressOrderList.size
                    2 -> driveExpressOrderList.size
                    3 -> doneExpressOrderList.size
                    else -> 0
                }
            }
        }
        val para = EMPara(status, start = num)

        viewModelScope.launch(Dispatchers.IO) {loadEMOrderData(para,index)}
    }


}
