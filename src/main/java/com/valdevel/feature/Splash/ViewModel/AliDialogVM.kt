package com.valdevel.feature.Splash.ViewModel

import android.app.Activity
import android.content.Context

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.valdevel.model.Me.LoginModel.LoginType
import com.valdevel.model.Me.LoginModel.OpenAppUserKey
import com.valdevel.model.Me.LoginModel.ThirdLoginAuthPara
import com.valdevel.model.Me.LoginModel.ThirdLoginPara
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.WeChatManager
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

import app.callback.AliDialogEventCoroutine
import app.notice.showToast
import app.account.ui.thirdLoginCoroutine2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Holds the login dialog's UI state: protocol dialog visibility, protocol checkbox and chosen
 * login type. Events go out through event.
 */
class AliDialogVM : ViewModel() {
    /**
     * Private Compose state behind a plain property, so reads during composition recompose the
     * dialog when the value is set.
     */
    private var showProtocolDialogState by mutableStateOf(false)

    var showProtocolDialog: Boolean
        get() = showProtocolDialogState
        set(value) {
            showProtocolDialogState = value
        }

    private var protocolSelectedStatusState by mutableStateOf(false)

    var protocolSelectedStatus: Boolean
        get() = protocolSelectedStatusState
        set(value) {
            protocolSelectedStatusState = value
        }

    /**
     * WeChat until another type is set.
     */
    private var loginTypeState by mutableStateOf(LoginType.WeChat)

    var loginType: LoginType
        get() = loginTypeState
        set(value) {
            loginTypeState = value
        }

    /**
     * No replay, so a value emitted while nothing is collecting is lost.
     */
    val event = MutableSharedFlow<Int>()

    fun customerInfo() {
        viewModelScope.launch(Dispatchers.IO) { AliDialogEventCoroutine(this@AliDialogVM, 1).run() }
    }

    /**
     * Closes only when the context is an Activity. Any other context is ignored.
     */
    fun dismiss(context: Context) {
        (context as? Activity)?.finish()
    }

    fun wechatLogin(context: Context) {
        WeChatManager.login(context, object : WeChatManager.WeChatLoginCallback {
            // LoginCallback(0, this): DelegatingHolder's WeChat role shows the failure and the cancel
            override fun onLoginSuccess(code: String) = wechatLoginRequest(code)
            override fun onLoginFailure(errCode: Int, errMsg: String) = "微信登录处理失败".showToast()
            override fun onLoginCancel() = "用户取消微信登录".showToast()
        })
    }

    /**
     * Wraps the WeChat auth code as JSON in jsonPara under the WeChat channel key, then sends the
     * request on IO.
     */
    fun wechatLoginRequest(code: String) {
        val para =
            ThirdLoginPara(
                appType = OpenAppUserKey.Wechat.string, response =
                Gson().toJson(ThirdLoginAuthPara(code = code))
            )
        // Without a phone the bind page opens in the app: event 1 takes the dialog and the one-tap page off it
        viewModelScope.launch(Dispatchers.IO) { thirdLoginCoroutine2(para, { viewModelScope.launch { event.emit(1) } }) { customerInfo() } }
    }

    /**
     * Closes the dialog once the login is done (AliDialogEventCoroutine 0 emits it); for the bind page (1) the one-tap
     * page and the login request go with it, as for the phone login (LoginEvent).
     */
    suspend fun collectEvents(context: Context) {
        event.collect {
            if (it == 1) { PhoneNumberAuthHelper.getInstance(context, null).quitLoginPage(); BannerActionHandler.setLoginRequired(false) }
            dismiss(context)
        }
    }
}
