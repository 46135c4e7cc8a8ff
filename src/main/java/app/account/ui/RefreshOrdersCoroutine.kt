package app.account.ui

import app.coroutine.CoroutineRunner
import app.network.handleResponse
import com.valdevel.feature.Me.ViewModel.OrderVM

// [mode] 0 emits a dial intent, any other value reloads the carrier info.
class RefreshOrdersCoroutine(
    private val viewModel: OrderVM,
    private val number: String,
    private val mode: Int,
    ){

    suspend fun refresh() {
        when (mode) {
            // Mode 0 leaves isRefreshing unchanged.
            0 ->  viewModel._dialIntent.emit(number)
            else -> {
                CoroutineRunner.execute(OrderRecycleCarrierApi(number, 0, null)).handleResponse(
                    success = OrderLoader(viewModel, 0),
                    error = ApiErrorHandler(23)
                )
                // Cleared only after handleResponse returns, so the indicator stays on while the
                // result is applied.
                viewModel.isRefreshing.value = false
            }
    }
}


}
