package app.account.ui

import app.coroutine.RequestExecutor
import com.valdevel.feature.Me.ViewModel.OrderVM
import kotlin.jvm.internal.Ref
import app.coroutine.CoroutineRunner

/**
 * Loads the orders into [vm] and clears its refreshing and loading flags afterwards.
 */
class OrderRefreshTask(private val vm: OrderVM, private val retryCount: Ref.IntRef) {
    suspend fun run() {
        // The count is a shared reference, so the fetch task sees changes others make to it.
        val response = CoroutineRunner.execute(OrderFetchTask(retryCount)::run)
        RequestExecutor.handleResponse(response, OrderLoader(vm, 2), ApiErrorHandler(25))
        // The flags are cleared only after handleResponse returns. If it throws, both stay set.
        vm.isRefreshing.value = false
        vm.isLoading.value = false
    }
}
