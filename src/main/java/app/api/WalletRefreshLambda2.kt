/*
 * Refreshes wallet data by running SpeedScoreQuery with the wallet view model and a shared
 * counter. Success goes to WalletResultCallback code 2, failure to a toast of the model's message,
 * and afterwards the refreshing and loading states both end.
 */
package app.api

import com.valdevel.feature.Home.ViewModel.WalletVM

import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner
import kotlin.jvm.internal.Ref
import app.notice.showToast
import com.valdevel.model.AbstractModel

import kotlinx.coroutines.CoroutineScope

class WalletRefreshLambda2(
    private val walletVm: WalletVM,
    private val counter: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // counter is a Ref.IntRef box, so the query works on the same integer the caller holds.
        val r = CoroutineRunner.execute { SpeedScoreQuery(walletVm, counter) }
        // The failure handler is GenericResultHandler case 0 (a merged class that is out of the build).
        RequestExecutor.handleResponse(r, WalletResultCallback(2, walletVm), { model: AbstractModel? ->
            (model?.toastString() ?: "").showToast()
            Unit
        }, null)
        // Both flags are reset after handleResponse returns, whichever path it took.
        walletVm.isRefreshing.value = false
        walletVm.isLoading.value = false
    }
}
