/*
 * Runs an ApiRequestLambda for the user through CoroutineRunner.execute, then hands the response
 * to RequestExecutor.handleResponse with a handler that feeds vm and a CartCallbackFunction.
 */
package cart.tasks

import app.coroutine.RequestExecutor
import app.mall.order.UnpayOrderListAction
import app.request.ApiRequestLambda
import com.valdevel.feature.Mall.MallCart.ViewModel.UnpayVM
import app.coroutine.CoroutineRunner

suspend fun unpayOrderTask(index: Int, userId: Int, vm: UnpayVM) {
    when (index) {
        0 -> {
            val response = CoroutineRunner.execute(ApiRequestLambda(userId, 28))
            // The response is cast to String?; a null skips emitOrderInfo, and otherwise the
            // string and userId go to vm.
            RequestExecutor.handleResponse(
                response,
                // The body of the merged app.action.PageActionLambda case 10, which waits on other areas.
                { info: Any? -> (info as String?)?.let { vm.emitOrderInfo(it, userId) } },
                CartCallbackFunction(13)
            )
        }
        else -> {
            // Any index other than 0 uses request 29 and gives the response to
            // UnpayOrderListAction for vm.
            val response = CoroutineRunner.execute(ApiRequestLambda(userId, 29))
            RequestExecutor.handleResponse(
                response,
                UnpayOrderListAction(vm, 1),
                CartCallbackFunction(14)
            )
        }
    }
}
