/*
 * Submits a cash-out with the given CashOutPara and caseId. The raw result goes through
 * consumeResponse to a CashOutCallback with that same caseId, and afterwards the view model's
 * progress flag is cleared.
 */
package app.api

import com.valdevel.feature.Home.ViewModel.CashOutVM
import com.valdevel.model.HomeModel.WalletModel.CashOutPara

import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner

import kotlinx.coroutines.CoroutineScope

class CashOutSubmitLambda(
    private val viewModel: CashOutVM,
    private val para: CashOutPara,
    private val caseId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val raw = CoroutineRunner.execute { CashOutRequest(para, caseId) }
        RequestExecutor.consumeResponse(raw, CashOutCallback(viewModel, caseId))
        // The flag is cleared only after consumeResponse returns.
        viewModel.showProgressView = false
    }
}
