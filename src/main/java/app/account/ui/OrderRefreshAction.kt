/*
 * Kind 0 runs request (1, 17), passes the response to OrderLoader kind 1 and then clears
 * isRefreshing. Other kinds emit 100 to _mallOrderBtnEvent.
 */
package app.account.ui

import app.coroutine.RequestExecutor
import app.request.ApiCallContinuation
import app.coroutine.CoroutineRunner
import com.valdevel.feature.Me.ViewModel.OrderVM
import retrofit2.Response

class OrderRefreshAction(private val vm: OrderVM, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // The cast throws if execute returns anything other than a Response.
                val res = CoroutineRunner.execute(ApiCallContinuation(1, 17, null)) as Response<*>
                RequestExecutor.handleResponse(res, OrderLoader(vm, 1), ApiErrorHandler(24), null)
                // Cleared only after handleResponse returns.
                vm.isRefreshing.setValue(false)
            }
            else -> vm._mallOrderBtnEvent.emit(100)
        }
    }
}
