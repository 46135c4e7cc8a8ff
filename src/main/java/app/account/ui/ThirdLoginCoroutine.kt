/*
 * Picks a restApiService third-party login call by type; any type other than 1 or 2 runs
 * thirdLoginAuth.
 */
package app.account.ui

import app.di.ServiceLocator
import com.valdevel.model.Me.LoginModel.ThirdLoginPara

/**
 * The nullable para is forwarded as is.
 */
suspend fun thirdLoginCoroutine(type: Int, para: ThirdLoginPara?) = when (type) {
    0 -> ServiceLocator.restApiService().thirdLoginAuth(para)
    1 -> ServiceLocator.restApiService().thirdUnbind(para)
    2 -> ServiceLocator.restApiService().infoBind(para)
    else -> ServiceLocator.restApiService().thirdLoginAuth(para)
}
