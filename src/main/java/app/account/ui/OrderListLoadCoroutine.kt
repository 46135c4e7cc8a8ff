package app.account.ui

import app.coroutine.CoroutineRunner
import app.network.handleResponse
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
        // Modes 0, 1 and any other value pair with loader modes 1, 2 and 4. Loader modes 2 and 4
        // behave identically.
        when (mode) {
            0 -> CoroutineRunner.execute(ApiRequestLambda(page, 8, null)).handleResponse(
                success = OrderListLoader(viewModel, tab, 1),
                error = ApiErrorHandler(19)
            )
            1 -> CoroutineRunner.execute(ApiRequestLambda(page, 9, null)).handleResponse(
                OrderListLoader(viewModel, tab, 2), error = ApiErrorHandler(20)
            )
            else -> CoroutineRunner.execute(ApiRequestLambda(page, 10, null)).handleResponse(
                success = OrderListLoader(viewModel, tab, 4),
                error = ApiErrorHandler(28)
            )
        }
    }


}
