/*
 * Holds the Compose-observable state for a screen that files, views and withdraws a complaint
 * about an order, and launches the matching work on viewModelScope. Call bindOrderEntity first,
 * because submitting reads the bound order's id. Loading, submitting, withdrawing and uploading
 * all pass this view model to shared task functions. Stored image paths become absolute URLs
 * before they reach the shared image browser fields.
 */
package com.valdevel.feature.GardaLia.ViewModel

import android.content.Context
import android.net.Uri

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notice.NoticeState

import com.valdevel.model.GardaLiaModel.OrderEntity
import com.valdevel.model.Me.OrderModel.AddComplaintPara
import com.valdevel.model.Me.OrderModel.ComplainResult
import com.valdevel.model.Me.OrderModel.ComplainTypeModel
import com.valdevel.model.Me.OrderModel.ComplainUploadImageModel
import com.valdevel.model.Me.OrderModel.ComplaintPageType
import com.valdevel.model.Me.OrderModel.WithdrawComplaintPara

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class OrderComplainVM : ViewModel() {

    var pageType by mutableStateOf(ComplaintPageType.IDLE)
    var orderEntity by mutableStateOf<OrderEntity?>(null)
    var complainResult by mutableStateOf<ComplainResult?>(null)
    var icon by mutableStateOf("")

    var description by mutableStateOf("")
    var anonymous by mutableStateOf(false)
    /**
     * Uploaded images; only each entry's name is submitted or shown in the browser.
     */
    var complainImages = mutableStateListOf<ComplainUploadImageModel>()
    var showPhoneMedia by mutableStateOf(false)

    var showProgress by mutableStateOf(false)
    var showCameraTip by mutableStateOf(false)
    var showDenialTip by mutableStateOf(false)
    var showWithdrawConfirm by mutableStateOf(false)
    var showImageBrowser by mutableStateOf(false)
    /**
     * Browser state is set only through openImageBrowser, which keeps the index inside the list.
     */
    var browserImages by mutableStateOf<List<String>>(emptyList())
    var browserSelectedIndex by mutableStateOf(0)

    /**
     * With no replay and no buffer, emit suspends until every active collector takes the value,
     * and a value emitted with no collector is dropped.
     */
    val cameraEvent = MutableSharedFlow<Int>()
    var mediaType by mutableStateOf(0)

    // 保存所有投诉类型
    var types = mutableStateListOf<ComplainTypeModel>()
    var showTypesPopup by mutableStateOf(false)
    var selectedType by mutableStateOf<ComplainTypeModel?>(null)

    fun bindOrderEntity(entity: OrderEntity) {
        orderEntity = entity
        icon = buildRecyclerAvatarUrl(entity)
    }

    fun loadComplainTypes() {
        viewModelScope.launch(Dispatchers.IO) {
            loadComplainData(this@OrderComplainVM, 2)
        }
    }

    fun loadComplainResult() {
        viewModelScope.launch(Dispatchers.IO) {
            loadComplainData(this@OrderComplainVM, 1)
        }
    }

    fun openUploadImageBrowser(index: Int) {
        // Entries with a null name or a blank URL are skipped, so the index counts positions in
        // this filtered list, not in complainImages.
        val urls = complainImages.mapNotNull { it.name?.toComplaintImageUrl()?.takeIf(String::isNotBlank) }
        openImageBrowser(urls, index)
    }

    fun openResultImageBrowser(index: Int) {
        // At most the first six non-blank result images are shown.
        val urls = complainResult?.images.orEmpty()
            .filter { it.isNotBlank() }
            .take(6)
            .map { it.toComplaintImageUrl() }
        openImageBrowser(urls, index)
    }

    fun closeImageBrowser() {
        showImageBrowser = false
    }

    fun addComplaint() {
        // The parameters are read on the calling thread before the launch, so they reflect the
        // state at call time; an unbound order or unselected type is passed as null.
        val para = AddComplaintPara(
            orderEntity?.id,
            selectedType?.complaintCategoryId,
            anonymous,
            description,
            complainImages.mapNotNull { it.name }
        )
        viewModelScope.launch(Dispatchers.IO) {
            complaintTask(para, this@OrderComplainVM, 22)
        }
    }

    fun withdrawComplaint() {
        val workOrderId = complainResult?.complaintWorkOrderId
        // Without a work order id nothing is launched and a notice is shown instead.
        if (workOrderId == null) {
            NoticeState.showNotice("投诉工单不存在")
            return
        }
        val para = WithdrawComplaintPara(workOrderId)
        viewModelScope.launch(Dispatchers.IO) {
            complaintTask(para, this@OrderComplainVM, 23)
        }
    }

    fun uploadAllComplainImages(
        uris: List<Uri>,
        context: Context,
        compressionRatio: Float = 0.8f,
        onAllCompleted: (List<ComplainUploadImageModel>) -> Unit
    ) {
        // Uses viewModelScope's default dispatcher, unlike the load and submit calls, which switch
        // to IO.
        viewModelScope.launch {
            uploadImagesTask(uris, context, compressionRatio, onAllCompleted)
        }
    }

    fun uploadComplainImage(
        uri: Uri,
        context: Context,
        compressionRatio: Float,
        onCompleted: (ComplainUploadImageModel?) -> Unit
    ) {
        viewModelScope.launch {
            uploadImageTask(uri, context, compressionRatio, onCompleted, 1)
        }
    }

    private fun buildRecyclerAvatarUrl(orderEntity: OrderEntity): String {
        val order = orderEntity.tServiceOrder
        return "https://oss.recycle-media.example/pics/${order?.recyclerPhone}-${order?.recyclerName}.png"
    }

    private fun openImageBrowser(images: List<String>, index: Int) {
        // An empty list must return early because coerceIn(0, -1) would throw; the browser then
        // stays closed.
        if (images.isEmpty()) return
        browserImages = images
        // For example, index 9 with three images becomes 2, and -1 becomes 0.
        browserSelectedIndex = index.coerceIn(0, images.lastIndex)
        showImageBrowser = true
    }

    // Turns a stored image path into an absolute URL on the image host
    private fun String.toComplaintImageUrl(): String {
        // For example, " /a.png " and "a.png" both become the host followed by "/a.png", and a
        // full http or https URL is kept as it is.
        val raw = trim()
        if (raw.isBlank()) return ""
        return when {
            raw.startsWith("http://") || raw.startsWith("https://") -> raw
            raw.startsWith("/") -> "https://oss.recycle-media.example$raw"
            else -> "https://oss.recycle-media.example/$raw"
        }
    }

}
