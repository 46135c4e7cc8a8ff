package app.mall.ui2

import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundDetailVM

class RefundDetailCancelLambda(
    val kind: Int,
    val viewModel: MallRefundDetailVM,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                // This suspends while collecting. Every cancel event triggers a fresh refund info
                // fetch.
                viewModel.cancelEvent.collect {
                    viewModel.fetchRefundInfo()
                }
            }
            else -> {
                viewModel.cancelEvent.emit(0)
            }
        }
    }
}
