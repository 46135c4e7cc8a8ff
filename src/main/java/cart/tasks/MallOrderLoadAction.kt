/*
 * Runs one of three order requests for orderId, chosen by branch, each built as ApiRequestLambda
 * with a different second argument, and routes the awaited response to RequestExecutor. Branch 0
 * uses consumeResponse with only a MallOrderAction, while the other two use handleResponse with a
 * CartCallbackFunction for failure; branch 1 reloads the order detail on success.
 */
package cart.tasks

import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM
import app.coroutine.RequestExecutor
import app.mall.refund.MallOrderAction
import app.coroutine.CoroutineRunner
import app.request.ApiRequestLambda
import com.valdevel.model.ApiResponseResult

class MallOrderLoadAction(
    private val branch: Int,
    private val orderId: Int,
    private val viewModel: MallOrderVM,
) {
    suspend fun run() {
        val response: ApiResponseResult<Any?>
        // branch picks the request kind and the matching callbacks
        when (branch) {
            // Any value other than 0 or 1 falls into else, so branch 2 and branch -1 both send the
            // third request.
            0 -> {
                response = CoroutineRunner.execute(ApiRequestLambda(orderId, 24))
                // Unlike the other arms, no failure or complete handler is passed here.
                RequestExecutor.consumeResponse(
                    response,
                    MallOrderAction(viewModel, 1)
                )
            }
            1 -> {
                response = CoroutineRunner.execute(
                    ApiRequestLambda(
                        orderId,
                        25
                    )
                )
                // Only this success handler also receives orderId. It is the body of the merged
                // app.action.PageActionLambda case 9 (reload the detail), which waits on other areas.
                RequestExecutor.handleResponse(
                    response,
                    { viewModel.loadOrderDetail(orderId) },
                    failure = CartCallbackFunction(7),
                    complete = null
                )
            }
            else -> {
                response = CoroutineRunner.execute(
                    ApiRequestLambda(
                        orderId,
                        26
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
