/*
 * Handles release-screen input: kind 0 reports a sent verification code and starts the countdown,
 * and any other kind stores the typed text in vm.input.
 */
package app.account.ui

import app.notice.NoticeState
import com.valdevel.feature.Me.ViewModel.ReleaseVM

class ReleaseInputCallback(private val kind: Int, private val vm: ReleaseVM) : (Any?) -> Unit {
    override fun invoke(_arg: Any?) {
        when (kind) {
            // 验证码发送成功后开始倒计时
            0 -> {
                NoticeState.showNotice("验证码发送成功")
                vm.startCountDown()
            }

            // 输入框取值发生变化
            else ->
                vm.input = _arg as String
        }
    }
}
