package app.mall.share2

import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner
import com.valdevel.model.MallMine.RefundPara
import app.navigation.RouteNavigator
import cart.tasks.CartCallbackFunction
import com.valdevel.model.MallMine.RefundOrderModel

class RefundSubmitCoroutine(
    private val type: Int?,
    private val selectedList: MutableList<RefundOrderModel>
) {
    suspend fun run() {
        // The first two RefundPara parameters keep their defaults.
        val apiCall = CoroutineRunner.execute(
            RefundRequestCoroutine(
                1,
                RefundPara(
                    venderSaleOrderId = type,
                    refundOrderProductList = selectedList
                )
            )::run
        )

        // LoginRequest(0) handles success and LoginRequest(1) handles failure (that class is
        // missing): the refund is created, so the page goes back; a refusal is shown.
        RequestExecutor.handleResponse(
            apiCall,
            { _: Any? -> RouteNavigator.popBackStack() },
            CartCallbackFunction(0)
        )
    }
}
