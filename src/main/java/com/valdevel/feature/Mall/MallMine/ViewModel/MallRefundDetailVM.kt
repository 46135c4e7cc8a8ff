/*
 * Backs a refund detail screen: the loaded refund order plus Compose flags for the image browser
 * and for the cancel, service and phone popups. loadDetail runs order call 4 through
 * CoroutineRunner and stores the result's refundOrder. cancelRefund needs a loaded order with an
 * id, runs request 17 with it, and reloads the detail when the sub code is success or
 * permission_err, so the screen shows the order's new state.
 */
package com.valdevel.feature.Mall.MallMine.ViewModel

import app.account.ui.OrderApiCall
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.request.ApiRequestLambda
import cart.tasks.CartCallbackFunction
import com.valdevel.model.MallMine.RefundOrderDetailResult
import com.valdevel.model.SubCodeType
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.MallMine.RefundOrderDetailModel
import com.valdevel.model.MallMine.RefundOrderProductImg
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MallRefundDetailVM: ViewModel() {

    private var refundOrderState by mutableStateOf<RefundOrderDetailModel?>(null)
    var refundOrder
        get() = refundOrderState
        set(value) { refundOrderState = value }

    private var showImageBrowserState by mutableStateOf(false)
    var showImageBrowser
        get() = showImageBrowserState
        set(value) { showImageBrowserState = value }

    /**
     * Plain list, not state: changing it does not cause recomposition; only the showImageBrowser
     * flag does.
     */
    var imgs = mutableListOf<RefundOrderProductImg>()

    private var showRefundCancelPopupState by mutableStateOf(false)
    var showRefundCancelPopup
        get() = showRefundCancelPopupState
        set(value) { showRefundCancelPopupState = value }
    /**
     * Nothing is emitted in this class; with the default settings it keeps no replay, so a
     * collector sees only values emitted after it subscribes.
     */
    val cancelEvent = MutableSharedFlow<Int>()

    private var showServicePopupState by mutableStateOf(false)
    var showServicePopup
        get() = showServicePopupState
        set(value) { showServicePopupState = value }

    private var showPhonePopupState by mutableStateOf(false)
    var showPhonePopup
        get() = showPhonePopupState
        set(value) { showPhonePopupState = value }


    /**
     * A null id is not checked here and goes on to OrderApiCall as is.
     */
    fun loadDetail(refundOrderId: Int?){
        // app.api.ViewModelCollectLambda case 6 (missing): the refund's detail (OrderApiCall 4).
        viewModelScope.launch {
            // The result is cast to RefundOrderDetailResult; a null result sets refundOrder to
            // null, clearing the shown detail.
            RequestExecutor.handleResponse(
                CoroutineRunner.execute(OrderApiCall(4, refundOrderId)::invoke),
                { result: Any? -> refundOrder = (result as RefundOrderDetailResult?)?.refundOrder },
                CartCallbackFunction(0)
            )
        }
    }

    fun cancelRefund(){
        // Without a loaded order, or with a null refundOrderId, the call does nothing.
        refundOrder?.let {
            it.refundOrderId?.let { id ->
                // app.request.VmActionLambda case 11 (a merged dispatcher): cancelRefund, then the
                // detail reloads on success and on permission_err (PageActionLambda case 6).
                viewModelScope.launch {
                    RequestExecutor.consumeResponse(CoroutineRunner.execute(ApiRequestLambda(id.toInt(), 17))) { result ->
                        val subCode = result.outerData?.subCode
                        // Any other sub code leaves refundOrder as it is.
                        if (subCode == SubCodeType.success || subCode == SubCodeType.permission_err) loadDetail(id.toInt())
                    }
                }
            }
        }
    }

}
