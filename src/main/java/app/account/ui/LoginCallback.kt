package app.account.ui

import app.notice.NoticeState
import com.valdevel.feature.Me.ViewModel.LoginVM
import com.valdevel.model.AbstractModel
import com.valdevel.model.Me.LoginModel.LoginInfo
import com.valdevel.model.SubCodeType
import com.valdevel.model.Me.LoginModel.UserInfo
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore

/**
 * Callbacks for [LoginVM]; [kind] selects the action:
 *   0    : store the user info and report a successful login
 *   1    : store the returned login model and load the customer info
 *   2    : show the error of a failed request
 *   3    : verification code sent, start the countdown
 *   4    : phone input changed
 *   5    : code input changed
 *   6    : phone input changed
 *   else : password input changed
 */
class LoginCallback(
    val viewModel: LoginVM,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val userInfo = p1 as UserInfo?
                if (userInfo != null) {
                    // The user info is stored before the success event is emitted and the
                    // logged-in flag is set.
                    MmkvStore.putJson(userInfo, "UserInfo")
                    viewModel.emitLoginSuccessEvent()
                    AppUtils.loggedInState.value = true
                }
            }
            1 -> {
                val loginInfo = p1 as LoginInfo?
                val info = loginInfo?.loginInfo
                // Only the inner loginInfo is saved. A null response or null inner model skips
                // both the save and the customer info request.
                if (info != null) { MmkvStore.putJson(info, "login_model"); viewModel.customerInfo() }
            }
            2 -> {
                // A null error fails every subCode check and reaches the last branch, which shows
                // the default message.
                val err = p1 as AbstractModel?
                if (err?.subCode == SubCodeType.validate_err) NoticeState.showNotice("验证失败")
                else if (err?.subCode == SubCodeType.processing) { viewModel.showPhonePopup = true }
                else if (err?.subCode == SubCodeType.expired_err) {
                    // err is non-null here because its subCode matched.
                    NoticeState.showNotice(err.subMessage ?: err.message ?: "账号已注销")
                } else {
                    NoticeState.showNotice(err?.subMessage ?: err?.message ?: "发生错误")
                }
            }
            3 -> {
                NoticeState.showNotice("验证码发送成功")
                viewModel.startCountDown()
            }
            4 -> viewModel.phone.value = p1 as String
            5 -> viewModel.code.value  = p1 as String
            // Kind 6 writes the same phone field as kind 4.
            6 -> viewModel.phone.value = p1 as String
            else -> viewModel.pw.value = p1 as String
        }
    }
}
