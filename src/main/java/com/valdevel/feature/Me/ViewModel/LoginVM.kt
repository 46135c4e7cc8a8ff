package com.valdevel.feature.Me.ViewModel

import android.content.Context
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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

    /**
     * These are kept as `MutableState` objects rather than delegates, so `canLogin` reads `.value`
     * and is tracked by `derivedStateOf`.
     */
    val loginType = mutableStateOf(LoginType.CODE)
    val phone = mutableStateOf("")
    val code = mutableStateOf("")
    val pw = mutableStateOf("")
    /**
     * Recomputed only when `loginType`, `phone`, `code` or `pw` changes. Code login needs exactly
     * 6 characters; password login needs at least 6.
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
     * `MutableSharedFlow` has no replay by default, so an emission made while nothing is
     * collecting is dropped.
     */
    var loginSuccessEvent = MutableSharedFlow<Boolean>()

    var countDownTime by mutableStateOf(-1)

    fun customerInfo() {
        viewModelScope.launch(Dispatchers.IO){
            executeCoroutine()
        }
    }

    fun emitLoginSuccessEvent() {
        viewModelScope.launch {
            loginSuccessEvent.emit(true)
        }
    }

    fun login() {
        // The phone number and the credential chosen by `loginType` (`code` or `pw`) each go
        // through `encryptAes`.
        var para = LoginPara(
            phone = AppUtils.encryptAes(phone.value),
            para = AppUtils.encryptAes((if(loginType.value == LoginType.CODE){code}else{pw}).value),
            type = 1,
        )
        this.viewModelScope.launch(Dispatchers.IO) {
            para.executeCoroutine2(this@LoginVM)
        }
    }

    fun loginOut() {
        viewModelScope.launch(Dispatchers.IO){
            executeFlowCoroutine()
        }
    }

    fun sendCode() {
        var uuid = UUID.randomUUID().toString()
        // Unlike `ForgetPasswordVM.sendCode`, the phone is not validated before sending. The same
        // "__" plus random UUID suffix is added.
        val para = LoginPara(phone = AppUtils.encryptAes(phone.value.toString() + "__" + uuid))
        this.viewModelScope.launch(Dispatchers.IO) {
            para.executeCoroutine2(this@LoginVM)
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
        // The code WeChatManager hands back goes straight into `wechatLoginRequest`.
        WeChatManager.login(context) { wechatLoginRequest(it) }
    }

    fun wechatLoginRequest(code: String) {
        // The WeChat code is placed in `nick`, serialised to JSON by Gson, and sent as `para`
        // alongside the Wechat `OpenAppUserKey` string.
        val authPara = ThirdLoginAuthPara(nick = code)
        val para = ThirdLoginPara(
            code = OpenAppUserKey.Wechat.getString(),
            para = Gson().toJson(authPara)
        )
        this.viewModelScope.launch(Dispatchers.IO) {
            para.executeCoroutine2(this@LoginVM)
        }
    }
}
