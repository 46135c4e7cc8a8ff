/*
 * Holds the state of the region picker: the located and chosen city and region, the permission
 * flow, the full city and region lists, and keyword search results. Region lists load on creation
 * through SuspendTaskLambda2. Location starts only after initLocation builds the LocationHelper
 * and launches LocationCollector, which passes fixes to onLocationUpdate. A located point is then
 * turned into a site by SuspendTaskLambda3. The permission state, the rationale flag and the
 * request flag are Compose state behind plain properties, so the screen recomposes when
 * LocationCollector or the UI changes them.
 */
package com.valdevel.feature.Home.ViewModel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.LocationPermissionState
import app.coroutine.SuspendTaskLambda2
import app.coroutine.SuspendTaskLambda3
import app.home.region.LocationCollector
import com.valdevel.model.GardaLiaModel.RegionModel
import com.valdevel.model.GardaLiaModel.SiteListCoverageType
import com.valdevel.model.GardaLiaModel.SitePara
import com.valdevel.model.HomeModel.HomeModel.AllCityRegionInfo
import com.valdevel.model.HomeModel.HomeModel.RegionPageType
import com.valdevel.model.HomeModel.HomeModel.RegionSearchData
import com.valdevel.util.LocationHelper
import androidx.compose.runtime.mutableStateOf
import com.valdevel.util.LocationState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * 作用:地区页面的ViewModel
 */
class RegionVM : ViewModel() {

    /**
     * Set only by initLocation; calling relocation() before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationService: LocationHelper

    //当前的地址
    val currentRegionModel = mutableStateOf<RegionModel?>(null)
    /**
     * With the default settings nothing is replayed or buffered, so a state emitted while no one
     * is collecting is lost.
     */
    val locationEvents = MutableSharedFlow<LocationPermissionState>()

    //是否开始定位（重新定位）
    val startRelocation = mutableStateOf(false)

    //用户选择的城市
    val selectedCityModel = mutableStateOf<RegionModel?>(null)

    //用户选择的地区
    val selectedRegionModel = mutableStateOf<RegionModel?>(null)

    // 是否显示系统权限说明
    private val shouldShowRationaleState = mutableStateOf(false)
    /**
     * Plain Boolean view over Compose state, so reads during composition are tracked and writes
     * trigger recomposition.
     */
    var shouldShowRationale: Boolean
        get() = shouldShowRationaleState.value
        set(value) {
            shouldShowRationaleState.value = value
        }

    // 是否已经请求定位权限
    private val hasRequestedLocationPermissionState = mutableStateOf(false)
    var hasRequestedLocationPermission: Boolean
        get() = hasRequestedLocationPermissionState.value
        set(value) {
            hasRequestedLocationPermissionState.value = value
        }

    private val locationPermissionStateState =
        mutableStateOf<LocationPermissionState>(LocationPermissionState.seventh)

    var locationPermissionState: LocationPermissionState
        get() = locationPermissionStateState.value
        set(value) {
            locationPermissionStateState.value = value
        }

    //是否已执行
    var hasExecuted = false

    var comePage: Int = 0

    //是否正在请求接口
    val isLoading = mutableStateOf(false)

    // 全部的城市和对应的地区
    val allCityRegionInfo = mutableStateOf<AllCityRegionInfo?>(null)

    //展示的页面类型
    val pageType = mutableStateOf(RegionPageType.City)

    //搜索的关键字
    val searchValue = mutableStateOf("")

    //搜索的地址列表
    val searchList = mutableStateOf<List<RegionSearchData>>(emptyList())

    private fun observeLocationState() {
        viewModelScope.launch {
            LocationCollector(this@RegionVM).collectLocation()
        }
    }

    /**
     * Needs a Context, so it runs from the UI rather than from init, and it must come before
     * relocation.
     */
    fun initLocation(context: Context) {
        locationService = LocationHelper(context)
        observeLocationState()
    }

    init {
        loadAllRegion(SiteListCoverageType.all)
    }

    fun loadAllRegion(coverageType: SiteListCoverageType) {
        val para = SitePara(
            coverageType = coverageType.value,
        )
        // isLoading goes true before the launch, and nothing in this class sets it back.
        isLoading.value = true

        viewModelScope.launch(Dispatchers.IO) {
            SuspendTaskLambda2(para, this@RegionVM)
        }
    }

    //刷新定位
    fun relocation() {
        // onLocationUpdate resets this to false when a fix ends without success.
        startRelocation.value = true
        locationService.startLocation()
    }

    //搜索
    fun search() {
        // An empty keyword returns to the city list and leaves the previous searchList as it was.
        if (searchValue.value.isEmpty()) {
            pageType.value = RegionPageType.City

            return
        }

        // This local shadows the searchList field, which is why the result is written through
        // this@RegionVM below.
        val searchList: MutableList<RegionSearchData> = mutableListOf()
        val cityData = allCityRegionInfo.value?.searchCityData ?: emptyList()
        val regionData = allCityRegionInfo.value?.searchRegionData ?: emptyList()

        if (cityData.isNotEmpty()) {
            for (item in cityData) {
                val cityName = item.city?.name ?: ""
                // This is a case-sensitive substring match: keyword "an" matches "Xian" and
                // "Lanzhou". A null name becomes "", which never contains the non-empty keyword.
                if (cityName.contains(searchValue.value)) {
                    searchList.add(item)
                }
            }
        }

        // Region matches are appended after city matches, so cities always head the result.
        if (regionData.isNotEmpty()) {
            for (item in regionData) {
                val regionName = item.region?.name ?: ""
                if (regionName.contains(searchValue.value)) {
                    searchList.add(item)
                }
            }
        }

        pageType.value = RegionPageType.Search
        this@RegionVM.searchList.value = searchList


    }

    //根据经纬度获取站点
    fun usePOIGetSite(latitude: Double?, longitude: Double?, coverageType: SiteListCoverageType) {
        // The coordinates go to SuspendTaskLambda3 with longitude first, then latitude, the
        // reverse of this method's parameter order.
        viewModelScope.launch(Dispatchers.IO) {
            SuspendTaskLambda3(coverageType, longitude, latitude, this@RegionVM)
        }
    }

    /** Each fix of the location client: a located point looks up its region (usePOIGetSite). */
    fun onLocationUpdate(location: LocationState) {
        if (location.isSuccess) {
            usePOIGetSite(location.latitude, location.longitude, SiteListCoverageType.all)
        } else if (!location.isLoading) {
            // While a fix is still loading nothing changes; only a finished failure clears
            // startRelocation.
            startRelocation.value = false
        }
    }

    /** The locate button: the first permission state into the location events (LocationCollector). */
    fun emitFirst() {
        viewModelScope.launch { LocationCollector(this@RegionVM).emitFirstState() }
    }

    /** The current permission state into the location events (LocationCollector). */
    fun emitPermission() {
        viewModelScope.launch { LocationCollector(this@RegionVM).emitPermissionState() }
    }

    /** The rationale's confirm: the app's system settings, where location can be allowed. */
    fun openAppSettings(context: Context) {
        // The rationale is dismissed before the screen is left, so it is not still showing on
        // return.
        shouldShowRationale = false
        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity Context such as the
        // application.
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
