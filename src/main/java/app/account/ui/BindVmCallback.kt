/*
 * Routes one value from the bind screen into its view model, with the constructor's kind choosing
 * the branch: a login result, a sent verification code, or typed phone or code text.
 */
package app.account.ui

import app.notice.NoticeState
import com.valdevel.feature.Me.ViewModel.BindVM
import com.valdevel.model.Me.LoginModel.LoginInfo
import com.valdevel.util.MmkvStore

/**
 * Callbacks of the bind screen, selected by [kind].
 */
class BindVmCallback(private val vm: BindVM, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val info = p1 as LoginInfo?
                // Stores the login model and then loads the customer info
                info?.loginInfo?.let {
                    MmkvStore.putJson(it, "login_model")
                    vm.customerInfo()
                }
            }
            1 -> {
                // The cast's result is unused, but it makes a null or non-String argument throw
                // before the notice shows or the countdown starts.
                p1 as String
                NoticeState.showNotice("验证码发送成功")
                vm.startCountDown()
            }
            2 -> {
                vm.phoneInput = p1 as String
            }
            else -> {
                // Every kind other than 0, 1 and 2 lands here, including negative ones.
                vm.codeInout = p1 as String
            }
        }
    }
}
