/*
 * Acts as a callback whose behavior depends on kind. Kind 0 ignores its input and starts the
 * countdown. Kind 1 reads an activity result and calls openLA with the returned signature, showing
 * a notice in every other case. Any other kind stores the input string as codeInput.
 */
package app.account.ui

import androidx.activity.result.ActivityResult
import app.notice.NoticeState
import com.valdevel.feature.Me.ViewModel.AuthLAVM

class AuthResultHandler(private val authVm: AuthLAVM, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (kind) {
            0 -> {
                authVm.startCountDown()
            }
            1 -> {
                // The cast throws if kind 1 receives anything but an ActivityResult; data may be
                // null, which the safe calls below handle.
                val result = (input as ActivityResult)
                val resultCode = result.resultCode
                val data = result.data
                
                // Any code other than 100 or 101, including a plain back press, falls to the
                // cancel notice.
                when (resultCode) {
                    100 -> {
                        // 签名成功
                        val signature = data?.getStringExtra("extra_signature")
                        if (signature != null) {
                            authVm.openLA(signature)
                        } else {
                            NoticeState.showNotice("未获取到签名")
                        }
                    }
                    101 -> {
                        // 签名失败
                        val errorMessage = data?.getStringExtra("extra_error_message") ?: "未知错误"
                        NoticeState.showNotice("签名错误: " + errorMessage)
                    }
                    else -> {
                        NoticeState.showNotice("操作取消")
                    }
                }
            }
            else -> {
                // The cast throws if the input is not a String.
                val code = (input as String)
                authVm.codeInput = code
            }
        }
    }
}
