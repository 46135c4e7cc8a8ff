/*
 * Runs one of two jobs on an AddSiteSearchVM, chosen by variant. Variant 0 follows location states
 * into the view model's centre point; any other value executes a request and hands the response to
 * a POI-list handler and a result handler.
 */
package app.gardalia.coroutines

import com.amap.api.maps.model.LatLng
import com.valdevel.util.LocationState
import com.valdevel.feature.GardaLia.ViewModel.AddSiteSearchVM
import app.request.ApiRequestLambda2
import app.velravio.PoiListHandler
import app.coroutine.RequestExecutor
import app.recycle.ui.ResultHandler
import app.coroutine.CoroutineRunner
import kotlinx.coroutines.CoroutineScope

class AddSiteSearchLambda(
    private val variant: Int,
    private val viewModel: AddSiteSearchVM,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit {
        when (variant) {
            // Collect returns only when the flow completes, so this branch may stay suspended for
            // as long as states keep coming.
            0 -> viewModel.locationService.locationState.collect { state ->
                // A fix centres the search on it.
                state as LocationState
                if (state.isSuccess) viewModel.centerPoint = LatLng(state.latitude!!, state.longitude!!)
            }
            else -> {
                val response = CoroutineRunner.execute(ApiRequestLambda2(viewModel, 16))
                RequestExecutor.handleResponse(response, PoiListHandler(2, viewModel), ResultHandler(9))
            }
        }
        return Unit
    }
}
