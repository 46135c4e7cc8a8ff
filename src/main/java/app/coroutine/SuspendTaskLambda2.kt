package app.coroutine

import app.api.requestAllRegion
import app.api.requestSite
import app.home.region.RegionSelectHandler
import com.valdevel.feature.Home.ViewModel.POP
import com.valdevel.feature.Home.ViewModel.RegionVM
import com.valdevel.model.GardaLiaModel.SiteListCoverageType
import com.valdevel.model.GardaLiaModel.SitePara

/*
 * RegionVM's two requests, whose bodies stand in app/api/SiteRequestCall.kt (requestAllRegion,
 * requestSite), with the results handed to the view model.
 */

/** All cities and their districts into allCityRegionInfo; isLoading clears when done. */
suspend fun SuspendTaskLambda2(para: SitePara, vm: RegionVM) {
    RequestExecutor.handleResponse(
        CoroutineRunner.execute { requestAllRegion(para) },
        success = RegionSelectHandler(vm, 1),
        failure = { POP(it?.subMessage) },
        complete = { vm.isLoading.value = false }
    )
}

/** The located point's district into currentRegionModel; the relocation ends either way. */
suspend fun SuspendTaskLambda3(coverageType: SiteListCoverageType, longitude: Double?, latitude: Double?, vm: RegionVM) {
    RequestExecutor.handleResponse(
        CoroutineRunner.execute { requestSite(SitePara(latitude = latitude, longitude = longitude, coverageType = coverageType.value)) },
        success = RegionSelectHandler(vm, 2),
        failure = { POP(it?.subMessage) },
        complete = { vm.startRelocation.value = false }
    )
}
