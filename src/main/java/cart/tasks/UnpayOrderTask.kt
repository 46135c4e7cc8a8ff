package cart.tasks

import app.action.PageActionLambda
import app.coroutine.RequestExecutor
import app.mall.order.UnpayOrderListAction
import request.apiRequestLambda
import com.valdevel.feature.Mall.MallCart.ViewModel.UnpayVM
import app.coroutine.CoroutineRunner

/**
 * Index 0 sends request 28 and hands success to a page action on vm; any other index sends request
 * 29 and hands it to UnpayOrderListAction.
 */
suspend fun unpayOrderTask(index: Int, userId: Int, vm: UnpayVM) {
    when (index) {
        0 -> {
            val response = CoroutineRunner.execute { apiRequestLambda(28, userId) }
            RequestExecutor.handleResponse(
                response,
                PageActionLambda(vm, userId, 10),
                CartCallbackFunction(13)
            )
        }
        else -> {
            val response = CoroutineRunner.execute { apiRequestLambda(29, userId) }
            RequestExecutor.handleResponse(
                response,
                UnpayOrderListAction(vm, 1),
                CartCallbackFunction(14)
            )
        }
    }
}
