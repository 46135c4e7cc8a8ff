/*
 * Sends one urge-order request with the given parameters through the recycle API service and
 * returns its result untyped.
 */
package app.account.ui

import com.valdevel.model.GardaLiaModel.HugePara
import app.di.ServiceLocator

class UrgeOrderLambda(
    private val para: HugePara) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        val api = ServiceLocator.recycleApiService()
        return api.urgeOrder(para)
    }
}
