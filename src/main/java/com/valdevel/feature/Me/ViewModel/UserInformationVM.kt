package com.valdevel.feature.Me.ViewModel

import app.account.ui.UserInfoCoroutine2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import collection.ProductList
import com.valdevel.model.Me.MineModel.ProtocolResult
import compose.ComposeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds three protocol results, each null at first. They are loaded by separate coroutines, so
 * they can finish in any order.
 */
class UserInformationVM : ViewModel() {
    private val baseInfoState = ComposeUtils.mutableStateOf<ProtocolResult?>(null)
    var baseInfo : ProtocolResult?
        get() = this.baseInfoState.value
        set(value) {
            this.baseInfoState.value = value
        }
    private val identityInfoState = ComposeUtils.mutableStateOf<ProtocolResult?>(null)
    var identityInfo : ProtocolResult?
        get() = this.identityInfoState.value
        set(value) {
            this.identityInfoState.value = value
        }
    private val useInfoState = ComposeUtils.mutableStateOf<ProtocolResult?>(null)
    var useInfo : ProtocolResult?
        get() = this.useInfoState.value
        set(value) {
            this.useInfoState.value = value
        }
    private val showPopupState = ComposeUtils.mutableStateOf(false)
    var showPopup : Boolean
        get() = this.showPopupState.value
        set(value) {
            this.showPopupState.value = value
        }
    var list = ProductList()
    // Each task object below is itself the coroutine body
    fun loadProtocolBaseInfo() {
        // The three loaders use the same task type and differ only in its last argument. Each call
        // launches a new coroutine, so repeated calls can overlap.
        viewModelScope.launch(
            Dispatchers.IO,
            block = UserInfoCoroutine2(this, null, 0) as suspend CoroutineScope.() -> Unit
        )
    }
    fun loadProtocolIdentityInfo(){
        viewModelScope.launch(
            Dispatchers.IO,
            block = UserInfoCoroutine2(this, null, 1) as suspend CoroutineScope.() -> Unit
        )
    }
    fun loadProtocolUseInfo(){
        viewModelScope.launch(
            Dispatchers.IO,
            block = UserInfoCoroutine2(this, null, 2) as suspend CoroutineScope.() -> Unit
        )
    }
}
