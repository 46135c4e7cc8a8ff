/*
 * A suspending task that picks one of three requests by id, runs it through
 * CoroutineRunner.execute and passes the response to RequestExecutor.handleResponse. Each call
 * pairs a CartActionCallback over the shared CartVM with a MallRouteActionLambda. The branches
 * differ only in three codes: 4, 6 and 24 for id 0; 5, 7 and 25 for id 1; 6, 8 and 26 otherwise.
 */
package cart.tasks

import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner
import app.mall.MallApiCall
import app.mall.share2.MallRouteActionLambda
import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM
import kotlinx.coroutines.CoroutineScope

class CartBatchLambda(
    private val state:Int,
    private val offset:Int,
    private val state2:CartVM,
    private val id:Int,
):suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope:CoroutineScope,
    ){
        // Any id other than 0 or 1, negatives included, takes the else branch, so no id is
        // rejected.
        when (this.id) {
            0 -> {
                // The bound reference hands over the run function rather than its result, while
                // the MallApiCall object itself is built here from state and offset.
                val resp = CoroutineRunner.execute(
                    MallApiCall(this.state, this.offset, 4)::run
                )
                RequestExecutor.handleResponse(resp, CartActionCallback(this.state2,6),
                    MallRouteActionLambda(24))
            }

            1 -> {
                val resp = CoroutineRunner.execute(
                    MallApiCall(this.state, this.offset, 5)::run
                )
                RequestExecutor.handleResponse(resp, CartActionCallback(this.state2,7),
                    MallRouteActionLambda(25))
            }

            else -> {
                val resp = CoroutineRunner.execute(
                    MallApiCall(this.state, this.offset, 6)::run
                )
                RequestExecutor.handleResponse(resp, CartActionCallback(this.state2,8),
                    MallRouteActionLambda(26))
            }
        }
    }
}
