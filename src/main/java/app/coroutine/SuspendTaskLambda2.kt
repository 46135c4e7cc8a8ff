package app.coroutine

import app.api.requestAllRegion
import app.api.requestSite
import com.valdevel.feature.Home.ViewModel.POP
import com.valdevel.feature.Home.ViewModel.RegionVM
import com.valdevel.model.GardaLiaModel.RegionModel
import com.valdevel.model.GardaLiaModel.SiteEntity
import com.valdevel.model.GardaLiaModel.SiteListCoverageType
import com.valdevel.model.GardaLiaModel.SitePara
import com.valdevel.model.HomeModel.HomeModel.AllCityRegionInfo

/*
 * RegionVM's two requests, whose bodies stand in app/api/SiteRequestCall.kt (requestAllRegion,
 * requestSite), with the results handed to the view model.
 */

/** All cities and their districts into allCityRegionInfo; isLoading clears when done. */
suspend fun SuspendTaskLambda2(para: SitePara, vm: RegionVM) {
    RequestExecutor.handleResponse(
        CoroutineRunner.execute { requestAllRegion(para) },
        success = { vm.allCityRegionInfo.value = it as AllCityRegionInfo? },
        failure = { POP(it?.subMessage) },
        complete = { vm.isLoading.value = false }
    )
}

/** The located point's district into currentRegionModel; the relocation ends either way. */
suspend fun SuspendTaskLambda3(coverageType: SiteListCoverageType, longitude: Double?, latitude: Double?, vm: RegionVM) {
    RequestExecutor.handleResponse(
        CoroutineRunner.execute { requestSite(SitePara(latitude = latitude, longitude = longitude, coverageType = coverageType.value)) },
        success = {
            val address = (it as SiteEntity?)?.address
            if (address?.regionId != null) {
                vm.currentRegionModel.value = RegionModel(address.regionId, address.distinct, latitude = address.latitude, longitude = address.longitude)
            }
        },
        failure = { POP(it?.subMessage) },
        complete = { vm.startRelocation.value = false }
    )
}
