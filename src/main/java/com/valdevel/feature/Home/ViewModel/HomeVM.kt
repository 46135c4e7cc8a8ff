/*
 * Holds the home screen's observable state and starts its loads, each on viewModelScope. Most
 * loads are handed to HomeLoadCoroutine or HomeRegionLoader with a case number and this view
 * model, and the results are written back into these fields. Compose reads the mutableStateOf
 * fields and the SnapshotStateList directly. Location moves in one direction: the screen sets
 * locationPermissionState, observeLocationState relays each change into locationEvents, and
 * locating needs initLocation to have run first because locationService is lateinit. The product
 * list pages by offset, with isPull marking a first or refreshed fetch. Activity popups are held
 * back by per-activity dates kept in MMKV.
 */
package com.valdevel.feature.Home.ViewModel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.valdevel.util.BannerActionHandler
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valdevel.model.GardaLiaModel.OrderEntity
import com.valdevel.model.GardaLiaModel.RegionModel
import com.valdevel.model.GardaLiaModel.SiteListCoverageType
import com.valdevel.model.HomeModel.HomeModel.ActiveIdDate
import com.valdevel.model.HomeModel.HomeModel.ConfigDataModel
import com.valdevel.model.HomeModel.HomeModel.GradeModel
import com.valdevel.model.HomeModel.HomeModel.HomeConfigureModel
import com.valdevel.model.HomeModel.HomeModel.NewsResult
import com.valdevel.model.HomeModel.HomeModel.ResourceListModel
import com.valdevel.util.AppUtils
import com.valdevel.util.LocationHelper
import com.valdevel.util.MmkvStore
import app.api.HomeRegionLoader
import app.api.LocationEvent
import app.api.LocationPermissionState
import app.api.requestSite
import app.api.loadRecycleConfig
import app.api.HomeUpdateHandler
import app.compose.lambdas.HomeLoadCoroutine
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.di.ServiceLocator
import app.notice.NoticeState
import com.valdevel.model.GardaLiaModel.SitePara
import com.valdevel.model.HomeModel.HomeModel.GoodsSaleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class HomeVM : ViewModel() {
    val isRefreshing = mutableStateOf(false)
    val isLoading = mutableStateOf(false)
    /**
     * Starts true so that the first page can be asked for; loadProductList lowers it on an empty
     * page or on a short later page.
     */
    val hasMoreData = mutableStateOf(true)
    /**
     * Marks a reload as started by the user, so that loadHomeConfig raises isRefreshing; refresh
     * sets it.
     */
    val isUserOperation = mutableStateOf(false)
    val homeConfig = mutableStateOf<HomeConfigureModel?>(null)
    /**
     * Stays true until a non-empty page arrives. While it is true, loadProductList fetches from
     * offset 0 and replaces the list, and loadMore does nothing.
     */
    var isPull = true
    val newsResult = mutableStateOf<NewsResult?>(null)
    val gradeModel = mutableStateOf<GradeModel?>(null)
    /**
     * Typed Any?, but loadProductList fills it only with Varydata rows. Because it is a
     * SnapshotStateList, each clear and addAll recomposes its readers.
     */
    val productList = SnapshotStateList<Any?>()

    var showRegionPopup: Boolean by mutableStateOf(false)
    /**
     * Restored from the REGION_MODEL string in MMKV when the view model is built; an empty stored
     * string leaves it null.
     */
    val regionModel: MutableState<RegionModel?> = mutableStateOf(
        MmkvStore.getString("REGION_MODEL").takeIf { it.isNotEmpty() }?.let {
            AppUtils.gson.fromJson(it, RegionModel::class.java)
        })
    var orderEntity: OrderEntity? by mutableStateOf<OrderEntity?>(null)
    val popupRegionModel = mutableStateOf<RegionModel?>(null)
    var showHotActivityPopup by mutableStateOf(false)
    var hotActivityModel by mutableStateOf<ResourceListModel?>(null)
    var selectedHotCloseBtn: Boolean by mutableStateOf(false)


    /**
     * Assigned only by initLocation. When the state is third or second, calling
     * getLocationPermissions or startRequestPermissionOrCurrent before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationService: LocationHelper
    fun initLocation(context: Context) {
        locationService = LocationHelper(context)
        observeLocationState()
        // The region: the saved one, the account's default site, or the location's (HomeRegionLoader 0).
        viewModelScope.launch { HomeRegionLoader(0, this@HomeVM)() }
        // Each fix of the location client goes to the nearest-site lookup (HomeLoadCoroutine 7).
        viewModelScope.launch { HomeLoadCoroutine(this@HomeVM, 7).run() }
    }

    val locationPermissionState = mutableStateOf<LocationEvent>(LocationPermissionState.seventh)
    val showRegionNoneView = mutableStateOf(false)
    val shouldShowRationale = mutableStateOf(false)
    /**
     * Created without replay or buffer, so emit waits for every current collector, and an event
     * emitted while nothing collects is dropped.
     */
    val locationEvents = MutableSharedFlow<LocationEvent>()

    private fun observeLocationState() {
        viewModelScope.launch {
            // snapshotFlow sends the current value first and afterwards only values unequal to the
            // last one, so setting the same state again sends nothing; each value sent first
            // clears the rationale and no-region flags.
            snapshotFlow { locationPermissionState.value }.collect {
                shouldShowRationale.value = false
                showRegionNoneView.value = false
                locationEvents.emit(it)
            }
        }
    }

    fun getLocationPermissions() {
        // Only the third and second states start locating at once; any other state, including the
        // initial seventh, opens the region popup instead.
        if (locationPermissionState.value == LocationPermissionState.third || locationPermissionState.value == LocationPermissionState.second) {
            locationService.startLocation()
        } else {
            showRegionPopup = true
        }
    }

    fun loadDefaultSite() {
        viewModelScope.launch(Dispatchers.IO) {
            HomeLoadCoroutine(this@HomeVM, 3).run()
        }
    }

    fun loadDefaultRegion() {
        // Returns early when logged out or when AppUtils already holds a region, so the loader
        // runs only for a logged-in user without a region.
        if (AppUtils.isLoggedIn().not() || AppUtils.getRegionModel() != null) return
        viewModelScope.launch(Dispatchers.IO) {
            HomeRegionLoader(0, this@HomeVM)()
        }
    }


    fun loadHomeConfig() {
        // isRefreshing is raised here, on the caller's thread and before the load starts, so the
        // pull indicator shows at once; loads not started by the user leave it as it is.
        if (isUserOperation.value) {
            isRefreshing.value = true
        }
        viewModelScope.launch(Dispatchers.IO) {
            HomeLoadCoroutine(this@HomeVM, 4).run()
        }
    }

    fun loadJsonRecycleConfigData(url: String, callback: (ConfigDataModel?) -> Unit) {
        viewModelScope.launch {
            // The OSS address goes to the API host when one is set (ServiceLocator.apiUrl).
            loadRecycleConfig(ServiceLocator.apiUrl(url)) { jsonData -> callback(jsonData as ConfigDataModel?) }
        }
    }

    fun loadNewsData(start: Int = 0, size: Int = 10) {
        viewModelScope.launch(Dispatchers.IO) {
            RequestExecutor.handleResponse(CoroutineRunner.execute { ServiceLocator.recycleApiService().getNews(start, size) }, HomeUpdateHandler(4, this@HomeVM))
        }
    }

    fun loadProductList() {
        // Offset example: with isPull false and 40 rows shown, from is 40 and the request covers
        // rows 40 to 59. With isPull true, from is 0 whatever the list holds.
        val from: Int = if (isPull) {
            // 首次拉取 or refresh，重置并从0开始
            0
        } else {
            // 加载更多
            isLoading.value = true
            productList.size
        }
        viewModelScope.launch(Dispatchers.IO) {
            RequestExecutor.handleResponse(CoroutineRunner.execute { ServiceLocator.restApiService().queryGoodsSaleDetailByPage(from, 20, isSnack = 0) },
                success = { result ->
                    val data = result as List<GoodsSaleModel>?
                    // 处理数据
                    if (data.isNullOrEmpty()) {
                        // An empty first page also lands here and keeps isPull true, so loadMore
                        // stays idle until the next refresh.
                        hasMoreData.value = false
                    } else {
                        if (isPull) {
                            hasMoreData.value = true
                        } else {
                            // The page size is 20: a later page of 20 rows keeps paging on, while
                            // a page of 7 ends it.
                            hasMoreData.value = data.size >= 20
                        }
                        val varyData = data.map {
                            Varydata(
                                recycleName = it.name,
                                recycleImage = it.logo,
                                fmParam = it.fmParam,
                                fmName = it.fmName,
                                recyclePrice = "${it.price1}",
                                recyclePriceUnit = "${if (it.price2 == "千克") "kg" else "个"}"
                            )
                        }
                        // from, not isPull, decides between replacing and appending, because from
                        // was fixed before the request was sent.
                        if (from == 0) {
                            productList.clear()
                            productList.addAll(varyData)
                        } else {
                            productList.addAll(varyData)
                        }

                        isPull = false

                    }
                }, // 处理每次分页的数据
                failure = { error ->
                    // 处理每次分页的错误
                    isLoading.value = false
                })
            // Cleared after handleResponse returns as well as in the failure branch; a first-page
            // load never raised it.
            isLoading.value = false
        }
    }

    // 加载回收配置
    fun loadRecycleConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            HomeRegionLoader(1, this@HomeVM)()
        }
    }

    // 加载回收等级
    fun loadRecycleGrade() {
        if (!AppUtils.loggedInState.value) return
        viewModelScope.launch(Dispatchers.IO) {
            HomeLoadCoroutine(this@HomeVM, 5).run()
        }
    }

    // 加载回收记录（未完成订单）
    fun loadUnfinishedOrder() {
        if (!AppUtils.isLoggedIn()) return
        viewModelScope.launch(Dispatchers.IO) {
            HomeLoadCoroutine(this@HomeVM, 6).run()
        }
    }

    // 活动弹窗：未记录过，或距上次记录的天数超过其间隔时才显示
    fun popActivityView(model: ResourceListModel): Boolean {
        val type = object : TypeToken<List<ActiveIdDate>>() {}.type
        val json = MmkvStore.kv.decodeString("ActiveIdDate_List", null)
        val list: List<ActiveIdDate> = if (json == null) {
            emptyList()
        } else {
            try {
                Gson().fromJson(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        }
        // With no records, or with stored JSON that Gson cannot parse, every activity is shown.
        if (list.isEmpty()) return true
        val date = list.firstOrNull { model.resourceId == it.activeityId }
        var show = true
        if (date != null) {
            val savedDay = Instant.ofEpochMilli(date.date).atZone(ZoneId.systemDefault()).toLocalDate()
            val today = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.systemDefault())
                .toLocalDate()
            // Example: recorded 3 days ago with dateType 7 gives 3 <= 7, so it stays hidden; after
            // 8 days it shows again. Days are counted between local calendar dates in the device
            // zone, and abs also covers a record dated after today.
            if (Math.abs(ChronoUnit.DAYS.between(savedDay, today)) <= date.dateType) {
                show = false
            }
        }
        return show
    }

    // 按活动 id 替换已有记录后保存
    fun saveHomeActivityArray(model: ActiveIdDate) {
        val type = object : TypeToken<List<ActiveIdDate>>() {}.type
        val json = MmkvStore.kv.decodeString("ActiveIdDate_List", null)
        val savedList: List<ActiveIdDate> = if (json == null) {
            emptyList()
        } else {
            try {
                Gson().fromJson(json, type)
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        }
        // Drops any record with the same activeityId before appending, so each id keeps one entry;
        // when the stored JSON cannot be parsed, the list starts empty and this write replaces it.
        val list = savedList.filter { model.activeityId != it.activeityId }.toMutableList()
        list.add(model)
        MmkvStore.kv.encode("ActiveIdDate_List", Gson().toJson(list))
    }


    fun usePOIGetSite(
        latitude: Double?, longitude: Double?, coverageType: SiteListCoverageType
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val input = SitePara(
                latitude = latitude,
                longitude = longitude,
                coverageType = coverageType.value
            )
            // The third argument receives the failure's subMessage, which may be null, and passes
            // it to POP.
            RequestExecutor.handleResponse(CoroutineRunner.execute { requestSite(input) }, HomeUpdateHandler(9, this@HomeVM), { POP(it?.subMessage) })
        }
    }

    var hasRequestedLocationPermission by mutableStateOf(false)

    fun customerInfo() {
        if (!AppUtils.loggedInState.value) return
        viewModelScope.launch(Dispatchers.IO) {
            HomeLoadCoroutine(this@HomeVM, 2).run()
        }
    }

    var hasExecuted = false

    /*
     * Members that HomeScreen and its parts call, written from those callers.
     */

    /** The permission state resolved by the screen (when it shows and on each resume). */
    fun updateLocationPermission(state: LocationEvent) {
        // Writing this state wakes observeLocationState, which relays the new value to
        // locationEvents.
        locationPermissionState.value = state
    }

    /** Pull-to-refresh: a user-started reload of the home configuration and what it shows. */
    fun refresh() {
        isUserOperation.value = true
        loadHomeConfig()
    }

    /**
     * The product list's next page; none during a refresh or while its first page is pending (that
     * answer replaces the list, and a page asked beside it would follow the old list's end).
     */
    fun loadMore() {
        if (isRefreshing.value || isPull) return
        loadProductList()
    }

    /** The floating activity image: its banner action. */
    fun onFloatClick() {
        homeConfig.value?.recycleFloatActivity?.resourceList?.firstOrNull()?.component?.let {
            BannerActionHandler.handle(it)
        }
    }

    /** The rationale dialog's confirm: the system settings, where location can be allowed. */
    fun onPermissionDenied(context: Context) {
        shouldShowRationale.value = false
        // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start the app's system
        // settings page.
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    fun dismissRationale() {
        shouldShowRationale.value = false
    }

    /** When the home tab shows: the grade and the unfinished order of a logged-in user. */
    fun bindOrderCallback() {
        loadRecycleGrade()
        loadUnfinishedOrder()
    }

    /** The region popup's locate action: asks for the permission, or locates when it is given. */
    val locationUtil = this

    suspend fun startRequestPermissionOrCurrent() {
        // Uses the same check as getLocationPermissions, but a refused state emits fourth straight
        // to locationEvents instead of opening the popup. Because this bypasses
        // locationPermissionState, the rationale and no-region flags are not cleared.
        if (locationPermissionState.value == LocationPermissionState.third || locationPermissionState.value == LocationPermissionState.second) {
            locationService.startLocation()
        } else {
            locationEvents.emit(LocationPermissionState.fourth)
        }
    }

    /** The no-region view's retry: the region again (HomeRegionLoader 0). */
    suspend fun loadNearestRegion() {
        HomeRegionLoader(0, this)()
    }
}
