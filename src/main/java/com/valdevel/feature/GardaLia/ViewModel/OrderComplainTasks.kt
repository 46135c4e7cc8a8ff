package com.valdevel.feature.GardaLia.ViewModel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.coroutine.CoroutineRunner
import app.coroutine.RequestExecutor
import app.di.ServiceLocator
import app.recycle.ui.ResultHandler
import com.valdevel.model.Me.OrderModel.AddComplaintPara
import com.valdevel.model.Me.OrderModel.ComplainEntity
import com.valdevel.model.Me.OrderModel.ComplainTypeResult
import com.valdevel.model.Me.OrderModel.ComplainUploadImageModel
import com.valdevel.model.Me.OrderModel.ComplaintPageType
import com.valdevel.model.Me.OrderModel.WithdrawComplaintPara
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

// The requests OrderComplainVM launches, written from its calls (the code names no complaint
// endpoint; the paths are the stub server's).

/** Kind 2 loads the complaint types; any other kind the order's complaint (none yet: the form). */
suspend fun loadComplainData(vm: OrderComplainVM, kind: Int) {
    if (kind == 2) {
        val response = CoroutineRunner.execute { ServiceLocator.restApiService().getComplaintCategoryList() }
        RequestExecutor.handleResponse(response, { result: Any? ->
            vm.types.clear()
            vm.types.addAll((result as ComplainTypeResult?)?.complaintCategoryList.orEmpty())
        }, ResultHandler(9))
    } else {
        val response = CoroutineRunner.execute { ServiceLocator.restApiService().getComplaint(vm.orderEntity?.id) }
        RequestExecutor.handleResponse(response, { result: Any? ->
            vm.complainResult = (result as ComplainEntity?)?.complaint
            vm.pageType = if (vm.complainResult == null) ComplaintPageType.Input else ComplaintPageType.Show
        }, { _: Any? -> vm.pageType = ComplaintPageType.Error })
    }
}

/** Kind 22 sends the complaint, kind 23 withdraws it; then the order's complaint is loaded again. */
suspend fun complaintTask(para: Any, vm: OrderComplainVM, kind: Int) {
    vm.showProgress = true
    val response = CoroutineRunner.execute {
        if (kind == 22) ServiceLocator.restApiService().addComplaint(para as AddComplaintPara)
        else ServiceLocator.restApiService().withdrawComplaint(para as WithdrawComplaintPara)
    }
    RequestExecutor.handleResponse(response, { _: Any? -> vm.showWithdrawConfirm = false }, ResultHandler(9)) { vm.showProgress = false }
    loadComplainData(vm, 1)
}

/** The picked images one after another; those uploaded go to onAllCompleted. */
suspend fun uploadImagesTask(uris: List<Uri>, context: Context, compressionRatio: Float, onAllCompleted: (List<ComplainUploadImageModel>) -> Unit) {
    val uploaded = uris.mapNotNull { uploadComplainImage(it, context, compressionRatio) }
    onAllCompleted(uploaded)
}

/** One picked image; its upload result (null when it failed) goes to onCompleted. */
suspend fun uploadImageTask(uri: Uri, context: Context, compressionRatio: Float, onCompleted: (ComplainUploadImageModel?) -> Unit, kind: Int) {
    onCompleted(uploadComplainImage(uri, context, compressionRatio))
}

/** The image as JPEG at compressionRatio quality, posted as the form's file. */
private suspend fun uploadComplainImage(uri: Uri, context: Context, compressionRatio: Float): ComplainUploadImageModel? = withContext(Dispatchers.IO) {
    val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return@withContext null
    val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, (compressionRatio * 100).toInt(), it) }.toByteArray()
    val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("file", "image.jpg", bytes.toRequestBody("image/jpeg".toMediaType())).build()
    CoroutineRunner.execute { ServiceLocator.restApiService().uploadComplaintImage(body) }.innerData as ComplainUploadImageModel?
}
