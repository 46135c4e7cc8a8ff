/*
 * Holds login screen state and starts the login flows: code or password login, sending a code,
 * WeChat login and logout. Form fields are MutableState values the screen writes directly,
 * canLogin derives from them, and the request helpers receive this VM so they can update it.
 * emitLoginSuccessEvent pushes a one-shot true into loginSuccessEvent for the screen to collect,
 * and countDownTime drives the resend timer.
 */
package com.valdevel.feature.Me.ViewModel

import android.content.Context
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.ui.fetchLoginResult
import app.account.ui.loginCoroutine2
import app.account.ui.thirdLoginCoroutine2
import app.account.ui.loginOutCoroutine
import com.google.gson.Gson
import com.valdevel.model.Me.LoginModel.LoginPara
import com.valdevel.model.Me.LoginModel.LoginType
import com.valdevel.model.Me.LoginModel.OpenAppUserKey
import com.valdevel.model.Me.LoginModel.ThirdLoginAuthPara
import com.valdevel.model.Me.LoginModel.ThirdLoginPara
import com.valdevel.util.AppUtils
import com.valdevel.util.WeChatManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.UUID

class LoginVM : ViewModel() {

    val loginType = mutableStateOf(LoginType.CODE)
    val phone = mutableStateOf("")
    val code = mutableStateOf("")
    val pw = mutableStateOf("")
    /**
     * Recomputed whenever loginType, phone, code or pw changes. In CODE mode a valid phone with
     * code "12345" stays false; in any other mode the password needs at least 6 characters.
     */
    val canLogin by derivedStateOf {
        if (loginType.value == LoginType.CODE) {
            AppUtils.isValidPhone(phone.value) && code.value.length == 6
        } else {
            AppUtils.isValidPhone(phone.value) && pw.value.length >= 6
        }
    }
    val protocolSelectedStatus = mutableStateOf(false)

    var showProtocolDialog by mutableStateOf(false)

    var showLoginWay by mutableStateOf(false)

    var showPhonePopup by mutableStateOf(false)

    /**
     * Created without replay or buffer, so emit waits for current collectors, and an event sent
     * while nothing collects is dropped.
     */
    var loginSuccessEvent = MutableSharedFlow<Boolean>()

    /**
     * -1 means no timer has started.
     */
    var countDownTime by mutableStateOf(-1)

    fun customerInfo() {
        viewModelScope.launch(Dispatchers.IO){
            fetchLoginResult(this@LoginVM)
        }
    }

    fun emitLoginSuccessEvent() {
        viewModelScope.launch {
            loginSuccessEvent.emit(true)
        }
    }

    fun login() {
        // The code field carries either the code or the password depending on loginType, and both
        // it and the phone are encrypted first.
        var para = LoginPara(
            phone = AppUtils.encryptAes(phone.value),
            code = AppUtils.encryptAes((if(loginType.value == LoginType.CODE){code}else{pw}).value),
            version = 1,
        )
        this.viewModelScope.launch(Dispatchers.IO) {
            loginCoroutine2(0, para, this@LoginVM)
        }
    }

    fun loginOut() {
        viewModelScope.launch(Dispatchers.IO){
            loginOutCoroutine(this@LoginVM)
        }
    }

    fun sendCode() {
        // Phone plus "__" plus a random UUID, so each encrypted request differs even for the same
        // number.
        var uuid = UUID.randomUUID().toString()
        val para = LoginPara(phone = AppUtils.encryptAes(phone.value.toString() + "__" + uuid))
        this.viewModelScope.launch(Dispatchers.IO) {
            loginCoroutine2(1, para, this@LoginVM)
        }
    }

    fun startCountDown(time: Int = 60) {
        countDownTime = time
        viewModelScope.launch {
            while (countDownTime > 0) {
                delay(1000)
                countDownTime -= 1
            }
        }
    }

    fun wechatLogin(context: Context) {
        // Only success continues to the request; failure and cancel do nothing.
        WeChatManager.login(context, object : WeChatManager.WeChatLoginCallback {
            override fun onLoginSuccess(code: String) = wechatLoginRequest(code)
            override fun onLoginFailure(errCode: Int, errMsg: String) {}
            override fun onLoginCancel() {}
        })
    }

    fun wechatLoginRequest(code: String) {
        // The WeChat code is placed in `code`, serialised to JSON by Gson, and sent as `response`
        // alongside the Wechat `OpenAppUserKey` string as `appType`.
        val authPara = ThirdLoginAuthPara(code = code)
        val para = ThirdLoginPara(
            appType = OpenAppUserKey.Wechat.string,
            response = Gson().toJson(authPara)
        )
        this.viewModelScope.launch(Dispatchers.IO) {
            // The trailing lambda calls customerInfo, which runs fetchLoginResult for this VM.
            thirdLoginCoroutine2(para, {}) { customerInfo() }
        }
    }
}
