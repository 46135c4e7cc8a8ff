/*
 * Issues one of three order requests for orderId on a LargeDetailVM. It routes each response to a
 * success handler and to a ResultHandler whose number matches the branch.
 */
package app.gardalia.coroutines

import app.gardalia.large.OrderDetailAction
import app.account.ui.OrderApiCall
import app.coroutine.RequestExecutor
import app.recycle.ui.ResultHandler
import app.coroutine.CoroutineRunner
import com.valdevel.feature.GardaLia.ViewModel.LargeDetailVM
import kotlinx.coroutines.CoroutineScope

class LargeDetailLoadLambda(
    private val orderId: Int?,
    private val viewModel: LargeDetailVM,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    // mode selects the request variant together with its callbacks
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Modes 0 and 1 both use OrderDetailAction, with variants 1 and 2. Every other value,
        // including negatives, falls to the else branch, which uses request 13 and a different
        // callback type.
        when (mode) {
            0 -> {
                // A null orderId is passed on to both the call and the action without any check.
                val apiResponse = CoroutineRunner.execute { OrderApiCall(11, orderId).invoke() }
                RequestExecutor.handleResponse(apiResponse, OrderDetailAction(viewModel, orderId, 1), ResultHandler(24))
            }

            1 -> {
                val apiResponse = CoroutineRunner.execute { OrderApiCall(12, orderId).invoke() }
                RequestExecutor.handleResponse(apiResponse, OrderDetailAction(viewModel, orderId, 2), ResultHandler(25))
            }

            else -> {
                val apiResponse = CoroutineRunner.execute { OrderApiCall(13, orderId).invoke() }
                RequestExecutor.handleResponse(apiResponse, OrderDetailCallback(viewModel, 0), ResultHandler(26))
            }
        }
    }
}
