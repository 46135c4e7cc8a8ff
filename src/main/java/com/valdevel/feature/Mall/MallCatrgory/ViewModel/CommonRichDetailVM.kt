/*
 * Loads one venue region's details on the IO dispatcher and publishes them through regionModel, a
 * Compose state property that redraws its readers.
 */
package com.valdevel.feature.Mall.MallCatrgory.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.MallCategory.MRichRegionModel
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommonRichDetailVM : ViewModel() {

    private val regionModelList = mutableStateOf<MRichRegionModel?>(null)
    var regionModel: MRichRegionModel?
        get() = regionModelList.value
        set(value) {
            regionModelList.value = value
        }


    /**
     * A null countyVenueId sends no request. A response without data sets regionModel back to
     * null, replacing any earlier venue.
     */
    fun loadRegionDetail(countyVenueId: Int?) {
        if (countyVenueId != null) {
            viewModelScope.launch(Dispatchers.IO) {
                val idParm = hashMapOf<String, Int?>()
                idParm["countyVenueId"] = countyVenueId
                val response = CategoryRequest.getCommonRegionDetail<StdVoidResponse<MRichRegionModel>>(idParm)
                withContext(Dispatchers.Main) {
                    val model = response.data
                    regionModel = model
                }
            }
        }
    }
}
