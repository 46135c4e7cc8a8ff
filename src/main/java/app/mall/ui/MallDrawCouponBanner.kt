/*
 * Draws the draw-coupon entrance as a tappable network image with 10dp of space below it. The
 * image path comes from the first resource of the home config's entrance and is appended to the
 * static host.
 */
package app.mall.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM
import com.valdevel.util.ImageShareHelper

@Composable
fun DrawCouponBanner(viewModel: MallHomeVM = hiltViewModel()){
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Keyed on the screen width, so it is recomputed only when that changes; a 360dp screen gives
    // a 340dp image.
    val width = remember(screenWidthDp) { (screenWidthDp.toFloat() - 20).dp }

    // A null config, entrance, resource list or image, or an empty list, falls back to the default
    // path.
    val path =viewModel.homeConfig?.mallDrawCouponEntrance?.resourceList?.firstOrNull()?.imageSrc?:"/static/app_v4/mall/index/unDrawCoupon.png"
    Column(Modifier.fillMaxWidth(1f)){
            ImageShareHelper.NetworkImage("https://static.shop.example$path", Modifier.clickable { GoH5(o_url = ResUrl.H5_DRAWS) }, size = width)
        Spacer(Modifier.height(10.dp))
    }
}
