/*
 * Picks one of three requests by state for the given id, runs it through CoroutineRunner.execute
 * and passes the response to RequestExecutor.handleResponse with an IndexCallback built from the
 * same id. State 0 sends ApiRequestLambda code 21 with a MallRouteActionLambda. State 1 sends code
 * 23, and any other state calls apiCallLambda. Both of these use a CartCallbackFunction that shows
 * the response's toast text as a notice.
 */
package cart.tasks

import app.callback.IndexCallback
import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner
import app.mall.share2.MallRouteActionLambda
import app.request.ApiRequestLambda
import kotlinx.coroutines.CoroutineScope

class CartStepLambda(
    private val id:Int,
    private val state:Int,
):suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope:CoroutineScope,
    ){
        when (this.state) {
            0 -> {
                val resp = CoroutineRunner.execute(
                    ApiRequestLambda(this.id,21)
                )
                RequestExecutor.handleResponse(resp, IndexCallback(this.id,2),
                    MallRouteActionLambda(29))
            }

            1 -> {
                val resp = CoroutineRunner.execute(
                    ApiRequestLambda(this.id,23)
                )
                RequestExecutor.handleResponse(resp, IndexCallback(this.id,3),
                    CartCallbackFunction(5))
            }

            else -> {
                // This branch wraps a call to apiCallLambda in a lambda instead of building an
                // ApiRequestLambda. The lambda captures this, so id is read when the lambda runs.
                val resp = CoroutineRunner.execute(
                    { apiCallLambda(0, this.id) }
                )
                RequestExecutor.handleResponse(resp, IndexCallback(this.id,4),
                    CartCallbackFunction(16))
            }
        }
    }
}
