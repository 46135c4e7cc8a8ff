package app.account.ui

import app.api.ApiCallLambda
//PENDING import app.api.GenericResultHandler
import app.coroutine.RequestExecutor
import app.mall.share2.MallRouteActionLambda
import app.notice.NoticeState
import app.request.ApiCallContinuation
import cart.tasks.ApiCallCoroutine
import com.valdevel.model.HomeModel.HomeModel.ADModel
import com.valdevel.util.MmkvStore
//PENDING import com.valdevel.util.ModelResultHandler
import kotlinx.coroutines.delay
import app.coroutine.CoroutineRunner

/**
 * Request bodies selected by [kind]: each one fetches a response and hands it to its result
 * handlers; the last one hides a visible notice after two seconds.
 */
class FlowLauncher(private val kind: Int) {
    /**
     * Any kind outside 0 to 5 falls to the notice branch instead of failing.
     */
    suspend fun run() {
        when (kind) {
            0 -> {
                val response = CoroutineRunner.execute(ApiCallCoroutine(9))
                //PENDING RequestExecutor.handleResponse(response, ModelResultHandler(27), ModelResultHandler(28))
            }
            1 -> {
                val response = CoroutineRunner.execute(ApiCallCoroutine(12))
                RequestExecutor.handleResponse(response, ApiErrorHandler(6), ApiErrorHandler(7))
            }
            2 -> {
                val response = CoroutineRunner.execute(ApiCallCoroutine(15))
                // Only this request goes through handleBody, with a single handler.
                RequestExecutor.consumeResponse(response, ApiErrorHandler(12))
            }
            3 -> {
                val response = CoroutineRunner.execute(ApiCallLambda(13))
                // GenericResultHandler 2's body (merged class, out): the first ad is stored under "ad"
                // for the splash's next start; an empty or null list leaves the stored one.
                RequestExecutor.handleResponse(response, { ads -> (ads as List<ADModel>?)?.firstOrNull()?.let { MmkvStore.putJson(it, "ad") } })
            }
            4 -> {
                val response = CoroutineRunner.execute(ApiCallLambda(18))
                //PENDING RequestExecutor.handleResponse(response, GenericResultHandler(9), GenericResultHandler(10))
            }
            5 -> {
                val response = CoroutineRunner.execute(ApiCallContinuation(0))
                RequestExecutor.handleResponse(response, MallRouteActionLambda(20), MallRouteActionLambda(21))
            }
            else -> {
                // Visibility is checked once, before waiting. After the 2000 ms delay the notice
                // is hidden without checking again, even if it was shown anew meanwhile.
                if (NoticeState.visible.value) {
                    delay(2000)
                    NoticeState.visible.value = false
                }
            }
        }
    }
}
