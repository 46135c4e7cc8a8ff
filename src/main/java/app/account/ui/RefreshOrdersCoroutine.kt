/*
 * Either emits the number as a dial intent or sends a carrier request for it. The request's result
 * is handled with an OrderLoader and an ApiErrorHandler, and the refreshing flag is cleared
 * afterwards.
 */
package app.account.ui

import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import com.valdevel.feature.Me.ViewModel.OrderVM

// [mode] 0 emits a dial intent, any other value reloads the carrier info.
class RefreshOrdersCoroutine(
    private val viewModel: OrderVM,
    private val number: String,
    private val mode: Int,
    ){

    suspend fun refresh() {
        when (mode) {
            0 ->  viewModel._dialIntent.emit(number)
            else -> {
                RequestExecutor.handleResponse(CoroutineRunner.execute(OrderRecycleCarrierApi(number, 0, null)), OrderLoader(viewModel, 0),
                    ApiErrorHandler(23)
                )
                // This runs only after handleResponse returns; mode 0 leaves isRefreshing
                // unchanged.
                viewModel.isRefreshing.value = false
            }
    }
}


}
