/*
 * Shows the mall banners from the view model's mallBanner list as a horizontal pager, with 10 dp
 * of space above and below. Each page is a network image sized to the screen width less 20 dp,
 * with its height set by a fixed width-to-height ratio. A page click goes to
 * BannerNewsClickHandler with the banner list and context, plus a callback that casts the clicked
 * item to BannerConfig and passes it to BannerActionHandler.
 */
package app.mall.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.lambdas.BannerNewsClickHandler
import app.ui.pager
import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM
import com.valdevel.model.HomeModel.HomeModel.BannerConfig
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.ImageShareHelper

@Composable
fun MallBanner(
    vm: MallHomeVM = hiltViewModel(),
) {
    val context = LocalContext.current

    // 3. 获取当前手机根布局的总宽度 (dp)
    val configuration = LocalConfiguration.current
    // Keyed on the configuration, so a rotation or screen size change recomputes the width, and
    // the height below follows. For example, a 380 dp wide screen gives 360 dp.
    val screenWidth = remember(configuration) {
        // 直接获取 dp 数值（Float），避免多余的 unit 转换
        configuration.screenWidthDp.toFloat() - 20
    }

    // 4. 计算目标高度
    // 公式：总宽 / 比例
    val height = remember(screenWidth) {
        (screenWidth.dp / 1.3653846f)
    }

    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Spacer(
            modifier = Modifier.height(10.dp)
        )
        // The image and its click as BannerImageLambda's mall case and BannerNewsClickHandler 0 have them.
        pager(pageCount = vm.mallBanner.size, content = {
            vm.mallBanner.getOrNull(it)?.let {
                // FillBounds stretches the image to exactly this box, so an image of another shape
                // is distorted, not cropped. With a 360 dp width the box is about 263.7 dp tall.
                ImageShareHelper.INSTANCE.NetworkImage(
                    url = "https://oss.example${it.imageSrc ?: ""}",
                    modifier = Modifier
                        .width(screenWidth.dp)
                        .height(height)
                        .clip(RoundedCornerShape(4.dp)),
                    contentScale = ContentScale.FillBounds,
                )
            }
        }, onPageClick = {
            BannerNewsClickHandler(vm.mallBanner, context, { c: Any? -> BannerActionHandler.handle(c as BannerConfig) }, 0).invoke(it)
        })
        Spacer(
            modifier = Modifier.height(10.dp)
        )
    }
}
