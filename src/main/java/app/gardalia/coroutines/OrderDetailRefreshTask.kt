/*
 * Fetches order detail data in a coroutine, then hands the response to an OrderDetailCallback
 * bound to the view model so the order detail screen can be updated.
 */
package app.gardalia.coroutines

import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner
import app.ui.gardalia.OrderDetailCallback
import com.valdevel.feature.GardaLia.ViewModel.OrderDetailVM
import kotlin.jvm.internal.Ref

/**
 * 订单详情页面使用的异步任务。
 */
class OrderDetailRefreshTask(
    private val siteRef: Ref.ObjectRef<*>,
    private val siteCode: String,
    private val orderNo: String,
    private val viewModel: OrderDetailVM
) {

    /**
     * 执行请求，随后结果交由回调更新页面状态。
     */
    suspend fun run() {
        val response = CoroutineRunner.execute {
            SecretHugeCallLambda(
                this.siteRef, this.siteCode, this.orderNo
            ).invoke()
        }

        // The response reaches the callback only after CoroutineRunner.execute returns, because
        // run suspends until the request step finishes.
        RequestExecutor.handleResponse(
            response, OrderDetailCallback(this.viewModel, 4), UiActionHandler(7)
        )
    }
}
