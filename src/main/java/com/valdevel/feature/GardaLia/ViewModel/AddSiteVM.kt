/*
 * Holds the add-or-edit address form as Compose state and turns it into a SiteModel to submit. The
 * UI binds the input fields. canSave and canSaveString apply the same rules per location type,
 * handelSiteModel builds the model, and saveSite sends it to editSite when isEdit is set or to
 * addSite otherwise. initLocation must run before location updates arrive, since it creates
 * locationService and starts collecting locationEvents into centerPoint and
 * locationPermissionState. sendCode and startCountDown share countDownTime to space out
 * verification-code requests, and submissions run on Dispatchers.IO.
 */
package com.valdevel.feature.GardaLia.ViewModel

import android.content.Context

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.amap.api.maps.model.LatLng
import com.valdevel.model.GardaLiaModel.ComeSiteListPageType
import com.valdevel.model.GardaLiaModel.RegionModel
import com.valdevel.model.GardaLiaModel.SiteConfigModel
import com.valdevel.model.GardaLiaModel.SiteListCoverageType
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.GardaLiaModel.SiteType
import com.valdevel.model.Me.LoginModel.LoginPara
import com.valdevel.util.MmkvStore
import com.valdevel.util.AppUtils
import com.valdevel.util.LocationHelper

import app.api.LocationPermissionState
import app.api.LocationEvent

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.gardalia.coroutines.AddSiteCountdown
import app.gardalia.coroutines.ViewTask
import cart.tasks.siteSubmitTask

import app.notice.NoticeState
import addsite.AddSiteActionCallback

class AddSiteVM : ViewModel() {
    /**
     * Read once from AppUtils.loggedInState when the ViewModel is created, so it does not follow
     * later login changes unless reassigned.
     */
    var hiddenLogin by mutableStateOf(AppUtils.loggedInState.value)
    var comePageType by mutableStateOf(ComeSiteListPageType.Mine)
    var isInitialLoad by mutableStateOf(false)  // 标记是否是初始加载
    var siteModel by mutableStateOf<SiteModel?>(null)
    var buildingInput by mutableStateOf("")
    var unitInput by mutableStateOf("")
    var roomInput by mutableStateOf("")
    var otherInput by mutableStateOf("")
    var poiInput by mutableStateOf("")
    var gender by mutableIntStateOf(0)
    var nameInput by mutableStateOf("")
    /**
     * Prefilled with the stored user's accountPhone, or empty when there is no user info.
     */
    var phoneInput by mutableStateOf(AppUtils.getUserInfo()?.accountPhone ?: "")
    var codeInput by mutableStateOf("")
    var siteConfigList = SnapshotStateList<SiteConfigModel>()
    var selectedSiteConfig by mutableStateOf<SiteConfigModel?>(null)
    lateinit var locationService: LocationHelper
    /**
     * Plain fields, not Compose state, so changing them does not recompose; editSite only supplies
     * customerLocationId in editSite().
     */
    var editSite:SiteModel? = null
    var isEdit = false
    var showTipNumberView by mutableStateOf(false)
    var centerPoint by mutableStateOf(AppUtils.defaultLatLng)
    /**
     * Has no replay, so events emitted before the collector in observeLocationState starts are not
     * seen here.
     */
    val locationEvents = MutableSharedFlow<LocationEvent>()
    var hasRequestedLocationPermission by mutableStateOf(false)
    /**
     * Starts as seventh; initLocation starts the location service only when this is second or
     * third.
     */
    var locationPermissionState by mutableStateOf<LocationEvent>(LocationPermissionState.seventh)

    var annotationString by mutableStateOf("")
    /**
     * -1 means never started, 0 means finished and a positive value is the seconds left; sendCode
     * proceeds only on -1 or 0.
     */
    var countDownTime by mutableStateOf(-1)

    var hasExecuted = false

