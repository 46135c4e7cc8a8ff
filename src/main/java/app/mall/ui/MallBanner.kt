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
import app.ui.pager
import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM

@Composable
fun MallBanner(
    vm: MallHomeVM = hiltViewModel(),
) {
    val context = LocalContext.current

    // 3. 获取当前手机根布局的总宽度 (dp)
    val configuration = LocalConfiguration.current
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
        pager(size = vm.mallBanner.size, itemContent = {
            vm.mallBanner.getOrNull(it)?.let {
                app.utils.async_image(
                    url = BannerExtension.imageUrl(it),
                    modifier = Modifier
                        .width(screenWidth.dp)
                        .height(height)
                        .clip(RoundedCornerShape(4.dp)),
                    contentDescription = "mall_header".tracer,
                    contentScale = ContentScale.FillBounds,
                    error = "default_full".painter,
                    placeholder = "default_full".painter
                )
            }
        }, onItemClick = {
            BannerHelper.openBanner(context, vm.mallBanner)
        })
        Spacer(
            modifier = Modifier.height(10.dp)
        )
    }
}
