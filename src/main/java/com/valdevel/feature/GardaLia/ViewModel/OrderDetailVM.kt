/*
 * Holds the order detail screen's state in Compose states and starts its work in viewModelScope:
 * loading the order and its banner, a dial request, and a masked-number lookup. orderEntity and
 * bannerModel are backed by private mutable states, so composables that read them recompose when
 * they change. loadSecretPhone reads the order and the phone input, validates the resulting
 * number, and only then hands it to a background task. dialIntent is the read-only view of
 * _dialIntent.
 */
package com.valdevel.feature.GardaLia.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.GardaLiaModel.OrderEntity
import com.valdevel.model.HomeModel.HomeModel.BannerModel
import androidx.compose.runtime.mutableStateOf
import app.gardalia.coroutines.OrderDetailRefreshTask
import app.gardalia.coroutines.ViewTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.notice.NoticeState
import app.ui.gardalia.OrderDetailAction
import app.pager.orderDetail

class OrderDetailVM : ViewModel() {
    private val orderEntityState = mutableStateOf<OrderEntity?>(null)
    private val bannerModelState = mutableStateOf<BannerModel?>(null)
    var orderEntity: OrderEntity?
        get() = orderEntityState.value
        set(value) {
            orderEntityState.value = value
        }
    var bannerModel: BannerModel?
        get() = bannerModelState.value
        set(value) {
            bannerModelState.value = value
        }

    val showSecretPhoneView = mutableStateOf(false)
    val secretPhoneInput = mutableStateOf("")
    fun loadOrderDetail(id: Int?) {
        // Runs on Dispatchers.IO, and a null id is passed on unchanged.
        viewModelScope.launch(Dispatchers.IO) { ViewTask(id, this@OrderDetailVM, 7).run(this) }
    }
    fun loadOrderDetailBanner() {
        viewModelScope.launch(Dispatchers.IO) { orderDetail() }
    }
    fun emitDialIntent(value: String) {
        // Unlike the loaders, this launches on viewModelScope's default main dispatcher rather
        // than Dispatchers.IO.
        viewModelScope.launch { ViewTask(this@OrderDetailVM, value, 6).run(this) }
    }
    fun loadSecretPhone() {
        // A missing order, service order or phone falls back to an empty string, so the task never
        // receives null for either recycler number.
        val recycler_phone = orderEntity?.tServiceOrder?.recyclerPhone ?: ""
        val recycler_work_phone = orderEntity?.tServiceOrder?.recyclerWorkPhone?:""
        // Shared by reference with the coroutine task that uses it
        val phone_number = Ref.ObjectRef<String>()
        phone_number.element = ""
        // Typed input wins over the order's stored secretPhone, and whitespace is stripped in both
        // cases, so "123 4567 8901" becomes an 11-character string.
        if(secretPhoneInput.value.isNotEmpty()) {
            phone_number.element =
                secretPhoneInput.value.replace("\\s+".toRegex(), "")
        }else{
            phone_number.element =
                (orderEntity?.secretPhone?:"").replace("\\s+".toRegex(), "")
        }
        // Only the length is checked, not the characters. Any 11 characters left after whitespace
        // removal pass, while empty input with no stored number shows a notice and launches
        // nothing.
        if(phone_number.element.length !=  11)
        {
            NoticeState.showNotice("请输入正确手机号码")
            return
        }
        // Launched only after validation passes. The Ref is handed over, so the task sees the same
        // holder the checks above filled.
        viewModelScope.launch(Dispatchers.IO) { OrderDetailRefreshTask(phone_number,recycler_work_phone,recycler_phone ,this@OrderDetailVM).run() }
    }
    /**
     * A default MutableSharedFlow has no replay or buffer, so a number emitted while nothing
     * collects dialIntent is lost.
     */
    // The page's buttons (OrderDetailAction): rate the order (kind 2), call the recycler through
    // the masked number (the sheet, default kind).
    fun onReview() { OrderDetailAction(this, 2).invoke() }
    fun onCall() { OrderDetailAction(this, 3).invoke() }

    @JvmField
    val _dialIntent = MutableSharedFlow<String>()
    val dialIntent: SharedFlow<String> = _dialIntent.asSharedFlow()

}