    /**
     * Returns null when siteModel is null. Coverage comes from comePageType: Mine, MallMine and
     * Mall give all, expressMode gives express and any other page gives recycle. Poi and
     * Placeholder sites use poiInput with addressType 1, type 5 uses otherInput with no house
     * number, and the rest build a building-unit-room address with addressType 0.
     */
    fun handelSiteModel(): SiteModel? {
        val coverageType: SiteListCoverageType = if(comePageType == ComeSiteListPageType.Mine || comePageType == ComeSiteListPageType.MallMine || comePageType == ComeSiteListPageType.Mall ) SiteListCoverageType.all else if(comePageType == ComeSiteListPageType.expressMode ) SiteListCoverageType.express else SiteListCoverageType.recycle
        val model = siteModel?.copy(customerName = nameInput , phone = phoneInput , sexType = gender,validateCode = codeInput,coverageType = coverageType)
        if(siteModel?.myAddressTyp == SiteType.Poi) return model?.copy(address = poiInput,addressType = 1)
        if(siteModel?.myAddressTyp == SiteType.Placeholder) return model?.copy(address = poiInput,addressType = 1)
        if(selectedSiteConfig?.locationTypeId == 5) return model?.copy(address = otherInput,haveHouseNumber = false) //当时其他的时候
        // Blank parts become "0", so the address always has three parts; building "3", unit "" and
        // room "502" give "3-0-502".
        val building = "${if(buildingInput.isEmpty())"0" else buildingInput}"
        val unit = "${if(unitInput.isEmpty()) "0" else unitInput}"
        val room = "${if(roomInput.isEmpty()) "0" else roomInput}"
        return model?.copy(address = "${if(buildingInput.isEmpty())"0" else buildingInput}-${if(unitInput.isEmpty()) "0" else unitInput}-${if(roomInput.isEmpty()) "0" else roomInput}" ,building = building, unit = unit,room =  room ,haveHouseNumber = true , locationTypeId = selectedSiteConfig?.locationTypeId , addressType = 0)
    }

    /**
     * Fields required by locationTypeId: 1 needs building, unit and room, 2 needs building and
     * room, 3 needs building or room, 4 needs room and 5 needs otherInput. Any other id, including
     * a null config read as 0, needs no house fields. Name and phone are always required.
     */
    fun canSave() :Boolean{
        if(siteModel == null) return false
        if(siteModel?.myAddressTyp == SiteType.Poi) {
            if(poiInput.isEmpty()) return false
        }
        else {
            when(selectedSiteConfig?.locationTypeId ?: 0){
                1 -> { if(buildingInput.isEmpty() || unitInput.isEmpty() || roomInput.isEmpty()) return false}
                2 -> { if(buildingInput.isEmpty() || roomInput.isEmpty()) return false}
                3 -> { if(buildingInput.isEmpty() && roomInput.isEmpty()) return false}
                4 -> { if(roomInput.isEmpty()) return false}
                5 -> { if(otherInput.isEmpty()) return false}
            }
        }
        if(nameInput.isEmpty()) return false
        if(phoneInput.isEmpty()) return false
        return true
    }

    /**
     * Makes the same checks in the same order as canSave and returns the message for the first
     * failing one. The empty string means canSave would return true.
     */
    fun canSaveString() :String{
        if(siteModel == null) return "请选择您的地址"
        if(siteModel?.myAddressTyp == SiteType.Poi) {
            if(poiInput.isEmpty()) return "请输入门牌号"
        }
        else {
            when(selectedSiteConfig?.locationTypeId ?: 0){
                1 -> { if(buildingInput.isEmpty() || unitInput.isEmpty() || roomInput.isEmpty()) return "请输入门牌号"}
                2 -> { if(buildingInput.isEmpty() || roomInput.isEmpty()) return "请输入门牌号"}
                3 -> { if(buildingInput.isEmpty() && roomInput.isEmpty()) return "请输入门牌号"}
                4 -> { if(roomInput.isEmpty()) return "请输入门牌号"}
                5 -> { if(otherInput.isEmpty()) return "请输入门牌号"}
            }
        }
        if(nameInput.isEmpty()) return "请输入联系人"
        if(phoneInput.isEmpty()) return "请输入手机号"
        return ""
    }

    /**
     * Replaces locationService on each call. With no permission it falls back to the region cached
     * in MmkvStore under "REGION_MODEL", and centerPoint stays unchanged when that entry is empty
     * or lacks a latitude or longitude.
     */
    fun initLocation(context: Context) {
        // 首先确保service初始化
        locationService = LocationHelper(context)
        observeLocationState()
        if(locationPermissionState == LocationPermissionState.third || locationPermissionState == LocationPermissionState.second ){
            locationService.startLocation()
        }else{
            val regionModelJson = MmkvStore.getString("REGION_MODEL")
            val regionModel = if(regionModelJson.isNotEmpty()) AppUtils.gson.fromJson(regionModelJson, RegionModel::class.java) else null
            val regionLat = regionModel?.latitude
            val regionLon = regionModel?.longitude
            if(regionLat != null && regionLon != null){
                centerPoint = LatLng(regionLat,regionLon)
            }
        }
    }
    /**
     * The collector lives as long as viewModelScope. A Success event moves centerPoint before the
     * event is stored as the permission state.
     */
    private fun observeLocationState() {
        viewModelScope.launch {
            locationEvents.collect { event ->
                if (event is LocationEvent.Success) {
                    centerPoint = LatLng(event.location.latitude, event.location.longitude)
                }
                locationPermissionState = event
            }
        }
        // The location service's fixes come as Success events (AddSiteCountdown p == 0).
        viewModelScope.launch { AddSiteCountdown(0, this@AddSiteVM) }
    }

