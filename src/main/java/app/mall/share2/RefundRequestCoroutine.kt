/*
 * Sends para to the mall API service and returns the raw result: kind 0 calls refundPrice and any
 * other kind calls refundOrder.
 */
package app.mall.share2

import app.di.ServiceLocator
import com.valdevel.model.MallMine.RefundPara

class RefundRequestCoroutine(
    private val kind: Int,
    private val para: RefundPara
) {
    suspend fun run(): Any? {
        // refundPrice and refundOrder are MallV1ApiService's.
        val api = ServiceLocator.mallV1ApiService()
        return if (kind == 0) {
            api.refundPrice(para)
        } else {
            api.refundOrder(para)
        }
    }
}
