/*
 * Sends one request through CoroutineRunner and hands its result to
 * RequestExecutor.handleResponse, together with a SwitchLambda built from the view model and list
 * type and an ApiErrorHandler.
 */
package app.account.ui

import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.request.ApiCallContinuation
import app.support.SwitchLambda
import com.valdevel.feature.Me.ViewModel.OrderVM
import com.valdevel.model.Me.OrderModel.OrderCenterListType

class InitialLoadCoroutine(
    private val viewModel: OrderVM,
    private val listType: OrderCenterListType,
    ){
    suspend fun load() {
        RequestExecutor.handleResponse(CoroutineRunner.execute(ApiCallContinuation(1, 16, null)), SwitchLambda(24, viewModel, listType),
            ApiErrorHandler(21)
        )
    }

}
