/*
 * Opens the Uri through the content resolver and decodes it. A stream that cannot be opened, or an
 * image that cannot be decoded, returns null. Otherwise the bitmap is rescaled by scale and
 * written to a cache file.
 */
package com.valdevel.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File

suspend fun decodeBitmapAndCompress(context: Context, uri: Uri, scale: Float): File? {
    val bitmap: Bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
    return ImageShareHelper.compressToCacheFile(
        context = context,
        bitmap = ImageShareHelper.recompressBitmap(bitmap, scale),
    )
}
