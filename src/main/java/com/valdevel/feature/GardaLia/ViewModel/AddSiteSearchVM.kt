/*
 * Holds the state of a place search: the keyword, the region and map centre it searches around,
 * and the places found. initLocation must run first; it starts the collectors and then either
 * centres on the region's coordinates or, only for permission states third and second, starts
 * location. poiSearch checks the keyword and runs the search on Dispatchers.IO.
 */
package com.valdevel.feature.GardaLia.ViewModel

import android.content.Context

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.notice.NoticeState

import com.amap.api.maps.model.LatLng
import com.valdevel.model.GardaLiaModel.RegionModel
import com.valdevel.util.AppUtils
import com.valdevel.util.LocationHelper

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.valdevel.model.GardaLiaModel.PoiModel

import app.api.LocationEvent
import app.api.LocationPermissionState

import app.gardalia.coroutines.AddSiteSearchLambda
import app.velravio.PoiListHandler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch


class AddSiteSearchVM  : ViewModel() {
    
    /**
     * poiSearch refuses an empty value, but a blank one such as a single space passes, since only
     * isEmpty is checked.
     */
    var valueInput by mutableStateOf("")

    
    var regionModel by mutableStateOf<RegionModel?>(null)

    
    var centerPoint by mutableStateOf<LatLng>(AppUtils.defaultLatLng)

    
    /**
     * With no replay, any event emitted before initLocation starts the collector is dropped.
     */
    val locationEvents = MutableSharedFlow<LocationEvent>()

    var shouldShowRationale by mutableStateOf(false)

    var hasRequestedLocationPermission by mutableStateOf(false)

    var locationPermissionState by mutableStateOf<LocationEvent>(LocationPermissionState.seventh)

    lateinit var locationService: LocationHelper

    
    var poiList = mutableStateListOf<PoiModel>()
    
    private fun observeLocationState() {
        viewModelScope.launch {
            locationEvents.collect { event ->
                locationPermissionState = event
            }
        }
        // A fix centres the search there (AddSiteSearchLambda variant 0).
        viewModelScope.launch { AddSiteSearchLambda(0, this@AddSiteSearchVM).invoke(this) }
    }

    /**
     * The state checked below is still the one held before this call, since the new collector
     * changes it only when a later event arrives. Example: with the initial seventh and a region
     * that has both coordinates, centerPoint moves there and no location starts. With no region or
     * a missing coordinate, the method returns and centerPoint stays at the default.
     */
    fun initLocation(context: Context) {
        locationService = LocationHelper(context)

        observeLocationState()
        if (locationPermissionState != LocationPermissionState.third && locationPermissionState != LocationPermissionState.second) {
            regionModel?.latitude?.let { lat ->
                regionModel?.longitude?.let { lng ->
                    centerPoint = LatLng(lat, lng)
                    return
                }
            }
            return
        }
        // Reached only for states third or second, after locationService was set just above.
        locationService.startLocation()
    }
    /** The keyword field's text (PoiListHandler kind 1). */
    fun updateInputText(text: String) = PoiListHandler(1, this).invoke(text)

    /** A keyword typed or sent: it becomes the input, then the places are searched. */
    fun doKeywordSearch(text: String) {
        updateInputText(text)
        poiSearch()
    }

    /**
     * An empty keyword shows a notice and starts no request.
     */
    fun poiSearch() {
        if(valueInput.isEmpty()){
            NoticeState.showNotice("请输入您的地址")
            return
        }
        viewModelScope.launch(Dispatchers.IO){
            // The places found replace poiList (PoiListHandler kind 2).
            AddSiteSearchLambda(1, this@AddSiteSearchVM).invoke(this)
        }
    }
}
