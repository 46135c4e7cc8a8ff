/*
 * Holds the Compose state of a page that lists communities around a map point within a region,
 * along with the place named at that point. setupRegion picks the region from a stored edit or
 * selected site, the app's region, or a fixed default. It saves that region under ADD_SITE_REGION,
 * then either queries right away or starts location. loadStoredRegionAndPoi reads that key and
 * POI_MODEL back on each entry. initLocation must run first, since locationService is lateinit and
 * only initLocation starts the event collectors. Every query builds a PoiPara from latLng, runs on
 * Dispatchers.IO and hands its result to a callback.
 */
package com.valdevel.feature.GardaLia.ViewModel

import android.content.Context

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.amap.api.maps.model.LatLng
import com.valdevel.model.GardaLiaModel.ComeSiteListPageType
import com.valdevel.model.GardaLiaModel.LocationSuccessHandleType
import com.valdevel.model.GardaLiaModel.OpenPoiStatus
import com.valdevel.model.GardaLiaModel.PoiModel
import com.valdevel.model.GardaLiaModel.PoiPara
import com.valdevel.model.GardaLiaModel.RegionModel
import com.valdevel.model.GardaLiaModel.SiteListCoverageType
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.GardaLiaModel.UsePoiGetSiteType
import com.valdevel.util.AppUtils
import com.valdevel.util.LocationHelper
import com.valdevel.util.MmkvStore
import app.navigation.RouteNavigator

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

import app.api.LocationEvent
import app.api.LocationPermissionState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch


import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.gardalia.coroutines.PoiFetchLambda
import app.sitelist.AddSiteListCallback
import app.velravio.LocationEventCollector

class AddSiteListVM  : ViewModel() {
    
    /**
     * Only setupRegion's branch that queries without locating sets this to true;
     * changeToLocationRegion and hideRegionPopup clear it.
     */
    var showRegionPopup by mutableStateOf(false)
    
    /**
     * Read here only by changeToLocationRegion, which copies it into regionModel.
     */
    var locationRegion by mutableStateOf<RegionModel?>(null)
    
    /**
     * Its id filters loadCommunityList. setupRegion, loadStoredRegionAndPoi and
     * changeToLocationRegion replace it, and it may be null, in which case the request carries a
     * null regionId.
     */
    var regionModel by mutableStateOf<RegionModel?>(null)

    
    /**
     * The point that every list and annotation query uses; it stays at AppUtils.defaultLatLng
     * until a region or POI with both coordinates replaces it.
     */
    var latLng by mutableStateOf<LatLng>(AppUtils.defaultLatLng)
    
    /**
     * This flow has no replay or buffer, so an event emitted before initLocation starts its
     * collector is dropped rather than kept.
     */
    val locationEvents = MutableSharedFlow<LocationEvent>()
    
    var shouldShowRationale by mutableStateOf(false)
    
    var hasRequestedLocationPermission by mutableStateOf(false)
    
    /**
     * Starts as seventh. setupRegion starts location only when the state is third or second, and
     * treats every other value, this initial one included, as the case that queries at once.
     */
    var locationPermissionState by mutableStateOf<LocationEvent>(LocationPermissionState.seventh)
    
    var shouldCheckAfterSettings = false
    
    /**
     * setupRegion sets CommunityListAndRegionAndAnnotation and relocate sets Relocation, each just
     * before starting location, so this holds the kind of the latest location request.
     */
    var locationSuccessHandleType = LocationSuccessHandleType.CommunityListAndRegionAndAnnotation
    
    var hasExecuted = false
    
    /**
     * Assigned only in initLocation; calling toLocation, relocate or setupRegion's locating branch
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var locationService: LocationHelper

    /**
     * Defaults to all until setupCoverageType narrows it; loadCommunityList always sends it, while
     * usePOIGetSite sends it only for non-Annotation lookups.
     */
    var coverageType = SiteListCoverageType.all
    
    var poiStatus by mutableStateOf(OpenPoiStatus.Close)
    
    var communityList = mutableStateListOf<SiteModel>()

    
    /**
     * Empty until an Annotation lookup returns; an empty or null result sets it back to the empty
     * string.
     */
    var annotationString by mutableStateOf("")

    
    /**
     * Once onListScrolled sets it, it stays true, since nothing here resets it.
     */
    var showTipView by mutableStateOf(false)

    
    /**
     * loadStoredRegionAndPoi reads and clears this only when a region is stored under
     * ADD_SITE_REGION; with no stored region the flag keeps its value.
     */
    var backFromRegionPage = false

    
    /**
     * Both coroutines live in viewModelScope and stop when the ViewModel is cleared; each further
     * call adds another pair of collectors.
     */
    private fun observeLocationState() {
        viewModelScope.launch {
            locationEvents.collect { event ->
                locationPermissionState = event
            }
        }
        // The location service's fixes (LocationEventCollector mode 2).
        viewModelScope.launch(block = LocationEventCollector(2, this))
    }
    
