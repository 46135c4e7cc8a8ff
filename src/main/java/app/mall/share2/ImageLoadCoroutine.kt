/*
 * Runs one of two suspend jobs chosen by kind. kind 0 compresses source into the cache with
 * quality and hands the result to callback. Any other kind collects the category view model's
 * selectedIndex with a ScrollOffsetCollector built from quality, density and scrollState. Only the
 * arguments the chosen branch reads must be non-null.
 */
package app.mall.share2

import android.content.Context
import android.net.Uri
import androidx.compose.ui.unit.Density
import app.action.CoroutineScopeHolder
import app.mall.category.ScrollOffsetCollector
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryVM
import com.valdevel.model.MallMine.RefundUploadImageData
import com.valdevel.util.ImageShareHelper

class ImageLoadCoroutine(
    private val kind: Int,
    private val source: Uri?,
    private val context: Context?,
    private val quality: Float,
    private val callback: ((RefundUploadImageData?) -> Unit)?,
    private val vm: CategoryVM?,
    private val density: Density?,
    private val scrollState: CoroutineScopeHolder?
) {
    suspend fun run() {
        if (kind == 0) {
            // Each !! throws NullPointerException before any work starts if that branch's argument
            // was passed as null.
            val result = ImageShareHelper.INSTANCE.compressUriToCache(
                source!!,
                context!!,
                quality
            )
            callback!!.invoke(result)
        } else {
            // Collecting a SharedFlow never completes normally.
            vm!!.selectedIndex.collect(
                ScrollOffsetCollector(quality, density!!, scrollState!!)
            )
        }
    }
}
