/*
 * Draws one mall block: a full-width title image, then a background image with a horizontally
 * scrolling row of product cards laid over it, then an 8dp gap. Card width comes from the screen
 * width, and card height comes from the card width. Both are remembered and handed to
 * BlockLazyListBuilder, which emits the row's items.
 */
@file:JvmName("BlockHeaderKt")

package app.mall.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.valdevel.model.MallHome.BlockListModel
import com.valdevel.util.ImageShareHelper

@Composable
fun BlockHeader(
    model: BlockListModel,
) {
    // 获取屏幕配置
    val config = LocalConfiguration.current
    // Three cards share the screen width after 50dp is taken off. For example, a 410dp screen
    // gives (410 - 50) / 3 = 120, and .value keeps it as a plain Float.
    val width = remember(config.screenWidthDp) { ((config.screenWidthDp.toFloat() - 50) / 3).dp }.value
    // The 80 extra covers the 40dp name line and the 40dp price row that ProductDetail stacks
    // under its square thumbnail. So a 120 width gives a 200 height.
    val height = remember(width) { (width + 80).dp }.value
    val rowState = rememberLazyListState()
    // 头部
    Column( modifier = Modifier.fillMaxWidth()) {
        // A null address adds nothing to the fixed prefix, so the request still goes to the bare
        // prefix.
        ImageShareHelper.INSTANCE.NetworkImage("https://cdn.example${model.titleImgAddress ?: ""}", modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = {
            }))

        // Box stacks its children, so the LazyRow below is drawn on top of the background image.
        // Both use the same height.
        Box {
            ImageShareHelper.INSTANCE.NetworkImage("https://cdn.example${model.bgImgAddress?:""}", modifier = Modifier
                .fillMaxWidth()
                .height(height.dp),contentScale = ContentScale.FillWidth,
                width = (config.screenWidthDp.toFloat() - 20).dp,
                height = height.dp,
            )

            // The content builder is remembered on model, width and height, so a new
            // BlockLazyListBuilder is made only when one of those changes.
            LazyRow(modifier = Modifier
                .fillMaxWidth()
                .height(height.dp),
                state = rowState,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ,
                content= remember(model, width, height) { BlockLazyListBuilder(model,width,height) },
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}
