/*
 * Dispatches on an integer fixed at construction to one job for the HomeVM: emit a permission
 * value to locationEvents, run an API call through CoroutineRunner and pass its result to
 * RequestExecutor with a HomeUpdateHandler, or follow location updates. The view model is the only
 * shared state. Its isUserOperation flag decides whether the subMessage callback calls POP, and
 * stateId 4 resets that flag.
 */
package app.compose.lambdas

import app.coroutine.RequestExecutor

import com.valdevel.feature.Home.ViewModel.HomeVM
import app.coroutine.CoroutineRunner
import app.api.ApiCallLambda
import app.api.HomeUpdateHandler
import app.api.LocationPermissionState
import com.valdevel.feature.Home.ViewModel.POP
import com.valdevel.model.GardaLiaModel.SiteListCoverageType
import com.valdevel.util.LocationState

/**
 * Coroutine bodies run for [HomeVM]; [stateId] selects which one.
 */
class HomeLoadCoroutine(private val viewModel: HomeVM, private val stateId: Int) {
    suspend fun run() {
        when (stateId) {
            0 -> {
                // Re-emits whatever locationPermissionState currently holds, rather than a fixed
                // constant as states 1 and the else branch do.
                viewModel.locationEvents.emit(viewModel.locationPermissionState.value)
            }

            1 -> {
                viewModel.locationEvents.emit(LocationPermissionState.first)
            }

            2 -> {
                // The ApiCallLambda index and the handler kind are different numbers (2 pairs with
                // kind 0, 5 with 3), so changing one does not imply changing the other.
                val repairResponse = CoroutineRunner.execute(ApiCallLambda(2))
                RequestExecutor.handleResponse(repairResponse, HomeUpdateHandler(kind = 0, vm = viewModel),
                    { if (viewModel.isUserOperation.value) POP(it?.subMessage) }
                )
            }

            3 -> {
                val companyResponse = CoroutineRunner.execute(ApiCallLambda(3))
                // Passes no third lambda, so no POP runs for this response; states 5 and 6 are the
                // same.
                RequestExecutor.handleResponse(companyResponse, HomeUpdateHandler(kind = 1, vm = viewModel))
            }

            4 -> {
                val repairConfigModel = CoroutineRunner.execute(ApiCallLambda(5))
                RequestExecutor.handleResponse(repairConfigModel, HomeUpdateHandler(kind = 3, vm = viewModel),
                    { if (viewModel.isUserOperation.value) POP(it?.subMessage) }
                )
                // Runs only after handleResponse returns. Clearing isUserOperation makes later
                // state 2 and 4 runs skip POP until the flag is set again.
                if (viewModel.isUserOperation.value) {
                    viewModel.isRefreshing.value = false
                    viewModel.isUserOperation.value = false
                }
            }

            5 -> {
                val repairTypeResponse = CoroutineRunner.execute(ApiCallLambda(7))
                RequestExecutor.handleResponse(repairTypeResponse, HomeUpdateHandler(kind = 7, vm = viewModel))
            }

            6 -> {
                val rowsNumberResponse = CoroutineRunner.execute(ApiCallLambda(8))
                RequestExecutor.handleResponse(rowsNumberResponse, HomeUpdateHandler(kind = 8, vm = viewModel))
            }

            7 -> {
               // run() does not return until this collection ends, so a caller waiting on this
               // state stays suspended for as long as locationState keeps emitting.
               // Each successful fix looks up the recycle site at that point (HomeVM.usePOIGetSite).
               return viewModel.locationService.locationState.collect { state ->
                   val location = state as LocationState
                   // The cast on the previous line throws ClassCastException for any
                   // non-LocationState emission, which ends this collection.
                   if (location.isSuccess) {
                       viewModel.usePOIGetSite(location.latitude, location.longitude, SiteListCoverageType.recycle)
                   }
               }
            }

            else -> {
                // Reached by any stateId outside 0 to 7, including negative values.
                viewModel.locationEvents.emit(LocationPermissionState.second)
            }
        }
    }
}
