/*
 * Suspend call that, for kind 0, releases by the VM's alipayId and otherwise by its bankCardId,
 * returning the service result; a missing model sends id 0.
 */
package app.api

import app.di.ServiceLocator
import com.valdevel.feature.Home.ViewModel.CashOutVM

class CashOutReleaseLambda(
    private val kind: Int,
    private val vm: CashOutVM
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        if (kind == 0) {
            val APIService = ServiceLocator.recycleApiService()
            val id = vm.aliModel?.alipayId ?: 0

            return APIService.releaseAli(id)
        } else {
            val APIService = ServiceLocator.recycleApiService()
            val id = vm.cardModel?.bankCardId ?: 0
            return APIService.releaseCard(id)
        }
    }
}
