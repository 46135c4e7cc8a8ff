package app.api

import com.valdevel.feature.Home.ViewModel.CashOutVM

import app.dispatch.LambdaDispatcher
import app.dispatch.ModelToastCallback
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor

import kotlinx.coroutines.CoroutineScope

class CashOutSignLambda(
    private val viewModel: CashOutVM,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // kind 0 reuses the stored aes_string without any request; every other kind fetches
        // through the API.
        if (kind == 0) {
            val sign = viewModel.aes_string
            // Nothing is emitted when no sign is stored, so collectors see no event at all.
            if (sign != null) viewModel.signEvent.emit(sign)
            return
        }
        val raw = CoroutineRunner.execute(ApiCallLambda(1, 0, null))
        RequestExecutor.handleResponse(raw, LambdaDispatcher(2, scope, viewModel), ModelToastCallback(12), null)
    }
}
