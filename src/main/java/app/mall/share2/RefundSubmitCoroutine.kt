package app.mall.share2

import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner
import com.valdevel.model.MallMine.RefundPara
import kotlin.jvm.internal.Ref

class RefundSubmitCoroutine(
    private val type: Int?,
    private val selectedList: Ref.ObjectRef<MutableList<RefundProductData>?>
) {
    suspend fun run() {
        // The first two RefundPara parameters keep their defaults.
        val apiCall = CoroutineRunner.execute(
            RefundRequestCoroutine(
                1,
                RefundPara(
                    orderType = type,
                    refundProducts = selectedList.element
                )
            )::run
        )

        // LoginRequest(0) handles success and LoginRequest(1) handles failure.
        RequestExecutor.handleResponse(
            apiCall,
            LoginRequest(0),
            LoginRequest(1)
        )
    }
}
