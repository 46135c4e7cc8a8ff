package app.mall.share2

import com.valdevel.feature.Mall.MallMine.ViewModel.MallShareCashOutVM
import app.mall.compose.ShareCashOutCallback
import request.CoroutineRunner
import response.handleResponse

class MallShareCashOutLoader(
    private val kind: Int,
    private val viewModel: MallShareCashOutVM,
) {
    suspend fun load() {
        // Only kind 0 fetches withdraw data; every other value, including negatives, falls through
        // to the withdraw history request.
        when (kind) {
            0 -> {
                val r = CoroutineRunner.runRequest { mallShareCashWithdrawGet() }
                // Each branch passes its own codes to the callback and failure handler, keeping
                // results from the two requests apart.
                r.handleResponse(ShareCashOutCallback(viewModel, 1), MallShareFailureHandler(2))
            }

            else -> {
                val r = CoroutineRunner.runRequest { mallShareCashWithdrawHistoryGet() }
                r.handleResponse(ShareCashOutCallback(viewModel, 2), MallShareFailureHandler(3))
            }
        }
    }
}
