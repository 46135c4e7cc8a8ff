/*
 * Holds profile-screen state as Compose state and runs account requests in coroutines on the IO
 * dispatcher. Each request gets this view model. On creation it restores the user info from
 * MmkvStore. WeChat linking takes two steps: WeChatManager.login returns a code through a
 * callback, and wechatLoginRequest then sends that code with the WeChat key as a ThirdLoginPara.
 */
package com.valdevel.feature.Me.ViewModel

import app.account.ui.fetchAuthList
import app.account.ui.fetchUserInfo
import androidx.compose.runtime.mutableStateOf
import app.notice.showToast
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.valdevel.model.Me.LoginModel.OpenAppUserKey
import com.valdevel.model.Me.LoginModel.OpenAppUserModel
import com.valdevel.model.Me.LoginModel.ThirdLoginAuthPara
import com.valdevel.model.Me.LoginModel.ThirdLoginPara
import com.valdevel.model.Me.LoginModel.UserInfo
import com.valdevel.util.MmkvStore
import com.valdevel.util.WeChatManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import com.valdevel.util.AppUtils

class UserInfoVM: ViewModel() {
    private val userInfoState = mutableStateOf<UserInfo?>(null)
    var userInfo: UserInfo?
        get() = this.userInfoState.value
        set(value) {
            this.userInfoState.value = value
        }
    private val showGenderDialogState = mutableStateOf(false)
    var showGenderDialog: Boolean
        get() = this.showGenderDialogState.value
        set(value) {
            this.showGenderDialogState.value = value
        }
    private val showIconSheetState = mutableStateOf(false)
    var showIconSheet: Boolean
        get() = this.showIconSheetState.value
        set(value) {
            this.showIconSheetState.value = value
        }
    private val mediaTypeState = mutableStateOf(0)
    var mediaType: Int
        get() = this.mediaTypeState.value
        set(value) {
            this.mediaTypeState.value = value
        }
    /**
     * With the default MutableSharedFlow settings there is no replay and no buffer. A value
     * emitted while nothing collects is dropped, and a new collector sees only later values.
     */
    val cameraEvent = MutableSharedFlow<Int>()
    private val showCameraTipState = mutableStateOf(false)
    var showCameraTip: Boolean
        get() = this.showCameraTipState.value
        set(value) {
            this.showCameraTipState.value = value
        }
    private val showDenialTipState = mutableStateOf(false)
    var showDenialTip: Boolean
        get() = this.showDenialTipState.value
        set(value) {
            this.showDenialTipState.value = value
        }
    private val wechatAppUserModelState = mutableStateOf<OpenAppUserModel?>(null)
    var wechatAppUserModel: OpenAppUserModel?
        get() = this.wechatAppUserModelState.value
        set(value) {
            this.wechatAppUserModelState.value = value
        }
    private val showBindViewState = mutableStateOf(false)
    var showBindView: Boolean
        get() = this.showBindViewState.value
        set(value) {
            this.showBindViewState.value = value
        }

    init {
        // The stored string is parsed with AppUtils.gson only when it is non-empty. An empty
        // string leaves userInfo null.
        userInfo = MmkvStore.getString("UserInfo").takeIf { it.isNotEmpty() }?.let { AppUtils.gson.fromJson(it, UserInfo::class.java) }
    }

    // Each task object below is itself the coroutine body
    fun customerInfo() {
        viewModelScope.launch(
            Dispatchers.IO,
            block = { fetchUserInfo(this@UserInfoVM) }
        )
    }
    /**
     * The gender value goes to executeTask unchanged, in a new coroutine for each call.
     */
    fun editGender(gender: Int) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = { executeTask(gender) }
        )
    }
    fun loadAuthList() {
        viewModelScope.launch(
            Dispatchers.IO,
            block = { fetchAuthList(this@UserInfoVM) }
        )
    }
    /**
     * Only the key's string builds this ThirdLoginPara. It is run with this view model and 1,
     * where wechatLoginRequest passes 2 and also an auth JSON.
     */
    fun unbind(appKey: OpenAppUserKey) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = { ThirdLoginPara(appKey.string).executeTask(this@UserInfoVM, 1) }
        )
    }

    /**
     * context is used only to start WeChatManager.login, and the result comes back through the
     * callback object. On success the code goes to wechatLoginRequest. On failure the message is
     * shown as a toast, and a cancel does nothing.
     */
    fun wechatLogin(context: Context) {
        WeChatManager.login(context, object : WeChatManager.WeChatLoginCallback {
            // CacheValidator 20 (callback.CacheValidator, missing): the code goes to the bind request
            override fun onLoginSuccess(code: String) = wechatLoginRequest(code)
            override fun onLoginFailure(code: Int, message: String) = message.showToast()
            override fun onLoginCancel() {}
        })
    }

    /**
     * The code is wrapped in ThirdLoginAuthPara and serialized to JSON by a new Gson instance. It
     * is then sent with the WeChat key's string. The method is public, so any caller holding a
     * code can start the request directly.
     */
    fun wechatLoginRequest(code: String){
        viewModelScope.launch(
            Dispatchers.IO,
            block = { ThirdLoginPara(OpenAppUserKey.Wechat.string, Gson().toJson(ThirdLoginAuthPara(code=code))).executeTask(this@UserInfoVM, 2) }
        )
    }
}
