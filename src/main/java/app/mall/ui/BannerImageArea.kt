package app.mall.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM
import com.valdevel.util.ImageShareHelper

/**
 * The venue banner's current page (written from its caller in BlockSection 0): the slide picture
 * of blockList3 at the pager's page; a tap opens that venue (BlockClickLambda case 0).
 */
@Composable
fun BannerImageArea(startDp: Dp, endDp: Dp, viewModel: MallHomeVM) {
    val index = viewModel.blockPageIndex
    val banner = viewModel.blockList3.getOrNull(index)
    ImageShareHelper.INSTANCE.NetworkImage(
        "" + (banner?.slidePicture ?: ""),
        Modifier.fillMaxSize().clickable { BlockClickLambda(viewModel, 0).invoke(index) },
        contentScale = ContentScale.Crop,
    )
}
