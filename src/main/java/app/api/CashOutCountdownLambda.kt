/*
 * Runs one wallet cash-out step, chosen by caseId, inside a coroutine. Cases 0 to 5 each run a
 * request through CoroutineRunner.execute and pass the raw result to
 * RequestExecutor.handleResponse. The success side goes to a CashOutCallback bound to the view
 * model, and the failure side goes to a ModelToastCallback. Any other caseId instead ticks
 * viewModel.countDownTime down.
 */
package app.api

import com.valdevel.feature.Home.ViewModel.CashOutVM

import app.dispatch.ModelToastCallback
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.request.ApiCallContinuation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CashOutCountdownLambda(
    private val viewModel: CashOutVM,
    private val caseId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each request case pairs its own CashOutCallback code with its own ModelToastCallback
        // code; for example, caseId 1 sends request 0x1C, hands success to CashOutCallback code 3
        // and hands failure to ModelToastCallback 9.
        when (caseId) {
            0 -> {
                val raw = CoroutineRunner.execute(ApiCallContinuation(0x1B))
                RequestExecutor.handleResponse(raw, CashOutCallback(viewModel, 2), ModelToastCallback(8), null)
            }
            1 -> {
                val raw = CoroutineRunner.execute(ApiCallContinuation(0x1C))
                RequestExecutor.handleResponse(raw, CashOutCallback(viewModel, 3), ModelToastCallback(9), null)
            }
            2 -> {
                val raw = CoroutineRunner.execute(ApiCallContinuation(0x1D))
                RequestExecutor.handleResponse(raw, CashOutCallback(viewModel, 4), ModelToastCallback(10), null)
            }
            3 -> {
                // Cases 3 and 4 build their request from CashOutReleaseLambda with selector 0 or 1
                // and the view model, rather than from an ApiCallContinuation.
                val raw = CoroutineRunner.execute(CashOutReleaseLambda(0, viewModel))
                RequestExecutor.handleResponse(raw, CashOutCallback(viewModel, 5), ModelToastCallback(13), null)
            }
            4 -> {
                val raw = CoroutineRunner.execute(CashOutReleaseLambda(1, viewModel))
                RequestExecutor.handleResponse(raw, CashOutCallback(viewModel, 6), ModelToastCallback(14), null)
            }
            5 -> {
                val raw = CoroutineRunner.execute(ApiCallLambda(0x01))
                RequestExecutor.handleResponse(raw, CashOutCallback(viewModel, 7), ModelToastCallback(15), null)
            }
            else -> {
                // Count down once per second until zero
                while (viewModel.countDownTime > 0) {
                    delay(1000L)
                    // Because the decrement comes after the wait, a start of 3 shows 2, 1 and 0
                    // one second apart. A start of 0 or below returns at once, and any change made
                    // elsewhere during a wait is seen by the next check.
                    viewModel.countDownTime -= 1
                }
            }
        }
    }
}
