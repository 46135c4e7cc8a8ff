/*
 * Holds the mine page's data as Compose state: the user, a share account, order counts and an
 * initial-load flag. loadUserInfo reads the stored user JSON and starts loadShareAccountInfo only
 * for a Share customer, so the share account is fetched after the user is known. Order-number and
 * share-account loads run through MineLoadCoroutine with selector 0 or 1.
 */
package com.valdevel.feature.Mall.MallMine.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.MallMine.OrderNumberModel
import com.valdevel.model.MallMine.ShareAccountInfo
import com.valdevel.model.Me.LoginModel.CustomerType
import com.valdevel.model.Me.LoginModel.UserInfo
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.mall.share2.MineLoadCoroutine

class MallMineVM : ViewModel() {

    /**
     * Exposed as raw MutableState, so callers read and write .value, unlike the delegated
     * properties below.
     */
    val userInfo = mutableStateOf<UserInfo?>(null)
    val shareAccountInfo = mutableStateOf<ShareAccountInfo?>(null)

    private var orderNumberState by mutableStateOf<OrderNumberModel?>(null)
    var orderNumber
        get() = orderNumberState
        set(value) { orderNumberState = value }

    private var isInitialLoadState by mutableStateOf(false)
    var isInitialLoad
        get() = isInitialLoadState
        set(value) { isInitialLoadState = value }

    /**
     * No request is made when no user is logged in, and orderNumber keeps its current value.
     */
    fun loadOrderNumber(){
        if (AppUtils.isLoggedIn()){
            viewModelScope.launch { MineLoadCoroutine(0, this@MallMineVM).run() }
        }
    }

    fun loadShareAccountInfo(){
        // Runs on the IO dispatcher, unlike loadOrderNumber, and does no login check of its own.
        viewModelScope.launch(Dispatchers.IO) { MineLoadCoroutine(1, this@MallMineVM).run() }
    }

    fun loadUserInfo() {
        if (AppUtils.isLoggedIn()){
            val json = MmkvStore.getString("UserInfo")
            // An empty stored string gives null instead of being parsed.
            userInfo.value = if (json.isNotEmpty()) AppUtils.gson.fromJson(json, UserInfo::class.java) else null
            if (userInfo.value?.getIsExtension == CustomerType.Share) loadShareAccountInfo()
        }
    }

}
