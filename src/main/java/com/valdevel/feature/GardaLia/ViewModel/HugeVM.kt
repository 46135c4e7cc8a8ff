/*
 * Holds the state of a map screen for ordering a bulk pickup and turns user actions into requests.
 * Compose state fields (address, remarks, time slots, current order, dialogs) drive the UI, and
 * shared or state flows carry one-off events such as camera moves, markers and dial intents.
 * Creating the view model loads the backend config and, for a logged-in user, the unfinished
 * order. initLocation must run before reLocation, because both use the lateinit location helper.
 * Network work is launched on the IO dispatcher through runner and callback objects that receive
 * this view model, and the results of other pages come back through the on...Result handlers.
 */
package com.valdevel.feature.GardaLia.ViewModel

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amap.api.maps.model.LatLng
import com.valdevel.model.GardaLiaModel.GardaLiaStatus
import com.valdevel.model.GardaLiaModel.CreateOrderData
import com.valdevel.model.GardaLiaModel.DefaultSiteResult
import com.valdevel.model.GardaLiaModel.OrderEntity
import com.valdevel.model.GardaLiaModel.PreTimModel
import com.valdevel.model.GardaLiaModel.PreTimeList
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.HomeModel.HomeModel.ConfigDataModel
import com.valdevel.model.HomeModel.HomeModel.RemarkModel
import com.valdevel.model.HomeModel.HomeModel.RemarkType
import com.valdevel.util.AppUtils
import com.valdevel.util.LocationHelper
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.api.LocationEvent
import app.api.LocationPermissionState
import app.ui.MarkerData
import app.notice.NoticeState
import app.action2.HugeVMCoroutine
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.di.ServiceLocator
import app.gardalia.coroutines.DialIntentEmitter
import app.gardalia.coroutines.HugeCallLoader
import app.gardalia.coroutines.HugeCallSuspendLambda
import app.gardalia.coroutines.SecretHugeCallRunner
import app.gardalia.coroutines.SubmitSiteTask
import com.valdevel.util.LocationState
import kotlin.jvm.internal.Ref
import android.net.Uri
import app.action2.HugeVMCallback
import app.navigation.RouteNavigator
import com.valdevel.model.GardaLiaModel.ComeSiteListPageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class HugeVM : ViewModel() {

    /**
     * Reading this before initLocation throws UninitializedPropertyAccessException;
     * observeLocationState and reLocation both depend on it.
     */
    lateinit var locationService: LocationHelper//定位服务变量
    val configData = mutableStateOf<ConfigDataModel?>(null)
    val checkSwitch = mutableStateOf(false)//开关
    val remarkList = mutableStateListOf<RemarkModel>()
    val siteModel = mutableStateOf<SiteModel?>(null)//地址model
    val showPreUI = mutableStateOf(false)//显示当前预约UI
    val timeList = mutableStateListOf<PreTimeList>()//预约时间段
    val selectedTimeList = mutableStateOf<PreTimeList?>(null)
    val selectedTimeModel = mutableStateOf<PreTimModel?>(null)
    var gardaLiaStatus = mutableStateOf<GardaLiaStatus>(GardaLiaStatus.normal)
    val orderEntity = mutableStateOf<OrderEntity?>(null)
    var showSuccessOrderDialog = mutableStateOf(false)
    var showFailOrderDialog = mutableStateOf(false)
    val failMessage = mutableStateOf("")
    var showFailCallDialog = mutableStateOf(false)
    var showCommonNoticeDialog = mutableStateOf(false)
    val createOrderData = mutableStateOf<CreateOrderData?>(null)//创建订单model

    //取消订单和加急订单
    val showCancelOrderDialog = mutableStateOf(false) //取消订单弹窗
    val urged = mutableStateOf(false)

    //显示专属手机号码弹窗
    val showSecretPhoneView = mutableStateOf(false)

    //显示专属手机号码输入框
    val secretPhoneInput = mutableStateOf("")

    var mapCenter: LatLng by mutableStateOf(AppUtils.defaultLatLng)

    /**
     * No replay and no buffer: a camera move emitted while nothing collects is lost, and a new
     * collector does not get the last position.
     */
    val _moveCameraEvent = MutableSharedFlow<LatLng>()
    val moveCameraEvent = _moveCameraEvent.asSharedFlow()
    private val _markerList = mutableStateListOf<MarkerData>()
    /**
     * Holds only the latest marker list and replays it to new collectors; assigning a list equal
     * to the current one sends no update.
     */
    private val _markerEvents = MutableStateFlow<List<MarkerData>>(emptyList())
    val markerEvents = _markerEvents.asStateFlow()

    var shouldShowRationale by mutableStateOf(false)
    var hasRequestedLocationPermission by mutableStateOf(false)
    var locationPermissionState: LocationEvent by
        mutableStateOf<LocationEvent>(LocationPermissionState.seventh)//定位权限
    val locationEvents = MutableSharedFlow<LocationEvent>()

    /**
     * Both loads only launch coroutines and return at once, so the fields they fill stay at their
     * defaults until the replies arrive.
     */
    init {
        loadRecycleConfig()
        loadUnfinishedOrder()//获取未完成订单
    }

    val _dialIntent = MutableSharedFlow<String>()
    val dialIntent = _dialIntent.asSharedFlow()

    /**
     * 初始化服务能力
     */
    fun initLocation(context: Context) {
        // Each call creates a new helper and starts another collection on it.
        locationService = LocationHelper(context)
        observeLocationState()
    }

    private fun observeLocationState() {
        viewModelScope.launch {
            // Only successful states act. The first fix moves the camera and stops location, so
            // later positions need reLocation to start it again.
            locationService.locationState.collectLatest { state ->
                state as LocationState
                if (state.isSuccess) {
                        moveTo(state.latitude!!, state.longitude!!)
                        locationService.stopLocation()

                }
            }
        }
    }

    /**
     * 移动地图至指定位置
     */
    fun moveTo(lat: Double, lng: Double) {
        viewModelScope.launch {
            // Emitting inside a coroutine means callers never suspend, even though emit waits for
            // collectors.
            _moveCameraEvent.emit(LatLng(lat, lng))
        }
    }

    //重新定位
    fun reLocation() {
        locationService.startLocation()
    }

    /**
     * 更新地图marker
     */
    fun updateMarkers(list: List<MarkerData>) {
        // Clearing and refilling keeps the same observed list instance, and the flow then gets the
        // same contents.
        _markerList.clear()
        _markerList.addAll(list)
        _markerEvents.value = list
    }

    fun changeSelected(selectedModel: RemarkModel) {
        // Matches by id and takes the first hit; a model whose id is not in the list is ignored.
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
        // The address check runs before anything else, so on failure the remarks and switch keep
        // their values.
        if (siteModel.value == null) {
            NoticeState.showNotice("请选择回收地址")
            return
        }

        val orderUrl = "https://www.service.example/api/customer/app/auth/deal/createOrder"
        val appointmentUrl = "https://www.service.example/api/customer/app/auth/deal/createAppointmentOrder"
        var urlObj = ""
        // No chosen time slot means an immediate call; any chosen slot switches to the appointment
        // endpoint.
        if (selectedTimeModel.value == null) {//立即呼货
            urlObj = orderUrl
        } else {
            urlObj = appointmentUrl//预约呼货
        }
        var remarkText: String = ""
        // Joins the texts of checked remarks that are not of type LAST. A null or empty text
        // counts as empty and is skipped. With "A" and "B" checked, this builds "A,B,".
        for (item in remarkList) {
            if (item.type != RemarkType.LAST && item.checked && (item.txt?.isNotEmpty()
                    ?: "".isNotEmpty()) == true
            ) {
                remarkText += item.txt + ","
            }
        }
        // Removes the trailing comma ("A,B," becomes "A,B"); with nothing selected the string
        // stays empty, and remarks is sent as null.
        remarkText = remarkText.dropLast(1)
        // Every remark is unchecked before the request is sent, whatever its outcome.
        val copyList = (remarkList.map { it.copy(checked = false) })
        remarkList.clear()
        remarkList.addAll(copyList)
        siteModel.value?.let { model ->
            val currentSite = siteModel.value
            // For an immediate order selectedTimeModel is null, so both appointment times are
            // null.
            val orderSite = model.copy(
                telNo = currentSite?.telNo,
                isAerialWork = checkSwitch.value,
                appointTime = selectedTimeModel.value?.appointStartDate,//预约时间段
                appointEndTime = selectedTimeModel.value?.appointEndDate,//预约时间段
                remarks = if (remarkText.isNotEmpty()) remarkText else null,
                orderSource = 5,
            )
            // The switch resets as soon as the order is built, before the request finishes.
            checkSwitch.value = false
            viewModelScope.launch(Dispatchers.IO) {
                // Every outcome resets hasExecuted to false, so a new order can be attempted. The
                // reply goes to HugeVMCallback kind 7 (status, dialogs, reload of the order).
                hasExecuted = false
                SubmitSiteTask(Ref.ObjectRef<String>().apply { element = urlObj }, orderSite, this@HugeVM)
            }
        }
    }

    /**
     * The block's return value is ignored; it runs on the IO dispatcher, not the main thread.
     */
    fun loadDefaultSite(block: (SiteModel?) -> Any) {
        viewModelScope.launch(Dispatchers.IO) {
            // The block gets the latest address, null when there is none. If the request fails,
            // the block is never called.
            RequestExecutor.handleResponse(CoroutineRunner.execute { ServiceLocator.recycleApiService().getDefaultSite() }, { response -> block((response as DefaultSiteResult?)?.latestLocationAddress) })
        }
    }

    /**
     * 获取区域关联式消息
     */
    fun getRegionDetail() {
        val regionModel = AppUtils.getRegionModel()
        val regionId = regionModel?.id
        // Nothing is requested when there is no region model or it has no id.
        regionId?.let {
            val intId = regionId.toInt()
            viewModelScope.launch(Dispatchers.IO) {
                // HugeVMCallback kind 8 centres the map on the region.
                HugeCallLoader(0, intId, this@HugeVM)
            }
        }
    }

    /**
     * 预约时间
     */
    fun loadPreTime() {
        // Shows the notice when either the address or its communityId is missing; the let chain
        // below runs only when both exist.
        if (siteModel.value?.communityId == null) {
            NoticeState.showNotice("请先选择地址~")
            return
        }
        siteModel.value?.let { site ->
            site.communityId?.let { communityId ->
                val intId = communityId.toInt()
                viewModelScope.launch(Dispatchers.IO){
                    // HugeVMCallback kind 10 opens the booking sheet with the time slots.
                    HugeCallLoader(1, intId, this@HugeVM)
                }
            }
        }
    }

    fun emitDialIntent(value: String) {
        // No replay: a number emitted while no collector is active is dropped.
        viewModelScope.launch {
            _dialIntent.emit(value)
        }
    }

    /**
     * 普通呼货订单
     */
    fun loadUnfinishedOrder() {
        val isLogin = AppUtils.isLoggedIn()//登录状态
        // For a guest, orderEntity and siteModel stay untouched here.
        if (!isLogin) {//未登录时不加载订单
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // HugeVMCallback kind 16: the first unfinished order, or else the default address.
            HugeVMCoroutine(this@HugeVM, 2).run()
        }

    }

    /**
     * 加急订单
     */
    fun urgeOrder() {
        // The same runner class with kind 0 loads the config in loadRecycleConfig; here kind 1 is
        // used as the coroutine body.
        viewModelScope.launch(Dispatchers.IO, block = HugeCallSuspendLambda(this@HugeVM, 1))
    }

    /**
     * 加载公司定位
     */
    fun loadHugeLocation() {
        // The plain let also runs on null, so the inner it?.let is the real check: no request
        // without an order, a service order or a work phone.
        orderEntity.value?.tServiceOrder?.recyclerWorkPhone.let {
            it?.let { it1 ->
                viewModelScope.launch(Dispatchers.IO) {
                    // The recycler's position, as a marker (HugeVMCallback kind 9).
                    DialIntentEmitter(1, it1, this@HugeVM)
                }
            }
        }
    }

    /**
     * 加载回收定位
     */
    fun loadStoreLocation() {
        // Needs a chosen address with a communityId; otherwise nothing loads and no notice is
        // shown.
        siteModel.value?.communityId?.let {
            val intId = it.toInt()
            viewModelScope.launch(Dispatchers.IO){
                // Store and station markers (HugeVMCallback kind 15).
                HugeCallLoader(2, intId, this@HugeVM)
            }
        }
    }


    /**
     * 加载回收配置数据
     */
    fun loadJsonRecycleConfigData(url: String, callback: (ConfigDataModel) -> Any) {
        // Runs on viewModelScope's default dispatcher rather than IO, so the callback is invoked
        // there. On failure a notice is shown, unless the load was cancelled, and the callback is skipped.
        viewModelScope.launch {
            try {
                val config = AppUtils.gson.fromJson(ServiceLocator.jsonApiService.value.loadRecycleConfigData(url).string(), ConfigDataModel::class.java)
                callback(config)
            } catch (e: Exception) {
                e.printStackTrace()
                // Leaving the page cancels the load: no failure to show then.
                if (isActive) NoticeState.showNotice("配置加载失败")
            }
        }
    }

    /**
     * 获取后台配置
     */
    fun loadRecycleConfig() {
        viewModelScope.launch (Dispatchers.IO, block = HugeCallSuspendLambda(this@HugeVM, 0))
    }

    fun loadSecretPhone() {
        // Both phones fall back to an empty string when there is no order or service order.
        val userPhone = orderEntity.value?.tServiceOrder?.recyclerPhone ?: ""
        val recyclerWorkPhone = orderEntity.value?.tServiceOrder?.recyclerWorkPhone ?: ""
        var secretPhone = ""
        // Typed input wins over the order's masked number. Whitespace is removed in both cases, so
        // "138 0013 8000" becomes 11 characters.
        secretPhone = if (secretPhoneInput.value.isNotEmpty()) {
            secretPhoneInput.value.replace("\\s+".toRegex(), "")
        } else {
            orderEntity.value?.secretPhone.orEmpty()
                .replace("\\s+".toRegex(), "") //移除字符串中的空白字符
        }
        // Only the length is checked: a 10-character value is rejected, while any 11 characters
        // pass.
        if (secretPhone.length != 11) {
            NoticeState.showNotice("请输入正确手机号码")
            return
        }
        // The cleaned number is passed inside a Ref.ObjectRef, alongside the work phone and the
        // recycler phone.
        viewModelScope.launch(Dispatchers.IO, block = SecretHugeCallRunner(Ref.ObjectRef<String>().apply { element = secretPhone }, recyclerWorkPhone, userPhone, this@HugeVM))
    }

    /**
     * createOrder sets this to false inside its IO coroutine before each submission.
     */
    var hasExecuted = false

    // The screen's handlers: results of the remark, address and cancel pages, the masked-number
    // sheet, the call and booking buttons, the switch, the success dialog and the ongoing panel.
    fun onRemarkListResult(json: String) { HugeVMCallback(this, 0)(json) }
    fun onSiteModelResult(json: String) { HugeVMCallback(this, 1)(json) }
    fun onCancelOrderResult(value: String) { HugeVMCallback(this, 2)(value) }
    fun onSecretPhoneInputChange(text: String) { HugeVMCallback(this, 3)(text) }
    fun onSecretPhoneConfirm() = loadSecretPhone()
    fun onSecretPhoneCancel() { showSecretPhoneView.value = false }
    fun onRepairTipClick() = loadPreTime()
    fun onGardaLiaClick() = createOrder()
    fun onSwitchChange(checked: Boolean) { HugeVMCallback(this, 4)(checked) }
    fun toggleOrderSuccessPopup(show: Boolean) { showSuccessOrderDialog.value = show }
    fun editRemark() {
        // toList takes a snapshot of the state list. Its JSON is URI-encoded so that it fits into
        // the single {remarkList} path segment.
        RouteNavigator.navigate("/recycle/huge/remark/{remarkList}", "remarkList" to Uri.encode(AppUtils.gson.toJson(remarkList.toList())))
    }
    fun chooseSite() {
        // Logged-in users pick from saved addresses; guests go straight to the add-address page.
        if (AppUtils.isLoggedIn()) RouteNavigator.navigate("/recycle/huge/siteList/{type}", "type" to ComeSiteListPageType.Recycle)
        else RouteNavigator.navigate("/recycle/huge/addSite/{type}", "type" to ComeSiteListPageType.RecycleAddSite)
    }
    fun cancelOrder() {
        // Without an order nothing happens; a missing type id or order id is sent as 0.
        val order = orderEntity.value ?: return
        RouteNavigator.navigate("/recycle/huge/cancelOrder/{workOrderTypeId}/{orderId}", "workOrderTypeId" to (order.workOrderTypeId ?: 0), "orderId" to (order.id ?: 0))
    }
    // The sheet opens with the order's phone, which its confirm sends (as OrderDetailAction's default kind).
    fun callRecycler() { secretPhoneInput.value = orderEntity.value?.phone ?: ""; showSecretPhoneView.value = true }

}
