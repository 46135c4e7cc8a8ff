package app.account.ui

import app.di.ServiceLocator
import com.valdevel.model.Me.LoginModel.LoginPara

/**
 * Sends [para] either as a login (kinds 0 and 3) or as a verification code request.
 */
class LoginRequestTask(private val para: LoginPara, private val kind: Int) {
    suspend fun run(): Any? {
        // Kinds 0 and 3 log in through restApi. Every other kind, unknown ones included, sends a
        // code.
        return when (kind) {
            0, 3 -> ServiceLocator.restApiService().login(
                para,
            )

            else -> ServiceLocator.recycleApiService().sendCode(
                para,
            )
        }
    }
}
