/*
 * Runs a suspend job for CashOutAddAliVM chosen by mode: 0 sends bindAli with the three inputs, 1
 * runs ApiCallContinuation(24) with CashOutAddAliCallback mode 0, which starts the countdown, and
 * other modes run the countdown itself.
 */
package app.api

import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.dispatch.ModelToastCallback
import app.request.ApiCallContinuation
import app.di.ServiceLocator
import com.valdevel.feature.Home.ViewModel.CashOutAddAliVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CashOutAddAliLambda(
    private val viewModel: CashOutAddAliVM,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // The inputs are read inside the block, so they hold whatever values the fields have
            // when it runs.
            0 -> RequestExecutor.handleResponse(
                // ApiRequestLambda2 kind 10 (a merged class that is out of the build)
                CoroutineRunner.execute { ServiceLocator.recycleApiService().bindAli(viewModel.payeeAccountInput, viewModel.payeeNameInput, viewModel.codeInput) },
                ModelToastCallback(1),
                ModelToastCallback(2)
            )

            1 -> RequestExecutor.handleResponse(
                CoroutineRunner.execute(ApiCallContinuation(24)),
                CashOutAddAliCallback(viewModel, 0),
                ModelToastCallback(3)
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
