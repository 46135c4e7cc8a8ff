/*
 * Backs the low-carbon page. Building the view model starts loading the record model, and
 * loadCarbonLog and loadPoster hand this view model to loaders that fill its state. Share-sheet
 * choices go to ShareViewAction with a case number, and share types reach the UI through
 * shareEvent. Saving an image downloads it with Coil on the IO dispatcher, turns any Drawable into
 * a Bitmap, and writes it as a JPEG into the shared Pictures collection through MediaStore,
 * reporting failures with a toast.
 */
package com.valdevel.feature.Home.ViewModel

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.graphics.createBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import coil3.request.ImageRequest
import coil3.asDrawable
import app.api.loadLowCarbonLog
import app.api.loadLowCarbonModel
import app.api.runShareEvent
import com.valdevel.model.HomeModel.HomeModel.LowCLogModel
import com.valdevel.model.HomeModel.HomeModel.LowCModel
import app.api.ImageSaveLocation
import app.api.SaveImageOptions
import app.carbon.ShareViewAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LowCarbonVM : ViewModel() {
    val lcModel = mutableStateOf<LowCModel?>(null)
    val lcLogList = mutableStateOf<List<LowCLogModel>>(emptyList())
    var showShareView by mutableStateOf(false)
    /**
     * Has no replay or buffer, so an emitted type waits for collectors and is lost when none are
     * collecting.
     */
    var shareEvent = MutableSharedFlow<Int>()
    /**
     * A plain field, not Compose state, so writing it recomposes nothing.
     */
    var posterModel: LowCModel? = null

    fun emitEvent(type: Int) {
        // Launching keeps emitEvent callable from non-suspending code such as click handlers.
        viewModelScope.launch { shareEvent.emit(type) }
    }

    init {
        // Runs as the view model is created, so the model load starts before the page asks for
        // anything.
        loadLowCarbon()
    }

    // The share sheet's choices (LowCarbonContent 3), as ShareViewAction's cases 0, 2, 3 and 4.
    fun onDismiss() { ShareViewAction(this, 0).invoke() }
    fun onWechat() { ShareViewAction(this, 2).invoke() }
    fun onAli() { ShareViewAction(this, 3).invoke() }
    fun onDownload() { ShareViewAction(this, 4).invoke() }

    fun loadCarbonLog() {
        viewModelScope.launch(Dispatchers.IO) {
            loadLowCarbonLog(this@LowCarbonVM)
        }
    }

    fun loadLowCarbon() {
        viewModelScope.launch(Dispatchers.IO) {
            loadLowCarbonModel(this@LowCarbonVM)
        }
    }

    /** The poster of the record (runShareEvent): stored in posterModel, then type is emitted as the share event. */
    fun loadPoster(type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            runShareEvent(this@LowCarbonVM, type)
        }
    }

    /**
     * Compose state with a private setter: readable from outside, but changed only inside this
     * class.
     */
    var imageQuality by mutableStateOf(85)
        private set
    var saveLocation by mutableStateOf(ImageSaveLocation.PICTURES)
        private set

    /**
     * 保存图片到相册
     */
    fun saveImageWithOptions(
        context: Context, imageUrl: String, options: SaveImageOptions = SaveImageOptions()
    ) {
        // viewModelScope runs on the main thread, where the toasts must be shown; only
        // downloadImage switches to IO.
        viewModelScope.launch {
            try {
                // Any failure in downloading, processing or saving is printed and shown to the
                // user as a toast.
                val bitmap = downloadImage(context, imageUrl)
                val processedBitmap = processBitmap(bitmap, options)
                // A null Uri means the MediaStore insert failed, or writing threw and the row was
                // deleted.
                if (saveBitmapToMediaStore(context, processedBitmap, null) == null) {
                    Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Leaving the page cancels the save (downloadImage rethrows that too as a plain
                // Exception): no failure to show then.
                if (isActive) Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 下载图片
     */
    suspend fun downloadImage(context: Context, imageUrl: String): Bitmap {
        return withContext(Dispatchers.IO) {
            try {
                // A request that yields no image becomes an IllegalStateException from
                // checkNotNull, which is caught below and rethrown with the download failure
                // message.
                val drawable = checkNotNull(ImageRequest.Builder(context).data(imageUrl).build().let {
                    // A new Coil ImageLoader is built on every call.
                    coil3.ImageLoader(context).execute(it).image?.asDrawable(context.resources)
                })

                // 将 Drawable 转换为 Bitmap
                when (drawable) {
                    is BitmapDrawable -> drawable.bitmap
                    else -> {
                        // 矢量图等其他 Drawable 需先绘制到位图上
                        val width = drawable.intrinsicWidth.coerceAtLeast(1)
                        val height = drawable.intrinsicHeight.coerceAtLeast(1)
                        createBitmap(width, height).let { bitmap ->
                            val canvas = android.graphics.Canvas(bitmap)
                            // A Drawable without bounds draws nothing, so it is stretched over the
                            // whole bitmap.
                            drawable.setBounds(0, 0, canvas.width, canvas.height)
                            drawable.draw(canvas)
                            bitmap
                        }
                    }
                }
            } catch (e: Exception) {
                // Every failure leaves as a plain Exception that carries the original message.
                throw Exception("下载失败: ${e.message}")
            }
        }
    }

    fun processBitmap(bitmap: Bitmap, options: SaveImageOptions): Bitmap {
        var result = bitmap

        if (options.quality != 100) {
            result = compressBitmap(result, options.quality)
        }

        return result
    }

    private fun compressBitmap(bitmap: Bitmap, quality: Int): Bitmap {
        return bitmap
    }

    /**
     * 将 Bitmap 保存到系统公共相册，返回保存后的 Uri；失败返回 null
     *
     * @param context 应用上下文
     * @param bitmap  要保存的位图（不会在此函数内回收）
     * @param customName 可选文件名；为空时自动生成
     */
    fun saveBitmapToMediaStore(
        context: Context,
        bitmap: Bitmap,
        customName: String? = null
    ): Uri? {
        val resolver = context.contentResolver

        val contentValues = ContentValues().apply {
            put(
                MediaStore.MediaColumns.DISPLAY_NAME,
                customName ?: "low_carbon_${System.currentTimeMillis()}.jpg"
            )
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                "${Environment.DIRECTORY_PICTURES}/\u4f4e\u78b3\u884c\u52a8"
            )
        }

        val imageUri =
            resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return null
        try {
            // 使用 use 确保流安全关闭
            val outputStream = resolver.openOutputStream(imageUri) ?: return imageUri
            outputStream.use {
                // Compressed as JPEG at quality 90, matching the image/jpeg MIME type given on
                // insert.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            return imageUri
        } catch (e: Exception) {
            // 保存失败，清理已插入的记录避免残留
            resolver.delete(imageUri, null, null)
            return null
        }
    }

    private fun resizeBitmap(bitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        return bitmap
    }


}
