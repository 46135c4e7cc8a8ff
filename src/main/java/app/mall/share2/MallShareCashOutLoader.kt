/*
 * Loads one of two mall-share cash-out lists into MallShareCashOutVM. kind picks the request, and
 * RequestExecutor passes the result to either a ShareCashOutCallback or a MallShareFailureHandler,
 * each built with its own code.
 */
package app.mall.share2

import com.valdevel.feature.Mall.MallMine.ViewModel.MallShareCashOutVM
import app.mall.compose.ShareCashOutCallback
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor

class MallShareCashOutLoader(
    private val kind: Int,
    private val viewModel: MallShareCashOutVM,
) {
    suspend fun load() {
        // Only kind 0 runs the withdraw request. Every other value, including negatives, falls to
        // the history branch, which uses callback code 2 and failure code 3.
        when (kind) {
            0 -> {
                val r = CoroutineRunner.execute { mallShareCashWithdrawGet() }
                RequestExecutor.handleResponse(r, ShareCashOutCallback(viewModel, 1), MallShareFailureHandler(2))
            }

            else -> {
                val r = CoroutineRunner.execute { mallShareCashWithdrawHistoryGet() }
                RequestExecutor.handleResponse(r, ShareCashOutCallback(viewModel, 2), MallShareFailureHandler(3))
            }
        }
    }
}
