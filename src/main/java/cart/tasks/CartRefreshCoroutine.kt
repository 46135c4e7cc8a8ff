/*
 * Works like the cart load task, but the request depends on an id: mode selects ApiRequestLambda
 * with code 18 or 19 for that id, and the executed result goes to RequestExecutor.handleResponse
 * with a matching CartActionCallback and MallRouteActionLambda.
 */
package cart.tasks

import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM
import app.coroutine.RequestExecutor
import kotlinx.coroutines.CoroutineScope
import app.mall.share2.MallRouteActionLambda
import app.coroutine.CoroutineRunner
import app.request.ApiRequestLambda

// Sends the request for [id] picked by [mode] and hands its response to the cart callbacks.
class CartRefreshCoroutine(val id: Int, val vm: CartVM, val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only mode 0 takes the first branch, and any other value, negatives included, uses
        // callback code 5.
        when (mode) {
            0 -> RequestExecutor.handleResponse(
                CoroutineRunner.execute(ApiRequestLambda(id, 18)),
                CartActionCallback(vm, 1),
                MallRouteActionLambda(18)
            )

            else -> RequestExecutor.handleResponse(
                CoroutineRunner.execute(ApiRequestLambda(id, 19)),
                CartActionCallback(vm, 5),
                MallRouteActionLambda(23)
            )
        }
    }
}
