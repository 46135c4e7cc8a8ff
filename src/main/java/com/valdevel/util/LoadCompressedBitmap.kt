package com.valdevel.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.di.ServiceLocator
import okhttp3.Request

/** The image at [imageUrl] as a Bitmap, or null when it can't be fetched or decoded. */
fun loadCompressedBitmap(context: Context, imageUrl: String): Bitmap? {
    return try {
        ServiceLocator.httpClient().newCall(Request.Builder().url(imageUrl).build()).execute().use { response ->
            response.body?.bytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        }
    } catch (e: Exception) {
        null
    }
}
