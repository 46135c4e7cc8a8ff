/*
 * Runs one request for the large-order list in a coroutine and passes its result to
 * RequestExecutor.handleResponse with two callbacks. caseIndex picks the request, and the
 * LargeListAction number is always caseIndex plus one.
 */
package app.gardalia.coroutines

import app.gardalia.large.LargeListAction
import app.coroutine.RequestExecutor
import app.di.ServiceLocator
import app.recycle.ui.ResultHandler
import app.coroutine.CoroutineRunner
import cart.tasks.ApiCallCoroutine
import com.valdevel.feature.GardaLia.ViewModel.LargeListVM
import kotlinx.coroutines.CoroutineScope

// Suspend actions of the large-order list; caseIndex picks the request and its result callbacks.
class LargeLoadLambda(private val viewModel: LargeListVM, private val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any caseIndex other than 0, 1 or 2, such as 3 or -1, takes the else branch.
        when (caseIndex) {
            0 -> RequestExecutor.handleResponse(CoroutineRunner.execute {
                // The path uses customerOrderId as it is when the request runs, not when this
                // lambda is built.
                ServiceLocator.recycleApiService().largeCancelOrder(("/api/v2/base/cancelCustomerOrder/" + viewModel.customerOrderId))
            }, LargeListAction(viewModel, 1), ResultHandler(28))
            1 -> RequestExecutor.handleResponse(CoroutineRunner.execute {
                ServiceLocator.recycleApiService().largeCancelPay(("/api/v2/base/cancelPay/" + viewModel.customerOrderId))
            }, LargeListAction(viewModel, 2), ResultHandler(29))
            // UiActionHandler 0 and 1 both show the result's toast string, or empty text for a
            // null result.
            2 -> RequestExecutor.handleResponse(CoroutineRunner.execute(ApiCallCoroutine(9)), LargeListAction(viewModel, 3), UiActionHandler(0))
            else -> RequestExecutor.handleResponse(CoroutineRunner.execute(ApiCallCoroutine(10)), LargeListAction(viewModel, 4), UiActionHandler(1))
        }
    }
}
