package app.account.ui

import app.di.ServiceLocator
import com.valdevel.model.Me.OrderModel.EMPara

/**
 * An express-mode order request with [para], picked by [kind]: 0 the order list, 1 one order's
 * detail, any other its logistics.
 */
class GroupKeys(private val para: EMPara, private val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        0 -> ServiceLocator.restApiService().getExpressOrderList(para)
        1 -> ServiceLocator.restApiService().getExpressOrderDetail(para)
        else -> ServiceLocator.restApiService().getExpressOrderLogistics(para)
    }
}
