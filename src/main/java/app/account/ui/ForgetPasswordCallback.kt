package app.account.ui

import app.notice.NoticeState
import com.valdevel.feature.Me.ViewModel.ForgetPasswordVM
import com.valdevel.model.Me.MineModel.ForgetPWEntry
import com.valdevel.util.MmkvStore

/**
 * Callbacks for [ForgetPasswordVM]; [kind] selects the action:
 *   0    : store the returned login model and load the customer info
 *   1    : verification code sent, start the countdown
 *   2    : phone input changed
 *   3    : code input changed
 *   4    : new password input changed
 *   else : repeated password input changed
 */
class ForgetPasswordCallback(
    val viewModel: ForgetPasswordVM,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null result skips both steps, so nothing is stored and no customer info
                // request is made.
                val data = p1 as ForgetPWEntry?
                val info = data?.loginInfo
                if (info != null) {
                    // The login model is saved before customerInfo is called.
                    MmkvStore.putJson(info, "login_model")
                    viewModel.customerInfo()
                }
            }
            1 -> {
                NoticeState.showNotice("验证码发送成功")
                viewModel.startCountDown()
            }
            // Kinds 2, 3, 4 and else cast to String, so a null or non-string argument throws.
            2 -> viewModel.phoneInput = p1 as String
            3 -> viewModel.codeInput = p1 as String
            4 -> viewModel.newInput  = p1 as String
            else -> viewModel.enterInput = p1 as String
        }
    }
}
