/*
 * Refreshes WalletVM by running WalletAllScoreLambda for the page in pageRef, handing the result
 * to WalletResultCallback mode 0, then clearing the refreshing and loading flags.
 */
package app.api

import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.dispatch.ModelToastCallback
import com.valdevel.feature.Home.ViewModel.WalletVM
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

internal class WalletRefreshLambda(
    private val viewModel: WalletVM,
    private val pageRef: Ref.IntRef
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        RequestExecutor.handleResponse(
            CoroutineRunner.execute(WalletAllScoreLambda(viewModel, pageRef)),
            WalletResultCallback(0, viewModel),
            ModelToastCallback(28)
        )
        // These resets run only after handleResponse returns, so both flags stay set while the
        // request is pending.
        viewModel.isRefreshing.value = false
        viewModel.isLoading.value = false
    }
}
