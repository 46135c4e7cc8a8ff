/*
 * Runs a suspend job for CashOutAddCardVM chosen by mode: 0 sends bindCard with four inputs, 1
 * runs ApiCallContinuation(25) with CashOutAddCardCallback mode 0, which starts the countdown, and
 * other modes run the countdown.
 */
package app.api

import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.dispatch.ModelToastCallback
import app.request.ApiCallContinuation
import app.di.ServiceLocator
import com.valdevel.feature.Home.ViewModel.CashOutAddCardVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CashOutAddCardLambda(
    private val viewModel: CashOutAddCardVM,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // The inputs are read inside the block when it runs; bindCard takes bank name, account
            // name, card number and code in that order.
            0 -> RequestExecutor.handleResponse(
                // ApiRequestLambda2 kind 11 (a merged class that is out of the build)
                CoroutineRunner.execute { ServiceLocator.recycleApiService().bindCard(viewModel.bankNameInput, viewModel.cardAccountNameInput, viewModel.cardNoInput, viewModel.codeInput) },
                ModelToastCallback(4),
                ModelToastCallback(5)
            )

            1 -> RequestExecutor.handleResponse(
                CoroutineRunner.execute(ApiCallContinuation(25)),
                CashOutAddCardCallback(viewModel, 0),
                ModelToastCallback(6)
            )

            // Counts down once per second until the time reaches zero.
            else -> while (viewModel.countDownTime > 0) {
                // Starting at 3, it waits, then drops to 2, 1 and 0; at 0 or below the loop never
                // runs.
                delay(1000L)
                viewModel.countDownTime--
            }
        }
    }
}
