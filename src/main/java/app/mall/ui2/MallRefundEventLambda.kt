/*
 * Runs a refund-screen suspend action chosen by the variant. Variant 0 emits the view model's
 * mediaType on cameraEvent. Any other variant runs an API call, passes the response to
 * RequestExecutor with a success handler and a CartCallbackFunction, and the success handler
 * replaces refundReasonList.
 */
package app.mall.ui2

import app.api.ApiCallLambda
import cart.tasks.CartCallbackFunction
import com.valdevel.model.MallMine.ReturnReasonResult
import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import kotlinx.coroutines.CoroutineScope

class MallRefundEventLambda(
    private val viewModel: MallRefundVM,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> viewModel.cameraEvent.emit(viewModel.mediaType)
            else -> {
                // Runs the API call, then hands its response to the result handlers
                RequestExecutor.handleResponse(
                    CoroutineRunner.execute(ApiCallLambda(23)),
                    // The reasons replace the list (PointerEventItem case 2, missing).
                    { result: Any? ->
                        viewModel.refundReasonList.clear()
                        // If the result or its reasonList is null, orEmpty supplies an empty list,
                        // so the earlier clear leaves the list empty.
                        viewModel.refundReasonList.addAll((result as ReturnReasonResult?)?.reasonList.orEmpty())
                    },
                    CartCallbackFunction(0)
                )
            }
        }
    }
}
