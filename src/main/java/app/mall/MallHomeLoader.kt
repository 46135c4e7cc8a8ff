package app.mall

import app.callback.DelegatingHolder
import app.coroutine.RequestExecutor
import app.mall.ui.BlockClickLambda
import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM
import com.valdevel.util.ModelResultHandler
import app.coroutine.CoroutineRunner
import app.analytics.Analytics

class MallHomeLoader(
    private val caseIndex: Int,
    private val viewModel: MallHomeVM
) {
    suspend fun load() {
        // Index 0 loads banners and 1 the promo preview; any other value, including a negative
        // one, loads the menu.
        when (caseIndex) {
            0 -> {
                val result = CoroutineRunner.execute(MallBannerFetcher())
                RequestExecutor.handleResponse(result, BlockClickLambda(viewModel, 1), ModelResultHandler(18))
            }

            1 -> {
                val result = CoroutineRunner.execute(MallPromoPreviewFetcher())
                RequestExecutor.handleResponse(result, BlockClickLambda(viewModel, 2))
                // Only the promo preview branch clears the refreshing flag, and only after its
                // response has been handled.
                viewModel.setRefreshing(false)
            }
            else -> {
                Analytics.tag("3540")
                Thread.currentThread().name
                DelegatingHolder.logVerbose()

                val result = CoroutineRunner.execute(MallMenuFetcher())
                RequestExecutor.handleResponse(result, BlockClickLambda(viewModel, 3), ModelResultHandler(20))
            }
        }
    }
}
