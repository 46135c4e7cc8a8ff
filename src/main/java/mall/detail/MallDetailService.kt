/*
 * Shows a white, centred card with two full-width network images, then an 8dp gap below it. The
 * first image is the product's service description, read from the view model's current product
 * detail. The second is a fixed price-description image that is shown for every product. The
 * default hiltViewModel() call gives the MallDetailVM instance scoped to the hosting navigation
 * entry or activity, so this card reads the same product state as the other detail sections.
 */
package mall.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.util.ImageShareHelper

/**
 * 渲染商品服务描述组件
 * 商城详情页 - 服务描述 - 展示商品的服务说明和价格说明图片
 *
 * 该组件采用垂直布局设计，包含两个主要部分：
 * 1. 產品服务描述区域 - 动态显示商品特定的服务说明图片
 * 2. 价格说明区域 - 静态显示通用的价格说明图片
 *
 * 服务描述图片根据商品详情数据动态加载，如果没有特定服务描述则不显示对应区域
 * 价格说明为通用内容，所有商品都会显示
 *
 * @param vm 商城详情ViewModel，提供商品详情数据用于显示服务描述
 */
@Composable
fun renderServiceDesc(vm: MallDetailVM = hiltViewModel()) {
    // 商品服务描述主容器
    Column {
        // 服务描述内容卡片区域
        // 占满容器宽度，白色卡片背景，垂直排列子元素并水平居中
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 15.dp, vertical = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 获取商品详情数据中的服务描述URL
            val desc =
                vm.detailProductModel.value?.serviceDesc

            // A missing product model and a missing serviceDesc both give null here, and either
            // case skips the service image so only the price image shows. Otherwise desc is
            // appended directly after the host prefix, so it is treated as a path that belongs
            // under that host.
            if (desc != null) {
                // 使用通用图片显示组件加载服务描述图片
                // 占满可用宽度
                ImageShareHelper.INSTANCE.NetworkImage(
                    "https://oss.shop.example" + desc,
                    modifier = Modifier.fillMaxWidth()
                )
            }

            // 加载并显示固定的价格说明图片，所有商品都会显示
            ImageShareHelper.INSTANCE.NetworkImage(
                "https://oss.shop.example/static/app_v4/mall/good_details/priceDesc.png",
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // 底部间距，为下一组件提供适当的垂直间隔
        Spacer(modifier = Modifier.height(8.dp))
    }
}
