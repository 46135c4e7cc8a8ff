/*
 * Refreshes the site list through SiteListFetchTask, lets a SiteListBuilder apply the response to
 * the view model, and then clears the view model's refresh flags.
 */
package app.gardalia.coroutines

import app.action2.SiteListBuilder
import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner
import com.valdevel.feature.GardaLia.ViewModel.SiteListVM
import kotlin.jvm.internal.Ref

/**
 * 站点列表刷新使用的异步任务。
 */
class SiteListRefreshTask(
    private val viewModel: SiteListVM,
    private val paraRef: Ref.ObjectRef<*>
) {

    /**
     * 执行刷新，随后刷新结果交由构建器更新页面状态，并结束刷新状态。
     */
    suspend fun run() {
        val response = CoroutineRunner.execute { SiteListFetchTask(paraRef = paraRef).run() }

        RequestExecutor.handleResponse(
            response, SiteListBuilder(this.viewModel, 1), UiActionHandler(12)
        )
        // The flags are reset only after handleResponse returns, so they stay set while the result
        // is being applied.
        this.viewModel.isRefreshing.value = false
        this.viewModel.isPull = false
    }
}