    /**
     * If locationRegion is null, regionModel becomes null and the popup closes, but latLng and the
     * list stay as they were; a region with both coordinates moves the point and reloads the list.
     */
    fun changeToLocationRegion() {
        regionModel = locationRegion
        showRegionPopup = false
        
        // 更新 latLng 到新选择的区域位置
        val lat = regionModel?.latitude
        val lng = regionModel?.longitude
        if (lat != null && lng != null) {
            latLng = LatLng(lat, lng)
            // 重新加载社区列表
            loadCommunityList()
        }
    }

    fun initLocation(context: Context){
        // Must come before any location call, since it creates the helper the other methods use
        // and starts the collectors.
        locationService = LocationHelper(context)
        observeLocationState()
    }

    /**
     * A null regionModel gives a null regionId. Each call launches its own request on IO, and
     * nothing cancels an earlier one.
     */
    fun loadCommunityList() {
        val regionId = regionModel?.id
        val lat = latLng.latitude
        val lng = latLng.longitude
        val para = PoiPara(
            latitude = lat,
            longitude = lng,
            coverageType = coverageType.value,
            regionId = regionId
        )
        viewModelScope.launch(Dispatchers.IO){
            // The communities found replace communityList (AddSiteListCallback kind 2).
            RequestExecutor.handleResponse(CoroutineRunner.execute(PoiFetchLambda(0, para)), AddSiteListCallback(this@AddSiteListVM, 2))
        }
    }
    
    /**
     * For example, woodLogin gives recycle, expressMode gives express, and every other type falls
     * back to all. The value takes effect on the next query, not on a list already loaded.
     */
    fun setupCoverageType(type: ComeSiteListPageType) {
        coverageType = when (type) {
            ComeSiteListPageType.Recycle, ComeSiteListPageType.RecycleAddSite, ComeSiteListPageType.Wood, ComeSiteListPageType.woodLogin -> {
                SiteListCoverageType.recycle
            }
            ComeSiteListPageType.expressMode -> {
                SiteListCoverageType.express
            }
            else -> {
                SiteListCoverageType.all
            }
        }
    }
    
    fun setupRegion() {
        // An empty string means nothing is stored; a non-empty one is parsed with Gson, which
        // throws on malformed JSON.
        val editSite = MmkvStore.getString("EDIT_SITE")
        val editSiteModel = if (editSite.isNotEmpty()) AppUtils.gson.fromJson(editSite, SiteModel::class.java) else null
        val selectedSite = MmkvStore.getString("SELECTED_SITE")
        val selectedSiteModel = if (selectedSite.isNotEmpty()) AppUtils.gson.fromJson(selectedSite, SiteModel::class.java) else null
        
        // Fields are merged only in edit mode with at least one stored site, each taken from the
        // selected site first and otherwise from the edit site. For example, a selected site with
        // regionId 5 but no latitude takes the edit site's latitude.
        if ((editSiteModel != null || selectedSiteModel != null) && MmkvStore.kv.decodeBool("IS_EDIT", false)) {
            regionModel = RegionModel(
                selectedSiteModel?.regionId ?: editSiteModel?.regionId,
                selectedSiteModel?.region ?: editSiteModel?.region,
                latitude = selectedSiteModel?.latitude ?: editSiteModel?.latitude,
                longitude = selectedSiteModel?.longitude ?: editSiteModel?.longitude
            )
        } else {
            // Outside edit mode, or with neither site stored, the app's region is used; failing
            // that, a fixed region with id 8 at the default coordinates.
            regionModel = AppUtils.getRegionModel() ?: RegionModel(id = 8, name = "余杭区", latitude = AppUtils.defaultLatLng.latitude, longitude = AppUtils.defaultLatLng.longitude)
        }
        // Saved so that loadStoredRegionAndPoi restores this region on later entries.
        regionModel?.apply { MmkvStore.putJson(this, "ADD_SITE_REGION") }
        
        // latLng changes only when both coordinates are present; otherwise it keeps its previous
        // value.
        regionModel?.latitude?.let { lat ->
            regionModel?.longitude?.let { lng ->
                latLng = LatLng(lat, lng)
            }
        }
        
        // Edit mode queries at the merged point without the popup. Otherwise, states other than
        // third and second query at once and open the popup, while third or second start location
        // instead.
        if (MmkvStore.kv.decodeBool("IS_EDIT", false)) {
            loadCommunityList()
            usePOIGetSite(latLng.latitude, latLng.longitude, UsePoiGetSiteType.Annotation)
        } else if (locationPermissionState != LocationPermissionState.third && locationPermissionState != LocationPermissionState.second) {
            loadCommunityList()
            usePOIGetSite(latLng.latitude, latLng.longitude, UsePoiGetSiteType.Annotation)
            showRegionPopup = true
        } else {
            locationSuccessHandleType = LocationSuccessHandleType.CommunityListAndRegionAndAnnotation
            // This branch starts no list or annotation request itself.
            toLocation()
        }
    }

