/*
 * Runs one of three mall home requests chosen by caseIndex: 0, 1, or any other value. Each result
 * goes to a BlockClickLambda with its own code (1, 2 or 3). Only case 1 omits the ItemSpanProvider
 * argument.
 */
package app.mall

//PENDING import app.callback.DelegatingHolder
import app.request.ApiCallContinuation
import app.coroutine.RequestExecutor
import app.mall.ui.BlockClickLambda
import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM
import app.action.ItemSpanProvider
import app.coroutine.CoroutineRunner
//PENDING import app.analytics.Analytics

class MallHomeLoader(
    private val caseIndex: Int,
    private val viewModel: MallHomeVM
) {
    suspend fun load() {
        when (caseIndex) {
            0 -> {
                val result = CoroutineRunner.execute(ApiCallContinuation(5))
                RequestExecutor.handleResponse(result, BlockClickLambda(viewModel, 1), ItemSpanProvider(18))
            }

            1 -> {
                val result = CoroutineRunner.execute(ApiCallContinuation(6))
                RequestExecutor.handleResponse(result, BlockClickLambda(viewModel, 2))
                // Runs after the handler returns, and only for case 1; the other cases leave
                // isRefreshing as it was.
                viewModel.isRefreshing = false
            }
            else -> {
//PENDING                 Analytics.tag("3540")
                Thread.currentThread().name
//PENDING                 DelegatingHolder.logVerbose()

                val result = CoroutineRunner.execute(ApiCallContinuation(7))
                RequestExecutor.handleResponse(result, BlockClickLambda(viewModel, 3), ItemSpanProvider(20))
            }
        }
    }
}
