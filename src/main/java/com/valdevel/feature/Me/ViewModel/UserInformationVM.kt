/*
 * Holds three ProtocolResult values, a popup flag and a list of ProtocolListModel items as Compose
 * state. It has three loaders that each launch userInfoCoroutine2 on the IO dispatcher with this
 * view model. The only difference between the loaders is the index they pass: 0, 1 or 2. Within
 * this class only dismissPopup writes any state, and every write recomposes the composables that
 * read it.
 */
package com.valdevel.feature.Me.ViewModel

import app.account.ui.userInfoCoroutine2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.valdevel.model.Me.MineModel.ProtocolListModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.Me.MineModel.ProtocolResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserInformationVM : ViewModel() {
    private val baseInfoState = mutableStateOf<ProtocolResult?>(null)
    var baseInfo : ProtocolResult?
        get() = this.baseInfoState.value
        set(value) {
            this.baseInfoState.value = value
        }
    private val identityInfoState = mutableStateOf<ProtocolResult?>(null)
    var identityInfo : ProtocolResult?
        get() = this.identityInfoState.value
        set(value) {
            this.identityInfoState.value = value
        }
    private val useInfoState = mutableStateOf<ProtocolResult?>(null)
    var useInfo : ProtocolResult?
        get() = this.useInfoState.value
        set(value) {
            this.useInfoState.value = value
        }
    private val showPopupState = mutableStateOf(false)
    var showPopup : Boolean
        get() = this.showPopupState.value
        set(value) {
            this.showPopupState.value = value
        }
    /**
     * Adding or removing items recomposes readers. Because the property is a var, assigning a new
     * list replaces the object that later reads return.
     */
    var list = SnapshotStateList<ProtocolListModel>()
    // Each task object below is itself the coroutine body
    fun loadProtocolBaseInfo() {
        viewModelScope.launch(
            Dispatchers.IO,
            block = { userInfoCoroutine2(0, this@UserInformationVM) }
        )
    }
    fun loadProtocolIdentityInfo(){
        viewModelScope.launch(
            Dispatchers.IO,
            block = { userInfoCoroutine2(1, this@UserInformationVM) }
        )
    }
    fun loadProtocolUseInfo(){
        viewModelScope.launch(
            Dispatchers.IO,
            block = { userInfoCoroutine2(2, this@UserInformationVM) }
        )
    }

    /** The list popup closes. */
    fun dismissPopup() {
        // Only clears the flag; no code in this class sets it to true.
        showPopup = false
    }
}
