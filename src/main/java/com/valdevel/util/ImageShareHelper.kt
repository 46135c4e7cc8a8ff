/*
 * Compose helpers here show images from a URL or a drawable resource through Coil's singleton
 * loader, and fall back to a placeholder when there is no URL. Suspend helpers move blocking work
 * onto Dispatchers.IO before returning to the caller's context. That work is an Alipay payment
 * whose status string is mapped to a result object for a callback, an Alipay image share through a
 * cache file and FileProvider, and image compression followed by an upload. Static companion
 * helpers write a JPEG to app-private storage with a 5 MB limit, or round-trip a Bitmap through
 * JPEG bytes.
 */
package com.valdevel.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.FileProvider
import coil3.SingletonImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.size.Dimension
import coil3.size.Size
import coil3.size.SizeResolver
import com.alipay.sdk.app.PayTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Holds no properties, so every instance, including the three companion fields, behaves
 * identically.
 */
class ImageShareHelper {

    /**
     * Loads a URL with optional size, clipping and placeholder; callback runs only when Coil
     * reports an error, never on success or for an empty URL.
     */
    @Composable
    fun NetworkImage(
        url: String?,
        modifier: Modifier = Modifier,
        placeholderRes: Int? = null,
        circle: Boolean = false,
        cornerRadius: Float = 0f,
        contentScale: ContentScale = ContentScale.FillWidth,
        width: Dp? = null,
        height: Dp? = null,
        callback: (() -> Unit)? = null
    ) {
        val context = LocalContext.current
        val density = LocalDensity.current

        // 处理形状
        val finalModifier = remember(circle, cornerRadius, modifier) {
            when {
                circle -> modifier.clip(CircleShape)
                cornerRadius > 0 -> modifier.clip(RoundedCornerShape(cornerRadius.dp))
                else -> modifier
            }
        }

        // 直接从Dp计算像素尺寸
        val size = remember(width, height, density) {
            val widthPx = width?.let { with(density) { it.roundToPx() } }
            val heightPx = height?.let { with(density) { it.roundToPx() } }

            if (widthPx != null || heightPx != null) {
                Size(
                    widthPx?.let { Dimension(it) } ?: Dimension.Undefined,
                    heightPx?.let { Dimension(it) } ?: Dimension.Undefined
                )
            } else {
                Size.ORIGINAL
            }
        }

        // 如果URL为空，显示占位图
        if (url.isNullOrEmpty()) {
            ImagePlaceholder(
                resId = placeholderRes,
                modifier = finalModifier,
                contentScale = contentScale
            )
            return
        }

        // 构建Coil图片请求
        val imageRequest = remember(url) {
            ImageRequest.Builder(context)
                .data(url)
                .size(SizeResolver(size))
                .crossfade(200) // 200ms交叉淡入淡出
                .build()
        }

        val imageLoader = SingletonImageLoader.get(context)
        AsyncImage(
            model = imageRequest,
            imageLoader = imageLoader,
            contentDescription = null,
            modifier = finalModifier,
            placeholder = placeholderRes?.let { painterResource(id = it) },
            onSuccess = { },
            onError = {
                callback?.invoke()
            },
            alignment = androidx.compose.ui.Alignment.Center,
            contentScale = contentScale
        )
    }
    /**
     * 加载本地资源图片
     */
    @Composable
    fun ResourceImage(resId: Int, modifier: Modifier,contentScale: ContentScale) {
        val context = LocalContext.current

        val imageRequest = ImageRequest.Builder(context)
            .data(resId)
            .build()

        val imageLoader = SingletonImageLoader.get(LocalContext.current)
        AsyncImage(
            model = imageRequest,
            imageLoader = imageLoader,
            contentDescription = null,
            modifier = modifier,
            alignment = androidx.compose.ui.Alignment.Center,
            contentScale = contentScale
        )
    }

    /**
     * 带缩放模式的占位图
     */
    @Composable
    fun ImagePlaceholder(
        resId: Int?,
        modifier: Modifier,
        contentScale: ContentScale
    ) {
        // A supplied resource is drawn with the caller's scale; otherwise a light-gray box with
        // centered gray text fills the modifier's bounds.
        if (resId != null) {
            // 使用自定义占位图
            Image(
                painter = painterResource(id = resId),
                contentDescription = "占位符",
                modifier = modifier,
                contentScale = contentScale
            )
        } else {
            // 没有提供占位图资源，显示默认背景和提示文字
            Box(
                modifier = modifier
                    .background(androidx.compose.ui.graphics.Color.LightGray),
                contentAlignment = androidx.compose.ui.Alignment.Center
            ) {
                Text(
                    text = "无图片",
                    color = androidx.compose.ui.graphics.Color.Gray,
                    fontSize = 14.sp
                )
            }
        }
    }

