/*
 * Each function posts one image file as a multipart form to its upload endpoint, resolved through
 * ServiceLocator.apiUrl. Each builds its own client with a 30-second connect and 60-second read
 * and write timeouts. A successful response body is parsed with Gson. An HTTP error shows a retry
 * notice, a parse error is only logged, and both return null. execute() blocks, and its
 * IOException reaches the caller.
 */
package com.valdevel.util

import android.util.Log
import app.di.ServiceLocator
import com.google.gson.Gson
import com.valdevel.model.MallMine.RefundUploadImageData
import com.valdevel.model.Me.MineModel.UploadHeadModel
import app.notice.NoticeState
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun uploadHeadImage(file: File): UploadHeadModel? {
    val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS).build()

    val multipartBody = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("file", "image.jpg", file.asRequestBody("image/jpeg".toMediaType()))
        .build()

    val request = Request.Builder()
        .url(ServiceLocator.apiUrl("https://www.vendor.example/uploadCustomerHeadPic"))
        .post(multipartBody)
        .addHeader("HUGE-SOURCE", "android")
        .addHeader("X-AUTH-TOKEN", AppUtils.getLoginToken().orEmpty())
        .build()

    val response = client.newCall(request).execute()
    if (response.isSuccessful) {
        val json = response.body?.string().orEmpty()
        // An empty body from a successful response returns null without any notice.
        if (json.isNotEmpty()) {
            try {
                return Gson().fromJson(json, UploadHeadModel::class.java)
            } catch (e: Exception) {
                Log.e("3540", e.toString())
                e.printStackTrace()
            }
        }
    } else {
        response.close()
        NoticeState.showNotice("上传失败, 请重新上传")
    }
    return null
}

suspend fun uploadRefundImage(file: File): RefundUploadImageData? {
    val client = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS).build()

    // Unlike the head upload, this form carries an imageType field and the request sends no source
    // or token headers.
    val multipartBody = MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("imageType", "refundProduct")
        .addFormDataPart("file", "image.jpg", file.asRequestBody("image/jpeg".toMediaType()))
        .build()

    val request = Request.Builder()
        .url(ServiceLocator.apiUrl("https://emall.vendor.example/upload/uploadImage"))
        .post(multipartBody)
        .build()

    val response = client.newCall(request).execute()
    if (response.isSuccessful) {
        val json = response.body?.string().orEmpty()
        if (json.isNotEmpty()) {
            try {
                return Gson().fromJson(json, RefundUploadImageData::class.java)
            } catch (e: Exception) {
                Log.e("3540", e.toString())
                e.printStackTrace()
            }
        }
    } else {
        response.close()
        NoticeState.showNotice("上传失败, 请重新上传")
    }
    return null
}
