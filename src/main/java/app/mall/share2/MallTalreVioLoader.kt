/*
 * Loads one of two mall-share product lists into MallTalreVioVM. kind picks the request, and
 * RequestExecutor passes the result to either a MallTalreVioLazyList or a MallShareFailureHandler,
 * each built with its own code.
 */
package app.mall.share2

import com.valdevel.feature.Mall.MallMine.ViewModel.MallTalreVioVM
import app.mall.compose.MallTalreVioLazyList
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor

class MallTalreVioLoader(
    private val kind: Int,
    private val viewModel: MallTalreVioVM,
) {
    suspend fun load() {
        when (kind) {
            0 -> {
                // userId is read from the view model when the request block runs. Any other kind
                // skips it and runs the user-independent predict request.
                val r = CoroutineRunner.execute { mallShareProductsGet(viewModel.userId) }
                RequestExecutor.handleResponse(r, MallTalreVioLazyList(viewModel, 2), MallShareFailureHandler(4))
            }

            else -> {
                val r = CoroutineRunner.execute { mallShareMyPredictGet() }
                RequestExecutor.handleResponse(r, MallTalreVioLazyList(viewModel, 3), MallShareFailureHandler(5))
            }
        }
    }
}
