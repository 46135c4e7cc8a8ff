/*
 * Backs a county picker: getRichCityList fills cityList for a province, a city chosen through the
 * city bar becomes selectedCity, and getRichRegionList loads that city's venues into regionList.
 * All of these are Compose state, so the screen redraws as the lists are cleared and refilled on
 * the main thread. The network calls run on the IO dispatcher.
 */
package com.valdevel.feature.Mall.MallCatrgory.ViewModel

import androidx.lifecycle.ViewModel
import app.mall.city.CityPopupToggle
import app.mall.city.CitySelectAction
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.valdevel.model.MallCategory.MRichCityListModel
import com.valdevel.model.MallCategory.MRichRegionModel
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommonRichVM : ViewModel() {

    private val provinceNameState = mutableStateOf("")
    var provinceName: String
        get() = provinceNameState.value
        set(value) {
            provinceNameState.value = value
        }

    var cityList = SnapshotStateList<MRichCityListModel>()

    private val selectedCityState = mutableStateOf<MRichCityListModel?>(null)
    var selectedCity: MRichCityListModel?
        get() = selectedCityState.value
        set(value) {
            selectedCityState.value = value
        }

    private val showCityPopupState = mutableStateOf(false)
    var showCityPopup: Boolean
        get() = showCityPopupState.value
        set(value) {
            showCityPopupState.value = value
        }

    var regionList = SnapshotStateList<MRichRegionModel>()


    /**
     * 获取县城列表
     */
    fun getRichCityList(provinceId: Int?) {
        // A null provinceId leaves cityList unchanged. Otherwise the list is cleared on the main
        // thread and refilled from result, so a response with no result leaves it empty.
        if (provinceId != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val param = HashMap<String, Int?>()
                param["provinceId"] = provinceId
                val response = CategoryRequest.getRichCityList<StdResponse<List<MRichCityListModel>>>(param)
                withContext(Dispatchers.Main) {
                    cityList.clear()
                    response.result?.let {
                        cityList.addAll(it)
                    }
                }
            }
        }
    }

    /**
     * 获取县城场馆列表
     */
    fun getRichRegionList() {
        // Reads selectedCity at call time, so a city has to be set first. With no city or no
        // cityId, no request is sent.
        val city = selectedCity
        if (city != null) {
            val cityId = city.cityId
            if (cityId != null) {
                // The conversion happens before the launch, on the caller's thread.
                val countyId = cityId.toInt()
                viewModelScope.launch(Dispatchers.IO) {
                    val param = HashMap<String, Any>()
                    param["countyId"] = countyId
                    val response = CategoryRequest.getCommonRegionList<StdVoidResponse<PageListVo<MRichRegionModel>>>(param)
                    withContext(Dispatchers.Main) {
                        // The list is cleared before the refill so an earlier city's venues don't
                        // remain. Null data or content leaves the list empty.
                        regionList.clear()
                        response.data?.content?.let {
                            regionList.addAll(it)
                        }
                    }
                }
            }
        }
    }



    // The city bar's clicks (written from their callers), on the Java actions.
    fun onHeaderClick() {
        CityPopupToggle(this, 1).invoke()
    }

    fun select(city: MRichCityListModel) {
        CitySelectAction(city, this, 2).invoke()
    }
}
