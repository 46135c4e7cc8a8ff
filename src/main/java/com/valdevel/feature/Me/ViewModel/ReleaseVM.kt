/*
 * Holds the state of an account-release screen: the user's text input and a countdown value that
 * gates resending. sendCode sends an encrypted request only while no countdown is running.
 * startCountDown sets the starting value before it launches ReleaseCountdownCoroutine in mode 1.
 * releaseAccount launches ReleaseCountdownCoroutine in mode 0 on Dispatchers.IO.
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
import app.account.ui.LoginRequestTask
import app.account.ui.ReleaseInputCallback
import app.account.ui.ReleaseCountdownCoroutine
import com.valdevel.model.Me.LoginModel.LoginPara
import com.valdevel.util.AppUtils
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReleaseVM : ViewModel() {


    var input by mutableStateOf("")
    var countDownTime by mutableStateOf(-1)

    fun releaseAccount() {
        viewModelScope.launch(Dispatchers.IO) {   ReleaseCountdownCoroutine(0, this@ReleaseVM).run()   }
    }

    fun sendCode(){
        // Only 0 or -1 allows a send; any positive value, e.g. 42, means no request is made.
        if(countDownTime == 0 || countDownTime == -1){
            val userInfo = AppUtils.getUserInfo()
            // Missing user info or phone returns silently.
            val account = userInfo?.accountPhone?:return
            // A random UUID is appended after "__", so every payload differs even for the same
            // account before AES encryption.
            val input = "$account" + "__" + UUID.randomUUID().toString()
            val para = LoginPara(AppUtils.encryptAes(input))
            viewModelScope.launch(Dispatchers.IO) {
                val response = CoroutineRunner.execute { LoginRequestTask(para, 5).run() }
                // The response goes to ReleaseInputCallback on success and ApiErrorHandler
                // otherwise.
                RequestExecutor.handleResponse(response, ReleaseInputCallback(0, this@ReleaseVM), ApiErrorHandler(0))
            }
        }
    }

    fun startCountDown(time: Int = 60) {
        // Set before launching, so a sendCode call right after this already sees a positive value
        // and is blocked.
        countDownTime = time
        viewModelScope.launch { ReleaseCountdownCoroutine(1, this@ReleaseVM).run() }
    }
}
