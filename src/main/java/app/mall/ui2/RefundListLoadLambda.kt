package app.mall.ui2

import app.api.ApiCallLambda
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.di.ServiceLocator
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundListVM
import com.valdevel.model.MallMine.RefundOrderListResult

/**
 * Kind 0 cancels the chosen refund on every cancel event and kind 1 emits one. Kind 2 sends a request and hands its
 * result to callback kind 1. Other kinds fetch the list through callback kind 2.
 */
class RefundListLoadLambda(
    val kind: Int,
    val viewModel: MallRefundListVM,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                // A confirmed cancel event cancels the refund (cancelRefund reloads the list when
                // the server answers).
                viewModel.cancelEvent.collect {
                    viewModel.cancelRefund()
                }
            }
            1 -> {
                viewModel.cancelEvent.emit(0)
            }
            2 -> {
                // A success result here reloads the list through loadRefundList.
                RequestExecutor.consumeResponse(
                    // ApiRequestLambda2 case 12 (a merged dispatcher that waits on other areas).
                    CoroutineRunner.execute { ServiceLocator.mallV1ApiService().cancelRefund("/online/order/refund/cancelRefundOrder/${viewModel.refundOrderId}") },
                    RefundListCallback(1, viewModel)
                )
            }
            else -> RequestExecutor.handleResponse(
                CoroutineRunner.execute(ApiCallLambda(22)),
                RefundListCallback(2, viewModel),
                {}
            )
        }
    }
}
