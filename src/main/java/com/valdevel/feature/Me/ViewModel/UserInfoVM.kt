package com.valdevel.feature.Me.ViewModel

import app.account.ui.UserInfoCoroutine
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.CacheValidator
import com.google.gson.Gson
import com.valdevel.model.Me.LoginModel.OpenAppUserKey
import com.valdevel.model.Me.LoginModel.OpenAppUserModel
import com.valdevel.model.Me.LoginModel.ThirdLoginAuthPara
import com.valdevel.model.Me.LoginModel.ThirdLoginPara
import com.valdevel.model.Me.LoginModel.UserInfo
import com.valdevel.util.MmkvStore
import com.valdevel.util.WeChatManager
import compose.ComposeUtils
import coroutine.ParamTaskLambda
import app.coroutine2.DispatchCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import parser.ViewModelResolver
import app.request.VmActionLambda

/**
 * Every request here runs on Dispatchers.IO in viewModelScope and returns at once. Results come
 * later, and pending work is cancelled when this ViewModel is cleared.
 */
class UserInfoVM: ViewModel() {
    private val userInfoState = ComposeUtils.mutableStateOf<UserInfo?>(null)
    var userInfo: UserInfo?
        get() = this.userInfoState.value
        set(value) {
            this.userInfoState.value = value
        }
    private val showGenderDialogState = ComposeUtils.mutableStateOf(false)
    var showGenderDialog: Boolean
        get() = this.showGenderDialogState.value
        set(value) {
            this.showGenderDialogState.value = value
        }
    private val showIconSheetState = ComposeUtils.mutableStateOf(false)
    var showIconSheet: Boolean
        get() = this.showIconSheetState.value
        set(value) {
            this.showIconSheetState.value = value
        }
    private val mediaTypeState = ComposeUtils.mutableStateOf(0)
    var mediaType: Int
        get() = this.mediaTypeState.value
        set(value) {
            this.mediaTypeState.value = value
        }
    /**
     * There is no replay and no buffer. An event emitted while nothing collects is dropped, and
     * emit suspends until every current collector has taken it.
     */
    val cameraEvent = MutableSharedFlow<Int>()
    private val showCameraTipState = ComposeUtils.mutableStateOf(false)
    var showCameraTip: Boolean
        get() = this.showCameraTipState.value
        set(value) {
            this.showCameraTipState.value = value
        }
    private val showDenialTipState = ComposeUtils.mutableStateOf(false)
    var showDenialTip: Boolean
        get() = this.showDenialTipState.value
        set(value) {
            this.showDenialTipState.value = value
        }
    private val wechatAppUserModelState = ComposeUtils.mutableStateOf<OpenAppUserModel?>(null)
    var wechatAppUserModel: OpenAppUserModel?
        get() = this.wechatAppUserModelState.value
        set(value) {
            this.wechatAppUserModelState.value = value
        }
    private val showBindViewState = ComposeUtils.mutableStateOf(false)
    var showBindView: Boolean
        get() = this.showBindViewState.value
        set(value) {
            this.showBindViewState.value = value
        }

    init {
        // Restores the cached user from the "UserInfo" entry. An empty entry is not parsed, so
        // userInfo stays null.
        userInfo = MmkvStore.getString("UserInfo").takeIf { it.isNotEmpty() }?.let { ViewModelResolver.parse(UserInfo::class.java, it) }
    }

    // Each task object below is itself the coroutine body
    fun customerInfo() {
        // customerInfo and loadAuthList build the same task type and differ only in its last
        // argument.
        viewModelScope.launch(
            Dispatchers.IO,
            block = UserInfoCoroutine(this, null, 0) as suspend CoroutineScope.() -> Unit
        )
    }
    fun editGender(gender: Int) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = VmActionLambda(gender, this, null, 8) as suspend CoroutineScope.() -> Unit
        )
    }
    fun loadAuthList() {
        viewModelScope.launch(
            Dispatchers.IO,
            block = UserInfoCoroutine(this, null, 1) as suspend CoroutineScope.() -> Unit
        )
    }
    /**
     * Unbinding sends only the key's string, with no auth payload, unlike wechatLoginRequest.
     */
    fun unbind(appKey: OpenAppUserKey) {
        viewModelScope.launch(
            Dispatchers.IO,
            block = ParamTaskLambda(ThirdLoginPara(appKey.string), this, null, 26) as suspend CoroutineScope.() -> Unit
        )
    }

    fun wechatLogin(context: Context) {
        // The context goes straight to WeChatManager, and this ViewModel is handed to the
        // callback.
        WeChatManager.login(context,CacheValidator(20,this))
    }

    /**
     * The code is wrapped in ThirdLoginAuthPara, turned into a JSON string by a new Gson instance,
     * and sent with the WeChat key's string.
     */
    fun wechatLoginRequest(code: String){
        viewModelScope.launch(
            Dispatchers.IO,
            block = DispatchCoroutine(ThirdLoginPara(OpenAppUserKey.Wechat.string, Gson().toJson(ThirdLoginAuthPara(code=code))), this, null, 12) as suspend CoroutineScope.() -> Unit
        )
    }
}
