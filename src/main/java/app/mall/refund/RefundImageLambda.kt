/*
 * Dispatches one Compose call by kind: kinds 0 and 2 and the default render refund page sections,
 * kind 1 the child reason sheet, kind 4 the image browser, and kind 3 draws a full-size pager over
 * the selected refund item's images with a close control. All kinds share the MallRefundVM passed
 * in; kind 3 reads refundList and selectedIndex and writes showImage.
 */
package app.mall.refund

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valdevel.R
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import com.valdevel.model.MallMine.RefundUploadImageData
import app.ui.ImagePager
import app.ui.RefundImagePage

/** Recomposes the refund page sections, (kind 1) the child reason sheet and (kind 4) the image browser, or (kind 3) shows the images of the selected refund item with a close button. */
class RefundImageLambda private constructor(
    val viewModel: MallRefundVM,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The one-argument form always builds the image viewer, kind 3.
     */
    constructor(viewModel: MallRefundVM) : this(viewModel, 3)

    // [changed] is not used: the restarted sections are called with fresh flags.
    constructor(viewModel: MallRefundVM, changed: Int, kind: Int) : this(viewModel, kind)

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changed: Int) {
when (kind) {
            // Delegated kinds pass updateChangedFlags(1) to the section instead of the incoming
            // changed value.
            0 -> RefundGoodsSection(viewModel, composer, updateChangedFlags(1))
            1 -> ChildReasonSheetKt.ChildReasonSheet(viewModel, composer, updateChangedFlags(1))
            2 -> RefundDetailSection(viewModel, composer, updateChangedFlags(1))
            3 -> {
                // Low bits of changed equal to 2 mean the caller reports no change: changed 2
                // makes the first argument false so the composer may skip to the group end, while
                // changed 0 or 1 makes it true and the body runs.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // An out-of-range selectedIndex or null imgs gives an empty list, so the pager
                    // gets a page count of zero instead of throwing.
                    val images = viewModel.refundList.getOrNull(viewModel.selectedIndex)?.imgs ?: emptyList<RefundUploadImageData>()
                    Box(modifier = Modifier.fillMaxSize()) {
                        ImagePager(
                            images.size,
                            0.88235295f,
                            modifier = Modifier.align(Alignment.Center),
                        ) { page ->
                            RefundImagePage(images, page)
                        }
                        // Drawn after the pager inside the Box, so it sits on top at the top-start
                        // corner; tapping it only sets showImage to false.
                        Image(
                            painter = painterResource(R.drawable.icon_close_white),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 15.dp, top = 30.dp)
                                .size(32.dp)
                                .clickable { viewModel.showImage = false },
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> RefundImageBrowserKt.RefundImageBrowser(viewModel, composer, updateChangedFlags(1))
            else -> RefundBottomSection(viewModel, composer, updateChangedFlags(1))
        }
    }
}
