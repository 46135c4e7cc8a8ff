package app.mall.ui2

import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundDetailVM

class RefundDetailCancelLambda(
    val kind: Int,
    val viewModel: MallRefundDetailVM,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                // This suspends while collecting. Every confirmed cancel event cancels the refund
                // (cancelRefund then loads the refund again).
                viewModel.cancelEvent.collect {
                    viewModel.cancelRefund()
                }
            }
            else -> {
                viewModel.cancelEvent.emit(0)
            }
        }
    }
}