    /**
     * Decrements once per second until it reaches zero, so the default 60 reaches 0 after about 60
     * seconds.
     */
    fun startCountDown(time : Int = 60){
        countDownTime = time
        viewModelScope.launch {
            while (countDownTime > 0) {
                delay(1000L)
                countDownTime -= 1
            }
        }
    }

    /**
     * The phone is editable when the user is logged out, or when the page was opened from Mine,
     * Mall or MallMine.
     */
    fun canEditPhone():Boolean{
        return  !AppUtils.isLoggedIn() || comePageType == ComeSiteListPageType.Mine || comePageType == ComeSiteListPageType.Mall || comePageType == ComeSiteListPageType.MallMine
    }

    fun sendCode() {
        if (!AppUtils.isValidPhone(phoneInput)) {
            NoticeState.showNotice("请输入正确的手机号!")
            return
        }

        // 如果倒计时未结束，不执行
        if (countDownTime != 0 && countDownTime != -1) return
        // A fresh random UUID is joined to the phone with "__" before AES encryption, so the
        // payload differs on each request even for the same number.
        val guid = UUID.randomUUID().toString()
        val data = "${phoneInput}__${guid}"
        val phone = AppUtils.encryptAes(data)
        val loginPara = LoginPara(phone)
        viewModelScope.launch(Dispatchers.IO) {
            // The reply starts the countdown (AddSiteCallback kind 10, on Main, as countDownTime is
            // Compose state).
            ViewTask(loginPara, this@AddSiteVM, 1).run(this)
        }
    }

    /**
     * Logged-out users must enter a code first. The code is attached only when logged out, and
     * validateCode is null otherwise.
     */
    fun addSite(siteModel: SiteModel){
        if(!AppUtils.isLoggedIn() && codeInput.isEmpty()){
            NoticeState.showNotice("请输入验证码!")
            return
        }
        val model = siteModel.copy( validateCode = if(!AppUtils.isLoggedIn()) codeInput else null )
        viewModelScope.launch(Dispatchers.IO) {
            ViewTask(model, this@AddSiteVM, 0).run(this)
        }
    }

    /**
     * Does nothing unless siteModel has a communityId. The work is launched on IO but switches
     * straight to Main, because siteConfigList and the selection are snapshot state.
     */
    fun loadSiteConfig(){
        siteModel?.communityId?.toInt()?.let { it ->
            viewModelScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    siteConfigList.clear()
                    siteConfigList.addAll(getDefaultSiteConfig())
                    val model = siteConfigList.find { it.locationTypeId == siteModel?.locationTypeId }

                    if(model != null){
                        selectedSiteConfig = model
                    }
                    else {
                        // getDefaultSiteConfig always contains id 1, so this fallback finds a
                        // config.
                        selectedSiteConfig = siteConfigList.firstOrNull{it.locationTypeId == 1}
                    }
                    // 如果不是初始加载才随便选择值
                    if (!isInitialLoad) {
                        // House inputs are cleared only outside the initial load, so values
                        // prefilled for an edit survive the first config load.
                        buildingInput = ""
                        unitInput = ""
                        roomInput = ""
                        otherInput = ""
                    }
                }
            }
        }
    }

    /**
     * Builds a fixed list with two choices: id 1 for the building-unit-room format and id 5 for a
     * free-form "other" address.
     */
    fun getDefaultSiteConfig() : List<SiteConfigModel> {
        val models = mutableListOf<SiteConfigModel>()
        models.add(SiteConfigModel(null, null, 1, "幢-单元-室", "幢-单元-室", null))
        models.add(SiteConfigModel(null, null, 5, "其他", "其他", null))
        return models
    }

    fun saveSite(){
        // Nothing is sent when handelSiteModel returns null, which happens when no site is chosen.
        var site = handelSiteModel()
        site?.let {
            if(isEdit){
                editSite(it)
                return
            }
            addSite(it)
        }
    }

    // The page's buttons (AddSiteActionCallback): pick the community on the map (kind 3), save
    // (kind 1), which names what is still missing before saving, and close the login card (kind 0).
    fun selectSite() { AddSiteActionCallback(this, 3).invoke() }
    fun save() { AddSiteActionCallback(this, 1).invoke() }
    fun dismiss() { AddSiteActionCallback(this, 0).invoke() }

    fun editSite(siteModel: SiteModel){
        // Carries over the edited record's customerLocationId. It is null when editSite was never
        // set.
        val model = siteModel.copy(customerLocationId = editSite?.customerLocationId)
        viewModelScope.launch(Dispatchers.IO) {
            siteSubmitTask(1, model)
        }
    }
}
