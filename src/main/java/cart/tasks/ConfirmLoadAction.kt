/*
 * Runs one of two requests for a ConfirmVM, chosen by branch, and passes the awaited response to
 * RequestExecutor.handleResponse with success and failure handlers; run suspends, so it must be
 * called from a coroutine.
 */
package cart.tasks

import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmVM
import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner
import app.mall.order.ConfirmActionHandler
import com.valdevel.model.ApiResponseResult

class ConfirmLoadAction(
    private val branch: Int,
    private val viewModel: ConfirmVM,
) {
    suspend fun run() {
        val response: ApiResponseResult<Any?>
        // branch picks the request kind and the matching callbacks
        when (branch) {
            // Only 0 selects this arm; any other value, negatives included, goes to else, whose
            // failure handler is a ConfirmActionHandler bound to the view model instead of a
            // CartCallbackFunction.
            0 -> {
                response = CoroutineRunner.execute(
                    ApiCallCoroutine(2)
                )
                RequestExecutor.handleResponse(
                    response,
                    ConfirmActionHandler(viewModel, 5),
                    failure = CartCallbackFunction(4),
                    complete = null
                )
            }
            else -> {
                response = CoroutineRunner.execute(
                    ApiCallCoroutine(3)
                )
                RequestExecutor.handleResponse(
                    response,
                    ConfirmActionHandler(viewModel, 6),
                    failure = ConfirmActionHandler(viewModel, 7),
                    complete = null
                )
            }
        }
    }
}