    /**
     * Runs the blocking PayTask.payV2 on the IO dispatcher, then maps resultStatus to a result
     * passed to sPayResultCallback on the caller's context.
     */
    suspend fun payWithAlipay(
        context: Context,
        orderString: String,
        sPayResultCallback: (OptionBase) -> Unit
    ) {
        // A non-Activity context returns here without invoking the callback.
        val activity = context as? Activity ?: return

        val result = withContext(Dispatchers.IO) {
            val payTask = PayTask(activity)
            payTask.payV2(orderString, true)
        }

        if (result != null) {
            // Only the listed status strings get distinct results; any other or missing status
            // falls to ChoiceOption.FOURTH. Success carries the "result" entry, or an empty string
            // when it is absent.
            val result2 = when (result["resultStatus"]) {
                "9000" -> Success(
                    result["result"] ?: ""
                ) // 支付成功

                "6001" -> ChoiceOption.FIRST // 用户取消
                "4000" -> ChoiceOption.SECOND // 支付失败
                "8000" -> ChoiceOption.THIRD // 订单处理中
                else -> ChoiceOption.FOURTH // 未知错误
            }
            sPayResultCallback(result2)
        } else {
            // A null map from payV2 is reported as PaymentError rather than a status.
            sPayResultCallback(
                PaymentError()
            )
        }
    }

    // The Hilt singleton-component supplier (ComponentSupplier.get, DaggerMyApp_HiltComponents_SingletonC)
    // that R8 merged in here is the application's own: kapt generates it for MyApp.

    suspend fun shareToAlipay(
        context: Context,
        imageUrl: String,
        title: String?,
        text: String?
    ) {
        val packageManager = context.packageManager
        // getPackageInfo throws when the package is not installed, so any exception counts as not
        // installed.
        val isAlipayInstalled = try {
            packageManager.getPackageInfo("com.eg.android.AlipayGphone", 0)
            true
        } catch (e: Exception) {
            false
        }

        if (!isAlipayInstalled) {
            android.util.Log.e("AlipayShareManager", "")
            return
        }

        // Decoding runs on IO; a null bitmap ends the share after a log line, so no file or intent
        // is created.
        val bitmap = withContext(Dispatchers.IO) {
            loadCompressedBitmap(context, imageUrl)
        }
        if (bitmap == null) {
            android.util.Log.e("AlipayShareManager", "")
            return
        }

        // The millisecond timestamp gives each share its own file in cacheDir, and earlier files
        // are not deleted here.
        val file = File(
            context.cacheDir,
            "alipay_share_${System.currentTimeMillis()}.jpg"
        )
        file.outputStream().use { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream)
        }

        // The authority must match a FileProvider declared for this package with a path covering
        // cacheDir, or getUriForFile throws.
        val imageUri = FileProvider.getUriForFile(
            context,
            "${context.packageName}.fileprovider",
            file
        )

        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app open the content URI, and
        // setPackage limits the chooser to the Alipay package.
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, imageUri)
            title?.let { putExtra(Intent.EXTRA_TITLE, it) }
            text?.let { putExtra(Intent.EXTRA_TEXT, it) }
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setPackage("com.eg.android.AlipayGphone") // 指定包名
        }

        context.startActivity(
            Intent.createChooser(
                shareIntent,
                "分享到支付宝"
            )
        )
    }

    /**
     * Returns null when decodeBitmapAndCompress gives no file; otherwise returns what
     * uploadHeadImage returns.
     */
    suspend fun compressUriToFile(uri: Uri, context: Context, maxSizeMB: Float): Any? {
        val file = withContext(Dispatchers.IO) {
            decodeBitmapAndCompress(context, uri, maxSizeMB)
        }
        return withContext(Dispatchers.IO) {
            file?.let { uploadHeadImage(it) }
        }
    }

    /**
     * Same decode step as compressUriToFile, but the file goes to uploadRefundImage.
     */
    suspend fun compressUriToCache(uri: Uri, context: Context, maxSizeMB: Float): Any? {
        val cachedFile = withContext(Dispatchers.IO) {
            decodeBitmapAndCompress(context, uri, maxSizeMB)
        }
        return withContext(Dispatchers.IO) {
            cachedFile?.let { uploadRefundImage(it) }
        }
    }

//PENDING     fun getInstance(): BiometricKeyHelper {
//PENDING         if (BiometricKeyHelper.instance == null) {
//PENDING             synchronized(this) {
//PENDING                 // The second check inside the lock keeps two threads that both passed the first
//PENDING                 // check from creating two instances.
//PENDING                 if (BiometricKeyHelper.instance == null) {
//PENDING                     BiometricKeyHelper.instance = BiometricKeyHelper()
//PENDING                 }
//PENDING             }
//PENDING         }
//PENDING         return BiometricKeyHelper.instance!!
//PENDING     }

    companion object {
        @JvmField
        val INSTANCE = ImageShareHelper()

        @JvmField
        val SHARED = ImageShareHelper()

        @JvmField
        val DEFAULT = ImageShareHelper()

        @JvmStatic
        fun compressToCacheFile(context: Context, bitmap: Bitmap): File? {
            val cacheFile = File(context.filesDir, "compressed_image.jpg")
            try {
                val fos = context.openFileOutput(cacheFile.name, Context.MODE_PRIVATE)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
                fos.close()

                // 检查压缩后的文件大小
                val fileSizeInKB = cacheFile.length() / 1024
                android.util.Log.d("3540", "")

                return if (fileSizeInKB <= 5 * 1024) { // 小于等于5M
                    cacheFile
                } else {
                    android.util.Log.d("3540", "")
                    null
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun recompressBitmap(bitmap: Bitmap, quality: Float): Bitmap {
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, (quality * 100).toInt(), outputStream)
            val byteArray = outputStream.toByteArray()
            return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        }
    }
}
