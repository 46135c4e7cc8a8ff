/*
 * Loads one page of orders for a tab. It sends one of three requests, chosen by mode, and passes
 * the outcome to RequestExecutor.handleResponse with an OrderListLoader callback and an
 * ApiErrorHandler.
 */
package app.account.ui

import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.request.ApiRequestLambda
import com.valdevel.feature.Me.ViewModel.OrderVM

// [mode] selects which request is sent and how its result is handled.
class OrderListLoadCoroutine(
    private val page: Int,
    private val viewModel: OrderVM,
    private val tab: Int,
    private val mode: Int
){
    suspend fun load() {
        // Each branch pairs its request with an OrderListLoader mode: 0 uses loader mode 1, 1 uses
        // loader mode 2, and any other value uses loader mode 4. The view model comes before tab,
        // which matches the loader's secondary constructor.
        when (mode) {
            0 -> RequestExecutor.handleResponse(CoroutineRunner.execute(ApiRequestLambda(page, 8, null)), OrderListLoader(viewModel, tab, 1),
                ApiErrorHandler(19)
            )
            1 -> RequestExecutor.handleResponse(CoroutineRunner.execute(ApiRequestLambda(page, 9, null)), OrderListLoader(viewModel, tab, 2), ApiErrorHandler(20)
            )
            else -> RequestExecutor.handleResponse(CoroutineRunner.execute(ApiRequestLambda(page, 10, null)), OrderListLoader(viewModel, tab, 4),
                ApiErrorHandler(28)
            )
        }
    }


}
