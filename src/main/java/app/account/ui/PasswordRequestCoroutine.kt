/*
 * Sends a password request with para: kind 0 sets the login password, any other kind resets it,
 * and the raw result is returned.
 */
package app.account.ui

import app.di.ServiceLocator
import com.valdevel.model.Me.MineModel.UpdatePasswordPara

class PasswordRequestCoroutine(private val kind: Int, private val para: UpdatePasswordPara) {
    suspend fun run(): Any? = when (kind) {
        0 -> ServiceLocator.recycleApiService().setLoginPassword(para)
        else -> ServiceLocator.recycleApiService().resetPassword(para)
    }
}
