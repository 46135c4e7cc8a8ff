/*
 * Loads the cash-out log on the IO dispatcher and passes the response to two callbacks, one bound
 * to this view model. The entries are held in an observable snapshot list that the UI reads.
 */
package com.valdevel.feature.Home.ViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.runtime.snapshots.SnapshotStateList as ProductList
import app.api.CashOutLogCallback
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.dispatch.ModelToastCallback
import app.request.ApiCallContinuation
import com.valdevel.model.HomeModel.WalletModel.CashOutLogModel

class CashOutLogVM: ViewModel() {
    /**
     * Compose watches the contents of this snapshot list, so changing its entries redraws any
     * composable reading it. The reference itself is a plain var, so assigning a new list is not
     * observed.
     */
    var logs: ProductList<CashOutLogModel> = ProductList()

    /**
     * Each call starts a new request. Nothing skips or cancels an earlier one still running, and
     * the job ends with the view model's scope.
     */
    fun loadCashLog() {
        viewModelScope.launch(Dispatchers.IO) {
            // A failure shows its message and keeps the current list.
            RequestExecutor.handleResponse(
                CoroutineRunner.execute(ApiCallContinuation(26)),
                CashOutLogCallback(this@CashOutLogVM, 0),
                ModelToastCallback(7)
            )
        }
    }
}
