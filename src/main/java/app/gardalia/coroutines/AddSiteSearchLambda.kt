package app.gardalia.coroutines

import androidx.compose.ui.platform.q3_2
import com.valdevel.feature.GardaLia.ViewModel.AddSiteSearchVM
import app.request.ApiRequestLambda2
import app.velravio.PoiListHandler
import app.coroutine.RequestExecutor
import app.recycle.ui.ResultHandler
import app.coroutine.CoroutineRunner
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

class AddSiteSearchLambda(
    private val variant: Int,
    private val viewModel: AddSiteSearchVM,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope): Unit {
        when (variant) {
            // Variant 0 collects location state, suspending until that flow completes.
            0 -> viewModel.locationService.locationState.collect(q3_2(10, viewModel))
            else -> {
                // Any other variant runs one request, then passes its response to the POI list and
                // result handlers.
                val response: Response<*> = CoroutineRunner.execute(ApiRequestLambda2(viewModel, null, 16))
                RequestExecutor.handleResponse(response, PoiListHandler(viewModel, 2), ResultHandler(9))
            }
        }
        return Unit
    }
}
