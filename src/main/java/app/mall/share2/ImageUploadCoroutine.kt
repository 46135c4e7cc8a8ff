/*
 * Compresses the Uris one at a time into the cache and reports progress after each one. The
 * results keep the input order, one entry per Uri, with null where compression threw. onProgress
 * gets (done, total), for example (1, 3), (2, 3), (3, 3).
 */
package app.mall.share2

import android.content.Context
import android.net.Uri
import com.valdevel.model.MallMine.RefundUploadImageData
import com.valdevel.util.ImageShareHelper

class ImageUploadCoroutine(
    private val uriList: List<Uri>,
    private val context: Context,
    private val quality: Float,
    private val onProgress: (Int, Int) -> Unit,
    private val onComplete: (List<RefundUploadImageData?>) -> Unit
) {
    suspend fun run() {
        val resultList = mutableListOf<RefundUploadImageData?>()
        uriList.forEachIndexed { index, uri ->
            try {
                resultList.add(
                    ImageShareHelper.INSTANCE.compressUriToCache(
                        uri = uri,
                        context = context,
                        maxSizeMB = quality
                    ) as RefundUploadImageData?
                )
            } catch (e: Exception) {
                e.printStackTrace()
                resultList.add(null)
            }
            onProgress(index + 1, uriList.size)
        }
        // Runs even for an empty list; onComplete then gets an empty list and onProgress is never
        // called.
        onComplete(resultList)
    }
}
