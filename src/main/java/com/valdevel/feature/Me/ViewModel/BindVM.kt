/*
 * Binds a phone number to an account identified by appUserId under the OpenAppUserKey.Wechat key.
 * The user types a phone number and code; sendCode asks for a code, and login submits the bind.
 * Both encrypt their inputs with AppUtils.encryptAes, build a LoginPara and hand it to
 * LoginBindTask with this view model. login uses mode 0 and sendCode uses mode 1. The countdown
 * state works the same way as in the other code-entry screens.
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
import app.account.ui.LoginBindTask
import com.valdevel.model.Me.LoginModel.LoginPara
import com.valdevel.model.Me.LoginModel.OpenAppUserKey
import com.valdevel.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.UUID

class BindVM : ViewModel() {

    private var phoneInputState by mutableStateOf("")
    var phoneInput: String
        get() = phoneInputState
        set(value) {
            phoneInputState = value
        }

    private var codeInoutState by mutableStateOf("")
    var codeInout: String
        get() = codeInoutState
        set(value) {
            codeInoutState = value
        }

    /**
     * Stays 0 until the caller sets it. login sends whatever value it holds at that moment.
     */
    var appUserId = 0

    /**
     * -1 means the countdown was never started. startCountDown counts from time down to 0, one
     * step per second.
     */
    private var countDownTimeState by mutableStateOf(-1)
    var countDownTime: Int
        get() = countDownTimeState
        set(value) {
            countDownTimeState = value
        }

    fun startCountDown(time: Int = 60) {
        countDownTime = time

        viewModelScope.launch {
            while (countDownTime > 0) {
                delay(1000)
                countDownTime--
            }
        }
    }


    fun customerInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = CoroutineRunner.execute(ApiCallContinuation(14))
            RequestExecutor.handleResponse(response, ApiErrorHandler(6), ApiErrorHandler(7))
        }
    }


    fun login() {

        // Phone and code are encrypted separately. appUserId, the key string and 1 are passed
        // unencrypted.
        val para = LoginPara(
            AppUtils.encryptAes(phoneInput),
            AppUtils.encryptAes(codeInout),
            appUserId,
            OpenAppUserKey.Wechat.string,
            1
        )

        viewModelScope.launch(Dispatchers.IO) {
            LoginBindTask(0, para, this@BindVM).run()
        }
    }

    fun sendCode() {
        // A fresh random UUID is added after two underscores, as phone__uuid, before encryption.
        // Two requests for the same number therefore never share the same plaintext.
        val uuid = UUID.randomUUID().toString()

        val para = LoginPara(AppUtils.encryptAes("${phoneInput}__$uuid"))

        viewModelScope.launch(Dispatchers.IO) {
            LoginBindTask(1, para, this@BindVM).run()
        }
    }

}
