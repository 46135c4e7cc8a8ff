package cart.tasks

import app.action.PageActionLambda
import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM
import app.coroutine.RequestExecutor
import app.mall.refund.MallOrderAction
import app.coroutine.CoroutineRunner
import app.request.ApiRequestLambda
import retrofit2.Response

/**
 * Branches 0 and 1 pick their own requests. Any other value, negatives included, takes the third.
 */
class MallOrderLoadAction(
    private val branch: Int,
    private val orderId: Int,
    private val viewModel: MallOrderVM,
) {
    suspend fun run() {
        val response: Response<*>
        // branch picks the request kind and the matching callbacks
        when (branch) {
            0 -> {
                response = CoroutineRunner.execute(ApiRequestLambda(orderId, 24, null))
                // Only a success handler is given, so a failed response has no failure callback in
                // this branch.
                RequestExecutor.consumeResponse(
                    response,
                    MallOrderAction(viewModel, 1)
                )
            }
            1 -> {
                response = CoroutineRunner.execute(
                    ApiRequestLambda(
                        orderId,
                        25,
                        null
                    )
                )
                // Only this success handler also receives orderId.
                RequestExecutor.handleResponse(
                    response,
                    PageActionLambda(viewModel, orderId, 9),
                    failure = CartCallbackFunction(7),
                    complete = null
                )
            }
            else -> {
                response = CoroutineRunner.execute(
                    ApiRequestLambda(
                        orderId,
                        26,
                        null
                    )
                )
                RequestExecutor.handleResponse(
                    response,
                    MallOrderAction(viewModel, 2),
                    failure = CartCallbackFunction(8),
                    complete = null
                )
            }
        }
    }
}
