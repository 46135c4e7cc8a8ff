/*
 * Loads visitor data for VisitorVM. A handlerType of 0 fetches the home config and any other value
 * fetches the product list, each through CoroutineRunner.execute and
 * RequestExecutor.handleResponse.
 */
package app.callback

import app.api.ApiCallLambda
import app.coroutine.RequestExecutor
import com.valdevel.feature.Splash.ViewModel.VisitorVM
import app.coroutine.CoroutineRunner

class VisitorDataCoroutine(
    private val viewModel: VisitorVM,
    private val handlerType: Int
) {

    suspend fun run() {
        when (handlerType) {
            0 -> getHomeConfig()
            else -> getProductList()
        }
    }

    private suspend fun getHomeConfig() {
        val response = CoroutineRunner.execute(ApiCallLambda(16))
        RequestExecutor.handleResponse(response, VisitorResultCallback(viewModel, 0))
    }

    private suspend fun getProductList() {
        val response = CoroutineRunner.execute(ApiCallLambda(17))
        // Variant 2 reaches the callback's list branch, and no handlerType here leads to variant
        // 1.
        RequestExecutor.handleResponse(response, VisitorResultCallback(viewModel, 2))
    }
}
