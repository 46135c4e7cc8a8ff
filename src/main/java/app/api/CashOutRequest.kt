/*
 * Sends the cash-out request to cashOutAli when type is 0 and to cashOutCard for any other type,
 * returning the raw result.
 */
package app.api

import app.di.ServiceLocator
import com.valdevel.model.HomeModel.WalletModel.CashOutPara

internal suspend fun CashOutRequest(para: CashOutPara, type: Int): Any? = if (type == 0) {
    ServiceLocator.recycleApiService().cashOutAli(para)
} else {
    ServiceLocator.recycleApiService().cashOutCard(para)
}
