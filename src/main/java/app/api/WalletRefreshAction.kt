/*
 * Runs WalletIncomeScoreLambda, hands its result to the wallet and toast callbacks, then clears
 * both loading flags.
 */
package app.api

import app.coroutine.RequestExecutor
import app.dispatch.ModelToastCallback
import com.valdevel.feature.Home.ViewModel.WalletVM
import kotlin.jvm.internal.Ref
import app.coroutine.CoroutineRunner

internal suspend fun WalletRefreshAction(viewModel: WalletVM, counter: Ref.IntRef) {
    RequestExecutor.handleResponse(
        CoroutineRunner.execute(WalletIncomeScoreLambda(viewModel, counter)),
        WalletResultCallback(1, viewModel), ModelToastCallback(29)
    )
    // The flags are cleared only after handleResponse returns normally, so if it throws, both stay
    // true.
    viewModel.isRefreshing.value = false
    viewModel.isLoading.value = false
}
