package app.mall.ui2

import app.api.ApiCallLambda
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.request.ApiRequestLambda2
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundListVM
import com.valdevel.model.MallMine.RefundOrderListResult

/**
 * Kind 0 reloads on every cancel event and kind 1 emits one. Kind 2 sends a request and hands its
 * result to callback kind 1. Other kinds fetch the list through callback kind 2.
 */
class RefundListLoadLambda(
    val kind: Int,
    val viewModel: MallRefundListVM,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                viewModel.cancelEvent.collect {
                    viewModel.loadRefundList()
                }
            }
            1 -> {
                viewModel.cancelEvent.emit(0)
            }
            2 -> {
                // A success result here reloads the list through loadRefundList.
                RequestExecutor.consumeResponse(
                    CoroutineRunner.execute(ApiRequestLambda2(viewModel, null, 12)),
                    RefundListCallback(1, viewModel)
                )
            }
            else -> RequestExecutor.handleResponse<RefundOrderListResult>(
                CoroutineRunner.execute(ApiCallLambda(1, 22)),
                RefundListCallback(2, viewModel),
                {}
            )
        }
    }
}