    /**
     * Run on each entry of the page (the effect that PendingWork case 3 was): the region stored
     * for it, and a place picked on the address search (POI_MODEL), which moves the point.
     */
    fun loadStoredRegionAndPoi() {
        val vm = this
        val poiJson = MmkvStore.getString("POI_MODEL")
        val poiModel = if (poiJson.length > 0) AppUtils.gson.fromJson(poiJson, PoiModel::class.java) else null
        val regionJson = MmkvStore.getString("ADD_SITE_REGION")
        val model = if (regionJson.length > 0) AppUtils.gson.fromJson(regionJson, RegionModel::class.java) else null
        // A stored region always replaces regionModel, but it moves the point only when returning
        // from the region page.
        if (model != null) {
            vm.regionModel = model
            if (vm.backFromRegionPage) {
                val latitude = model.latitude
                if (latitude != null) {
                    val lat = latitude.toDouble()
                    val longitude = model.longitude
                    // A stored POI with both coordinates moves the point below, so the region does not.
                    if (longitude != null && (poiModel?.latitude == null || poiModel.longitude == null)) {
                        vm.moveTo(lat, longitude.toDouble())
                    }
                }
                // Cleared even when the region has no latitude, so the move is tried once per
                // return.
                vm.backFromRegionPage = false
            }
        }
        // Example: after a return where both the stored region and the POI have coordinates, only
        // the POI moves the point, so one lookup and one list load run instead of two of each.
        if (poiModel != null) {
            val latitude = poiModel.latitude
            if (latitude != null) {
                val lat = latitude.toDouble()
                val longitude = poiModel.longitude
                if (longitude != null) {
                    vm.moveTo(lat, longitude.toDouble())
                    // Removed only once applied, so a POI lacking a coordinate stays stored and is
                    // read again on the next entry.
                    MmkvStore.kv.removeValueForKey("POI_MODEL")
                }
            }
        }
    }

    // The point moves to (lat, lng): its site is looked up and the communities loaded again.
    private fun moveTo(lat: Double, lng: Double) {
        latLng = LatLng(lat, lng)
        // The Annotation type makes this lookup use the all coverage regardless of coverageType.
        usePOIGetSite(lat, lng, UsePoiGetSiteType.Annotation)
        loadCommunityList()
    }

    // A community picked from the list goes back to the add-address page as SELECTED_SITE.
    fun selSiteModel(site: SiteModel) {
        // setupRegion reads this key back when IS_EDIT is set and takes the region fields from it.
        MmkvStore.putJson(site, "SELECTED_SITE")
        RouteNavigator.popBackStack()
    }

    fun toLocation() {
        locationService.startLocation()
    }

    // The region popup's buttons: locate again (as ActionRunner case 12 after the settings), close.
    fun relocate() {
        locationSuccessHandleType = LocationSuccessHandleType.Relocation
        toLocation()
    }

    fun hideRegionPopup() {
        showRegionPopup = false
    }

    // The list scrolled past its tenth community shows the tip (ActionSuspendLambda case 10).
    fun onListScrolled(firstVisibleIndex: Int) {
        // The comparison is strict: index 10 itself leaves the tip hidden, while 11 shows it.
        if (firstVisibleIndex > 10) showTipView = true
    }
    

    fun usePOIGetSite(latitude: Double, longitude: Double, type: UsePoiGetSiteType, site: SiteModel? = null) {
        // Annotation lookups always use the all coverage, whatever coverageType holds; other types
        // use the page's coverage, and no regionId is sent.
        val poiCoverageType = if (type == UsePoiGetSiteType.Annotation) SiteListCoverageType.all.value else coverageType.value
        val para = PoiPara(
            latitude = latitude,
            longitude = longitude,
            coverageType = poiCoverageType,
        )
        viewModelScope.launch(Dispatchers.IO){
            RequestExecutor.handleResponse(CoroutineRunner.execute(PoiFetchLambda(1, para)), { list ->
                            when(type){
                                // An empty or null list gives the empty string.
                                UsePoiGetSiteType.Annotation ->{
                                    // The place named at the point: the first site's address.
                                    this@AddSiteListVM.annotationString = (list as List<SiteModel>?)?.firstOrNull()?.optimizedAddress ?: ""
                                }
                                else ->{
                                    // 进父点
                                }

                            }
            })
        }
    }
}
