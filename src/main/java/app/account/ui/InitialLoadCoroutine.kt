package app.account.ui

import app.coroutine.CoroutineRunner
import app.network.handleResponse
import app.request.ApiCallContinuation
import app.support.SwitchLambda
import com.valdevel.feature.Me.ViewModel.OrderVM
import com.valdevel.model.Me.OrderModel.OrderCenterListType

class InitialLoadCoroutine(
    private val viewModel: OrderVM,
    private val listType: OrderCenterListType,
    ){
    /**
     * listType is not read here; it is only forwarded to the success handler with the view model.
     */
    suspend fun load() {
        CoroutineRunner.execute(ApiCallContinuation(1, 16, null)).handleResponse(
            success = SwitchLambda(24, viewModel, listType),
            error = ApiErrorHandler(21)
        )
    }

}
