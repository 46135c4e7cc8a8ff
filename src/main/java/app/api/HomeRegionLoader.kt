/*
 * Decides how the home screen gets its region. Kind 0 takes the region from storage or the server
 * and then loads home config; any other kind fetches the region's recycle configuration. Server
 * responses go through RequestExecutor.handleResponse into a HomeUpdateHandler or a
 * ModelToastCallback.
 */
package app.api

import app.coroutine.RequestExecutor
import app.account.ui.OrderApiCall
import app.dispatch.ModelToastCallback
import app.coroutine.CoroutineRunner
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.util.AppUtils

class HomeRegionLoader(
    private val kind: Int,
    private val vm: HomeVM
) {
    suspend operator fun invoke() {
        if (kind == 0) {
            val regionModel = AppUtils.getRegionModel()
            // Logged-out users never reach the server here; with no saved region, the fifth
            // permission state shows the no-region view instead of asking for permissions again.
            if (!AppUtils.isLoggedIn()) {
                if (regionModel == null) {
                    if (vm.locationPermissionState.value == LocationPermissionState.fifth) {
                        vm.showRegionNoneView.value = true
                    } else {
                        vm.getLocationPermissions()
                    }
                } else {
                    vm.regionModel.value = regionModel
                    vm.loadHomeConfig()
                    vm.getLocationPermissions()
                }
                return
            }

            if (regionModel == null) {
                val response = CoroutineRunner.execute(ApiCallLambda(4))

                // Handler kind 2 saves the returned region, loads home config when one came back,
                // and requests location permissions either way.
                val handler = HomeUpdateHandler(2, vm)
                RequestExecutor.handleResponse(response, handler)
            } else {
                vm.regionModel.value = regionModel
                vm.loadHomeConfig()
                vm.getLocationPermissions()
            }
        } else {
            val id = AppUtils.getRegionModel()?.id
            if (id == null) {
                val response = CoroutineRunner.execute(ApiCallLambda(6))
                val handler = ModelToastCallback(19)
                RequestExecutor.handleResponse(response, handler)
            } else {
                // Handler kind 6 turns the returned config address into the recycle config
                // download.
                val response = CoroutineRunner.execute { OrderApiCall(2, id).invoke() }

                val handler = HomeUpdateHandler(6, vm)
                RequestExecutor.handleResponse(response, handler)
            }
        }
    }

}
