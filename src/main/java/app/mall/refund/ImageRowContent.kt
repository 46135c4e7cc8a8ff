/*
 * Lays out one refund item's attached images as tiles in a flow row, each tile holding a network
 * image with a small corner button, followed by an add tile while the list is short. Tapping an
 * image runs RefundSelectAction with a third argument of 0, and tapping the add tile runs it with
 * 1. Tapping a corner button runs RemoveImageAction for that image's position. The list is read
 * from a shared reference each time this composes.
 */
package app.mall.refund

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.button.ClickableCard
import app.theme.HexColors
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import com.valdevel.model.MallMine.RefundUploadImageData
import com.valdevel.util.ImageShareHelper
import kotlin.jvm.internal.Ref

class ImageRowContent(
    private val images: Ref.ObjectRef<List<RefundUploadImageData>>,
    private val padding: Float,
    private val vm: MallRefundVM,
    private val index: Int
) {
    @Composable
    fun FlowRowScope.Content() {
        // Each tile is padding dp square, and its 10 dp end and bottom padding forms the gaps
        // between tiles, so padding acts as a tile size.
        images.element.forEachIndexed { imgIndex, img ->
            Row(modifier = Modifier.size(padding.dp).padding(end = 10.dp, bottom = 10.dp)) {
                Box {
                    // The URL is domain followed by smallImgPath, and a null domain counts as
                    // empty, so only the path is used.
                    ImageShareHelper.INSTANCE.NetworkImage(
                        url = (img.domain ?: "") + img.smallImgPath,
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable(onClick = remember(vm, index) { RefundSelectAction(vm, index, 0) }::invoke),
                        cornerRadius = 5.dp.value
                    )
                    Text(
                        text = "",
                        modifier = Modifier
                            .size(20.dp)
                            .background(HexColors.hexColorWithAlpha("", 1.0f), RoundedCornerShape(5.dp))
                            .align(Alignment.TopEnd)
                            .wrapContentSize()
                            .clickable(onClick = remember(vm, index, imgIndex) { RemoveImageAction(vm, index, imgIndex) }),
                        color = Color.White,
                        fontSize = 11.sp,
                        textAlign = TextAlign.Center,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                }
            }
        }
        // The add tile is shown while fewer than 8 images are attached
        if (images.element.size < 8) {
            Row(modifier = Modifier.size(padding.dp).padding(end = 10.dp, bottom = 10.dp)) {
                // The card has empty content and acts only as a tap target.
                ClickableCard(
                    modifier = Modifier.fillMaxSize(),
                    borderColor = HexColors.hexColorWithAlpha("", 1.0f),
                    backgroundColor = HexColors.hexColorWithAlpha("", 0.2f),
                    borderWidth = 0.5.dp,
                    cornerRadius = 5.dp,
                    onClick = remember(vm, index) { RefundSelectAction(vm, index, 1) }::invoke,
                    content = {}
                )
            }
        }
    }
}
