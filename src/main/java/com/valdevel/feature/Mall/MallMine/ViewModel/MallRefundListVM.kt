/*
 * Backs a refund list screen with the list, a nullable refund order id and Compose flags for the
 * cancel and reload popups. Both actions go through RefundListLoadLambda, each run receiving this
 * view model: selector 3 is used for loading the list and selector 2 for cancelling.
 */
package com.valdevel.feature.Mall.MallMine.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.mall.ui2.RefundListLoadLambda

class MallRefundListVM: ViewModel() {

    /**
     * Plain var, not Compose state, so the UI does not observe changes to it.
     */
    var refundOrderId: Int? = null

    /**
     * Elements are typed as Any, so the list itself puts no limit on what is stored.
     */
    var refundOrderList = SnapshotStateList<Any>()

    private var showRefundCancelPopupState by mutableStateOf(false)
    var showRefundCancelPopup
        get() = showRefundCancelPopupState
        set(value) { showRefundCancelPopupState = value }
    /**
     * Default shared flow with no replay; nothing in this class emits to it.
     */
    val cancelEvent = MutableSharedFlow<Int>()

    private var showRefundReloadPopupState by mutableStateOf(false)
    var showRefundReloadPopup
        get() = showRefundReloadPopupState
        set(value) { showRefundReloadPopupState = value }

    fun loadRefundList() {
        viewModelScope.launch { RefundListLoadLambda(3, this@MallRefundListVM).invoke() }
    }

    fun cancelRefund(){
        viewModelScope.launch { RefundListLoadLambda(2, this@MallRefundListVM).invoke() }
    }

}
