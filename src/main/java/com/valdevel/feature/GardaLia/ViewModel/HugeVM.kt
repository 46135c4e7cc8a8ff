package com.valdevel.feature.GardaLia.ViewModel

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.valdevel.model.GardaLiaModel.GardaLiaStatus
import com.valdevel.model.GardaLiaModel.CreateOrderData
import com.valdevel.model.GardaLiaModel.OrderEntity
import com.valdevel.model.GardaLiaModel.PreTimModel
import com.valdevel.model.GardaLiaModel.PreTimeList
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.HomeModel.HomeModel.ConfigDataModel
import com.valdevel.model.HomeModel.HomeModel.RemarkModel
import com.valdevel.model.HomeModel.HomeModel.RemarkType
import com.valdevel.util.AppUtils
import com.valdevel.util.LocationHelper
import compose.ComposeUtils
import app.api.LocationEvent
import app.api.LocationPermissionState
import app.ui.MarkerData
import notice.Notice
import snapshots.ProductList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HugeVM : ViewModel() {

    lateinit var locationService: LocationHelper//定位服务变量
    val configData = ComposeUtils.stateOf<ConfigDataModel?>(null)
    val checkSwitch = ComposeUtils.stateOf(false)//开关
    val remarkList = ProductList<RemarkModel>()
    val siteModel = ComposeUtils.stateOf<SiteModel?>(null)//地址model
    val showPreUI = ComposeUtils.stateOf(false)//显示当前预约UI
    val timeList = ProductList<PreTimModel>()//预约时间段
    val selectedTimeList = ComposeUtils.stateOf<PreTimeList?>(null)
    val selectedTimeModel = ComposeUtils.stateOf<PreTimModel?>(null)
    var gardaLiaStatus = ComposeUtils.stateOf<GardaLiaStatus>(GardaLiaStatus.normal)
    val orderEntity = ComposeUtils.stateOf<OrderEntity?>(null)
    var showSuccessOrderDialog = ComposeUtils.stateOf(false)
    var showFailOrderDialog = ComposeUtils.stateOf(false)
    val failMessage = ComposeUtils.stateOf("")
    var showFailCallDialog = ComposeUtils.stateOf(false)
    var showCommonNoticeDialog = ComposeUtils.stateOf(false)
    val createOrderData = ComposeUtils.stateOf<CreateOrderData?>(null)//创建订单model

    //取消订单和加急订单
    val showCancelOrderDialog = ComposeUtils.stateOf(false) //取消订单弹窗
    val urged = ComposeUtils.stateOf(false)

    //显示专属手机号码弹窗
    val showSecretPhoneView = ComposeUtils.stateOf(false)

    //显示专属手机号码输入框
    val secretPhoneInput = ComposeUtils.stateOf("")

    var mapCenter: LatLng by ComposeUtils.stateOf(AppUtils.defaultLatLng)

    private val _moveCameraEvent = MutableSharedFlow<LatLng>()
    val moveCameraEvent = _moveCameraEvent.asSharedFlow()
    private val _markerList = ProductList<MarkerData>()
    private val _markerEvents = MutableStateFlow<List<MarkerData>>(emptyList())
    val markerEvents = _markerEvents.asStateFlow()

    var shouldShowRationale by ComposeUtils.stateOf(false)
    var hasRequestedLocationPermission by ComposeUtils.stateOf(false)
    var locationPermissionState: LocationEvent by
        ComposeUtils.stateOf<LocationEvent>(LocationPermissionState.WaitingAuthorization)//定位权限
    val locationEvents = MutableSharedFlow<LocationEvent>()

    init {
        loadRecycleConfig()
        loadUnfinishedOrder()//获取未完成订单
    }

    private val _dialIntent = MutableSharedFlow<String>()
    val dialIntent = _dialIntent.asSharedFlow()

    /**
     * 初始化服务能力
     */
    fun initLocation(context: Context) {
        locationService = LocationHelper(context)
        observeLocationState()
    }

    /**
     * Collects with collectLatest, so a newer location event cancels handling of the previous one.
     * After the first successful fix, locating stops, and reLocation has to start it again.
     */
    private fun observeLocationState() {
        viewModelScope.launch {
            locationService.locationEvents.collectLatest { state ->
                when (state) {
                    is LocationEvent.InitLocation -> {

                    }

                    is LocationEvent.AsyncClientKey -> {

                    }

                    is LocationEvent.LocationFail -> {

                    }

                    is LocationEvent.LocationSuccess -> {
                        moveTo(state.latitude, state.longitude)
                        locationService.stopLocation()

                    }
                }
            }
        }
    }

    /**
     * 移动地图至指定位置
     */
    fun moveTo(lat: Double, lng: Double) {
        viewModelScope.launch {
            // The shared flow has no replay or buffer, so a camera move emitted while nothing is
            // collecting is dropped, not queued.
            _moveCameraEvent.emit(LatLng(lat, lng))
        }
    }

    //重新定位
    fun reLocation() {
        // Needs initLocation to have run first, because locationService is lateinit and reading it
        // earlier throws UninitializedPropertyAccessException.
        locationService.startLocation()
    }

    /**
     * 更新地图marker
     */
    fun updateMarkers(list: List<MarkerData>) {
        _markerList.clear()
        _markerList.addAll(list)
        // The state flow holds the caller's list itself, not the copy kept in _markerList.
        _markerEvents.value = list
    }

    fun changeSelected(selectedModel: RemarkModel) {
        // An id that is not in remarkList leaves the list unchanged.
        val index = remarkList.indexOfFirst { it.id == selectedModel.id }
        if (index != -1) {
            // 仅对选中的项生成副本，其余项保持不变
            remarkList[index] = remarkList[index].copy(checked = !selectedModel.checked)
        }
    }

    /**
     * 创建订单，立即呼货或预约呼货
     */
    fun createOrder() {
        if (siteModel.value == null) {
            Notice.show("请选择回收地址")
            return
        }

        val orderUrl = "https://www.service.example/api/customer/app/auth/deal/createOrder"
        val order = "https://www.service.example/api/customer/app/auth/deal/createAppointmentOrder"
        var urlObj = ""
        // No selected time slot means an immediate order; any selected slot switches to the
        // appointment endpoint.
        if (selectedTimeModel.value == null) {//立即呼货
            urlObj = orderUrl
        } else {
            urlObj = order//预约呼货
        }
        var arr: String = ""
        for (item in remarkList) {
            // Items of type LAST, unchecked items, and items with null or empty txt are left out
            // of the remark.
            if (item.type != RemarkType.LAST && item.checked && (item.txt?.isNotEmpty()
                    ?: "".isNotEmpty()) == true
            ) {
                arr += item.txt + ","
            }
        }
        // Removes the trailing comma, so remarks "A" and "B" give "A,B". When nothing was picked
        // the string stays empty, and orderRemark is sent as null.
        arr = arr.dropLast(1)
        // Every remark is unchecked, and the switch below is reset, before the request is sent.
        // The choices are therefore cleared whatever the outcome.
        val copyList = (remarkList.map { it.copy(checked = false) })
        remarkList.clear()
        remarkList.addAll(copyList)
        siteModel.value?.let { model ->
            val currentSite = siteModel.value
            val orderSite = model.copy(
                telNo = currentSite?.telNo,
                codeOvertdue = checkSwitch.value,
                appointStartDate = selectedTimeModel.value?.appointStartDate,//预约时间段
                appointEndDate = selectedTimeModel.value?.appointEndDate,//预约时间段
                orderRemark = if (arr.isNotEmpty()) arr else null,
                orderSource = 5,
            )
            checkSwitch.value = false
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val data = HugeCallService.createOrder(
                        urlObject = urlObj, createOrderData = orderSite
                    )
                    // Every outcome, including an exception, resets hasExecuted to false, so a new
                    // order can be attempted.
                    if (data.success == true) {
                        hasExecuted = false
                        gardaLiaStatus.value = GardaLiaStatus.success
                        loadUnfinishedOrder()
                    } else {
                        hasExecuted = false
                        gardaLiaStatus.value = GardaLiaStatus.fail
                        Notice.show(data.msg)
                    }
                } catch (e: Exception) {
                    hasExecuted = false
                    gardaLiaStatus.value = GardaLiaStatus.fail
                }
            }
        }
    }

    fun loadDefaultSite(block: (SiteModel) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiService.getDefaultSite()
                // The block runs on the IO dispatcher. If the request fails, the error is
                // swallowed and the block is never called.
                block(response)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 获取区域关联式消息
     */
    fun getRegionDetail() {
        val gson = AppUtils.gson
        val regionModel = AppUtils.getRegionModel()
        val model = regionModel?.id
        // Nothing is requested when no region model or region id is stored.
        model?.let {
            val intId = model.toInt()
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    ApiService.getRegionDetail(intId)
                } catch (e: Exception) {
                    Notice.show("联网失败")
                }
            }
        }
    }

    /**
     * 预约时间
     */
    fun loadPreTime() {
        // The time slots depend on the community of the chosen address, so without one the request
        // is never made.
        if (siteModel.value?.communityId == null) {
            Notice.show("请先选择地址~")
            return
        }
        siteModel.value?.let { site ->
            site.communityId?.let { communityId ->
                val intId = communityId.toInt()
                viewModelScope.launch(Dispatchers.IO){
                    try {
                        val pairToNumbers = ApiService.validateCommunity(intId)
                        if (pairToNumbers.success == true) {
                            Notice.show("请选择预约时间段~")
                            showPreUI.value = true

                            pairToNumbers.data?.let {
                                timeList.clear()
                                timeList.addAll(it)
                            }
                        } else {
                            Notice.show(pairToNumbers.msg)
                        }
                    } catch (e: Exception) {
                        Notice.show("联网异常")
                    }
                }
            }
        }
    }

    fun emitDialIntent(value: String) {
        viewModelScope.launch {
            _dialIntent.emit(value)
        }
    }

    /**
     * 普通呼货订单
     */
    fun loadUnfinishedOrder() {
        val gson = AppUtils.gson
        val isLogin = AppUtils.isLoggedIn()//登录状态
        // Also runs from init, so a logged-out user starts with no order loaded.
        if (!isLogin) {//未登录时不加载订单
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = HugeCallService.loadUnfinishedOrder()
                if (data.success == true) {
                    orderEntity.value = data.data
                    if(orderEntity.value != null){
                        // The stored order is only overwritten when the server returned one. A
                        // null order leaves the previously stored one in place.
                        AppUtils.setOrderModel(orderEntity.value)
                    }
                    // Codes 10, 20, 30 and 80 all count as processing, 40 as arrived, 50 as
                    // method, 60 as cancel and 70 as comfirm. A missing order or any other code
                    // gives normal.
                    val status = when (orderEntity.value?.tServiceOrder?.serviceStatus) {
                        10 -> GardaLiaStatus.processing
                        20 -> GardaLiaStatus.processing
                        30 -> GardaLiaStatus.processing
                        40 -> GardaLiaStatus.arrived
                        50 -> GardaLiaStatus.method
                        60 -> GardaLiaStatus.cancel
                        70 -> GardaLiaStatus.comfirm
                        80 -> GardaLiaStatus.processing
                        else -> GardaLiaStatus.normal
                    }

                    // Only a cancelled order (code 60) opens the fail dialog.
                    if (status == GardaLiaStatus.cancel) { //订单取消了
                        showFailOrderDialog.value = true
                    }
                } else {
                    // A failed response clears the order and returns the screen to the normal
                    // state.
                    orderEntity.value = null
                    gardaLiaStatus.value = GardaLiaStatus.normal
                }
            } catch (e: Exception) {
            }
        }

    }

    /**
     * 加急订单
     */
    fun urgeOrder() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val data = HugeCallService.urgeOrder()
                if (data.success == true) {//加急成功状态停留500毫秒
                    // Waits 500 ms after a successful urge before urged is set and the notice is
                    // shown.
                    delay(500)
                    //加急服务成功
                    urged.value = true
                    Notice.show("加急成功")
                }else{
                    Notice.show(data.msg)
                }
            } catch (e: Exception) {
                Notice.show("加急服务系统异常")
            }

        }
    }

    /**
     * 加载公司定位
     */
    fun loadHugeLocation() {
        // Only emits a dial intent when the order has a recyclerWorkPhone. A missing order or
        // number does nothing.
        orderEntity.value?.tServiceOrder?.recyclerWorkPhone.let {
            it?.let { it1 ->
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        _dialIntent.emit(it1)
                    } catch (e: Exception) {
                        Notice.show("跳转异常")
                    }
                }
            }
        }
    }

    /**
     * 加载回收定位
     */
    fun loadStoreLocation() {
        siteModel.value?.communityId?.let {
            val intId = it.toInt()
            viewModelScope.launch(Dispatchers.IO){
                try {
                    val recycleLocation = ApiService.getRecycleLocation(intId)
                    if (recycleLocation.success != true) {
                        Notice.show(recycleLocation.msg)
                    }
                } catch (e: Exception) {
                    Notice.show("导航发起异常")
                }
            }
        }
    }


    /**
     * 加载回收配置数据
     */
    fun loadJsonRecycleConfigData(url: String, callback: (ConfigDataModel) -> Unit) {
        // Runs on viewModelScope's default dispatcher rather than IO, so the callback is invoked
        // there. Failures are swallowed and the callback is skipped.
        viewModelScope.launch {
            try {
                val config = ApiService.loadRecycleConfigData(url)
                callback(config)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * 获取后台配置
     */
    fun loadRecycleConfig() {
        viewModelScope.launch (Dispatchers.IO) {
            try {
                val config = ApiService.loadRecycleConfig()
                configData.value = config
            } catch (e: Exception) {
            }
        }
    }

    fun loadSecretPhone() {
        val userPhone = orderEntity.value?.tServiceOrder?.recyclerPhone ?: ""
        val recyclerWorkPhone = orderEntity.value?.tServiceOrder?.recyclerWorkPhone ?: ""
        var secretPhone = ""
        // Typed input takes priority over the order's stored secretPhone. All whitespace is
        // removed from both, so "138 0000 0000" becomes 11 characters.
        secretPhone = if (secretPhoneInput.value.isNotEmpty()) {
            secretPhoneInput.value.replace("\\s+".toRegex(), "")
        } else {
            orderEntity.value?.secretPhone.orEmpty()
                .replace("\\s+".toRegex(), "") //移除字符串中的空白字符
        }
        // Only the length is checked, and it must be exactly 11. An empty input with no stored
        // number fails here.
        if (secretPhone.length != 11) {
            Notice.show("请输入正确手机号码")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val isExist = ApiService
                    .secretGardaLia(secretPhone, recyclerWorkPhone, userPhone)
                if (isExist.success == true) {
                    // The phone view closes only when the server reports success. Exceptions are
                    // swallowed without a notice.
                    showSecretPhoneView.value = false
                } else {
                    Notice.show(isExist.msg)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Set back to false after every createOrder attempt.
     */
    var hasExecuted = false

}
