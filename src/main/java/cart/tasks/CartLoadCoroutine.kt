/*
 * Each task runs a request through CoroutineRunner.execute and passes that result to
 * RequestExecutor.handleResponse, along with a CartActionCallback bound to the view model and a
 * MallRouteActionLambda, each chosen by a numeric code. The request is executed while the
 * arguments are evaluated, before handleResponse is called.
 */
package cart.tasks

import app.api.ApiCallLambda
import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM
import app.coroutine.RequestExecutor
import kotlinx.coroutines.CoroutineScope
import app.mall.share2.MallRouteActionLambda
import app.coroutine.CoroutineRunner

// Runs the request picked by [mode] and hands its response to the cart callbacks.
class CartLoadCoroutine(val vm: CartVM, val mode: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Modes 0 and 1 use ApiCallLambda, while every other value (not only 2) runs
        // ApiCallCoroutine(1), the cartList call, with callback code 3.
        when (mode) {
            0 -> RequestExecutor.handleResponse(
                CoroutineRunner.execute(ApiCallLambda(28)),
                CartActionCallback(vm, 0),
                MallRouteActionLambda(17)
            )

            1 -> RequestExecutor.handleResponse(
                CoroutineRunner.execute(ApiCallLambda(29)),
                CartActionCallback(vm, 2),
                MallRouteActionLambda(19)
            )

            else -> RequestExecutor.handleResponse(
                CoroutineRunner.execute(ApiCallCoroutine(1)),
                CartActionCallback(vm, 3),
                MallRouteActionLambda(22)
            )
        }
    }
}
