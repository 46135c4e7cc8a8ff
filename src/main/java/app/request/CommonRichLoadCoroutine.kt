/*
 * Runs one request through CoroutineRunner and passes the result to RequestExecutor with the
 * CommonRichListLambda kind that can read it. Kind 0 fetches the city list and any other kind
 * fetches regions, both for the same page.
 */
package app.request

import app.action.ItemSpanProvider
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichVM
import kotlinx.coroutines.CoroutineScope

class CommonRichLoadCoroutine(
    private val page: Int,
    private val viewModel: CommonRichVM,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // The ApiRequestLambda kind and the handler kind must stay matched: handler 0 casts to
                // MRichCityListResult.
                val result = CoroutineRunner.execute(ApiRequestLambda(page, 2))
                // Handler 0 calls getRichRegionList once the cities are stored.
                RequestExecutor.handleResponse(result, CommonRichListLambda(viewModel, 0), ItemSpanProvider(13))
            }
            else -> {
                val result = CoroutineRunner.execute(ApiRequestLambda(page, 3))
                RequestExecutor.handleResponse(result, CommonRichListLambda(viewModel, 1), ItemSpanProvider(14))
            }
        }
    }
}
