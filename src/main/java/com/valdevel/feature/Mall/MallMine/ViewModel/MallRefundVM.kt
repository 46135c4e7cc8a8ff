/*
 * Backs the refund application screen: one RefundCellModel per product in refundList, a reason
 * list, and Compose flags for sheets, popups, progress, the camera tip and the media type.
 * loadRefundPrice asks for one product's refund price and passes it to a callback. The two upload
 * methods send images through ImageUploadCoroutine. refundOrder turns every cell into a
 * RefundOrderModel, sending each image's filePath, and submits them all in one
 * RefundSubmitCoroutine run.
 */
package com.valdevel.feature.Mall.MallMine.ViewModel

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdevel.model.MallMine.RefundCellModel
import com.valdevel.model.MallMine.RefundOrderModel
import com.valdevel.model.MallMine.RefundOrderProduct
import com.valdevel.model.MallMine.RefundPara
import com.valdevel.model.MallMine.RefundUploadImageData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import app.mall.share2.ImageUploadCoroutine
import app.mall.share2.RefundSubmitCoroutine
import app.mall.ui2.MallRefundEventLambda
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.mall.share2.RefundRequestCoroutine
import app.notice.NoticeState
import cart.tasks.CartCallbackFunction
import com.valdevel.model.MallMine.RefundOrderProductResult

class MallRefundVM: ViewModel() {

    /**
     * Plain Int, not Compose state, so changing it does not cause recomposition.
     */
    var selectedIndex = 0
    var refundList = SnapshotStateList<RefundCellModel>()
    /**
     * Elements are typed as Any; loadReason is the only method here that refers to reasons.
     */
    var refundReasonList = SnapshotStateList<Any>()

    private var showReasonSheetState by mutableStateOf(false)
    var showReasonSheet
        get() = showReasonSheetState
        set(value) { showReasonSheetState = value }

    private var showChildReasonSheetState by mutableStateOf(false)
    var showChildReasonSheet
        get() = showChildReasonSheetState
        set(value) { showChildReasonSheetState = value }

    private var showPhoneMediaState by mutableStateOf(false)
    var showPhoneMedia
        get() = showPhoneMediaState
        set(value) { showPhoneMediaState = value }

    private var showProgressState by mutableStateOf(false)
    var showProgress
        get() = showProgressState
        set(value) { showProgressState = value }

    private var showImageBrowserState by mutableStateOf(false)
    var showImageBrowser
        get() = showImageBrowserState
        set(value) { showImageBrowserState = value }

    private var showCameraTipState by mutableStateOf(false)
    var showCameraTip
        get() = showCameraTipState
        set(value) { showCameraTipState = value }
    /**
     * Default MutableSharedFlow with no replay, so only collectors subscribed at emit time see a
     * value.
     */
    val cameraEvent = MutableSharedFlow<Int>()

    /**
     * Starts at 0; the values it takes are set from outside this class.
     */
    private var mediaTypeState by mutableStateOf(0)
    var mediaType
        get() = mediaTypeState
        set(value) { mediaTypeState = value }

    private var showDeletePopupState by mutableStateOf(false)
    var showDeletePopup
        get() = showDeletePopupState
        set(value) { showDeletePopupState = value }

    private var showDenialTipState by mutableStateOf(false)
    var showDenialTip
        get() = showDenialTipState
        set(value) { showDenialTipState = value }

    fun loadReason() {
        // MallRefundEventLambda with selector 1 is passed as the coroutine body itself, holding
        // this view model.
        viewModelScope.launch(block = MallRefundEventLambda(this@MallRefundVM, 1))
    }

    fun loadRefundPrice(venderSaleOrderProductSpecId: Int?, refundAmount: Int?, block: (RefundOrderProduct) -> Unit){
        // Returns without a request, and without calling block, when either argument is null.
        if (venderSaleOrderProductSpecId == null || refundAmount == null) return
        // The refund-price step (app.api.ViewModelCollectLambda case 7, missing): refundPrice for
        // the product's amount, handed to block.
        viewModelScope.launch {
            // The result is cast to RefundOrderProductResult, and block runs only when both the
            // result and its refundOrderProduct are non-null.
            RequestExecutor.handleResponse(
                CoroutineRunner.execute(RefundRequestCoroutine(0, RefundPara(venderSaleOrderProductSpecId, refundAmount))::run),
                { result: Any? -> (result as RefundOrderProductResult?)?.refundOrderProduct?.let(block) },
                CartCallbackFunction(0)
            )
        }
    }


    /**
     * Every cell is checked while building the list, before anything is sent: the first cell
     * lacking a child reason shows a notice and returns, so no request is made.
     */
    fun refundOrder(venderSaleOrderId: Int?){
        val array = mutableListOf<RefundOrderModel>()
        for (refundModel in refundList) {
            if (refundModel.childReasonModel == null) {
                NoticeState.showNotice("请输入完整的退款信息")
                return
            }
            // Image paths joined with commas
            var str = ""
            refundModel.imgs?.let {
                for (cell in it) {
                    // A null filePath still adds a comma, so paths a, null, b give "a,,b," before
                    // trimming.
                    str += "${cell.filePath ?: ""},"
                }
            }
            // Drops the trailing comma, so "a,b," becomes "a,b"; with no images str stays empty
            // and is sent as null.
            if (str.isNotEmpty()) str = str.dropLast(1)

            // The null check above lets childReasonModel.id be read directly here.
            val refundOrderModel = RefundOrderModel(
                refundModel.productModel?.venderSaleOrderProductSpecId,
                refundModel.refundAmount,
                refundModel.childReasonModel.id,
                refundModel.reasonDetail,
                str.ifEmpty { null }
            )

            array.add(refundOrderModel)
        }
        // An empty refundList passes the loop and submits an empty list.
        viewModelScope.launch { RefundSubmitCoroutine(venderSaleOrderId, array).run() }
    }

    fun uploadImage(
        uri: Uri,
        context: Context,
        compressionRatio: Float,
        onCompleted: (data: RefundUploadImageData?) -> Unit
    ) {
        // One image through the upload step of ImageUploadCoroutine (ImageLoadCoroutine's refund
        // branch does the same, but that class also holds the category page's scroll step).
        viewModelScope.launch {
            // The single uri is wrapped in a list, progress is ignored, and onCompleted gets the
            // first result, or null when the results list is empty.
            ImageUploadCoroutine(
                listOf(uri), context, compressionRatio,
                { _, _ -> }, { onCompleted(it.firstOrNull()) }
            ).run()
        }
    }

    /**
     * Same coroutine as uploadImage but for many uris: compressionRatio defaults to 0.8,
     * onProgress defaults to a no-op, and onAllCompleted receives the whole results list.
     */
    fun uploadAllImages(
        uris: List<Uri>,
        context: Context,
        compressionRatio: Float = 0.8f,
        onProgress: (completed: Int, total: Int) -> Unit = { _, _ -> },
        onAllCompleted: (results: List<RefundUploadImageData?>) -> Unit
    ) {
        viewModelScope.launch {
            ImageUploadCoroutine(
                uris,
                context,
                compressionRatio,
                onProgress,
                onAllCompleted
            ).run()
        }
    }

}
