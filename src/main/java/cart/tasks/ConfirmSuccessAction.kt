/*
 * Loads order data for a success screen: branch picks one of two OrderApiCall requests for the
 * same orderId, and the awaited response goes to RequestExecutor with an OrderSuccessLambda
 * holding the view model for success and a CartCallbackFunction for failure.
 */
package cart.tasks

import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmSuccessVM
import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner
import app.mall.order.OrderSuccessLambda
import app.account.ui.OrderApiCall
import com.valdevel.model.ApiResponseResult

class ConfirmSuccessAction(
    private val branch: Int,
    private val orderId: Int?,
    private val viewModel: ConfirmSuccessVM,
) {
    suspend fun run() {
        val response: ApiResponseResult<Any?>
        // branch picks the request kind and the matching callbacks
        when (branch) {
            0 -> {
                response = CoroutineRunner.execute(OrderApiCall(6, orderId)::invoke)
                RequestExecutor.handleResponse(
                    response,
                    OrderSuccessLambda(1, viewModel),
                    failure = CartCallbackFunction(0),
                    complete = null
                )
            }
            else -> {
                response = CoroutineRunner.execute(OrderApiCall(7, orderId)::invoke)
                RequestExecutor.handleResponse(
                    response,
                    OrderSuccessLambda(2, viewModel),
                    failure = CartCallbackFunction(1),
                    complete = null
                )
            }
        }
    }
}
