/*
 * Calls closeLA on recycleApiService for type 0; any other type fetches getLAStatus.
 */
package app.account.ui

import app.di.ServiceLocator
import com.valdevel.model.Me.MineModel.LAPara

suspend fun laStatusCoroutine(type: Int, para: LAPara) = when (type) {
    0 -> ServiceLocator.recycleApiService().closeLA(para)
    else -> ServiceLocator.recycleApiService().getLAStatus(para)
}
