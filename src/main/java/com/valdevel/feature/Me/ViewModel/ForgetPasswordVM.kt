/*
 * Backs a reset-password screen keyed by phone number. sendCode validates the phone and requests a
 * code, startCountDown runs a per-second timer held in countDownTime, and resetPassword sends
 * phone, code and new password once the two password entries match. Both requests report back
 * through ForgetPasswordCallback, told apart by its second argument, 0 or 1.
 */
package com.valdevel.feature.Me.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.account.ui.ApiErrorHandler
import app.di.ServiceLocator
import app.request.ApiCallContinuation
import app.account.ui.PasswordRequestCoroutine
import app.account.ui.ForgetPasswordCallback
import app.account.ui.LoginRequestTask
import app.notice.NoticeState
import com.valdevel.model.Me.LoginModel.LoginPara
import com.valdevel.model.Me.MineModel.UpdatePasswordPara
import com.valdevel.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID

class ForgetPasswordVM : ViewModel() {

    var phoneInput by mutableStateOf("")
    var codeInput by mutableStateOf("")
    var newInput by mutableStateOf("")
    var enterInput by mutableStateOf("")
    /**
     * -1 means no countdown has been started; a running countdown stops at 0.
     */
    var countDownTime by mutableStateOf(-1)

    /**
     * The code must be exactly 6 characters while each password needs at least 6, so a valid
     * phone, a 6-character code and "abc123"/"abc123" pass.
     */
    fun canSubmit(): Boolean =
        AppUtils.isValidPhone(phoneInput) && codeInput.length == 6 && newInput.length >= 6 && enterInput.length >= 6

    fun customerInfo() {
        viewModelScope.launch(Dispatchers.IO){
            val response = CoroutineRunner.execute(ApiCallContinuation(14))
            RequestExecutor.handleResponse(response, ApiErrorHandler(6), ApiErrorHandler(7))
        }
    }

    fun resetPassword() {
        if (newInput != enterInput) {
            NoticeState.showNotice("原密码与新密码不相同")
            return
        }
        // The received code travels in the oldPassword field.
        val para = UpdatePasswordPara(
            phone = phoneInput,
            oldPassword = codeInput,
            newPassword = newInput
        )
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineRunner.execute { PasswordRequestCoroutine(1, para).run() }
            RequestExecutor.handleResponse(response, ForgetPasswordCallback(this@ForgetPasswordVM, 0), ApiErrorHandler(0))
        }
    }

    fun sendCode() {
        if (!AppUtils.isValidPhone(phoneInput)) {
            NoticeState.showNotice("请输入正确的手机号码")
            return
        }
        // A fresh random UUID joined to the phone with "__" makes each encrypted payload differ,
        // even for the same number.
        var uuid = UUID.randomUUID().toString()
        val para = LoginPara(phone = AppUtils.encryptAes(phoneInput + "__" + uuid))
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineRunner.execute { LoginRequestTask(para, 2).run() }
            RequestExecutor.handleResponse(response, ForgetPasswordCallback(this@ForgetPasswordVM, 1), ApiErrorHandler(0))
        }
    }

    fun startCountDown(time: Int = 60) {
        countDownTime = time
        // Runs on viewModelScope, so the loop ends when the ViewModel is cleared;
        // startCountDown(60) reaches 0 after about 60 one-second steps.
        viewModelScope.launch {
            while (countDownTime > 0) {
                delay(1000)
                countDownTime -= 1
            }
        }
    }
}
