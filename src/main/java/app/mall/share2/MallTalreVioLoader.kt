package app.mall.share2

import com.valdevel.feature.Mall.MallMine.ViewModel.MallTalreVioVM
import app.mall.compose.MallTalreVioLazyList
import request.CoroutineRunner
import response.handleResponse

class MallTalreVioLoader(
    private val kind: Int,
    private val viewModel: MallTalreVioVM,
) {
    suspend fun load() {
        // Only kind 0 requests shared products; any other value calls mallShareMyPredictGet, which
        // takes no user id.
        when (kind) {
            0 -> {
                // userId is read when load runs, so it must be set on the view model before this
                // call.
                val r = CoroutineRunner.runRequest { mallShareProductsGet(viewModel.userId) }
                r.handleResponse(MallTalreVioLazyList(viewModel, 2), MallShareFailureHandler(4))
            }

            else -> {
                val r = CoroutineRunner.runRequest { mallShareMyPredictGet() }
                r.handleResponse(MallTalreVioLazyList(viewModel, 3), MallShareFailureHandler(5))
            }
        }
    }
}
