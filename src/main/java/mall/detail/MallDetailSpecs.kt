/*
 * Builds the tappable specification row of the product detail page: a leading label, the selected
 * spec text, up to five spec thumbnails, a count badge and a right arrow. Tapping anywhere in the
 * block sends OpenSpecModal to the view model. The spec list and the fallback image come from
 * vm.detailProductModel, and the current selection comes from vm.specModel. A missing product
 * model or spec list becomes an empty list, which gives no thumbnails and a count of zero.
 */
package mall.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.R
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.util.ImageShareHelper
import mall.home.ui.MallDetailClickAction
import app.theme.HexColors

/**
 * 渲染商品规格列表组件
 * 包含规格图片展示、规格标签显示、查看所有规格入口
 * 最多显示5个规格图片
 *
 * @param vm 商品详情ViewModel，提供商品数据和用户状态
 */
@Composable
fun renderProductSpecs(vm: MallDetailVM = hiltViewModel()) {
    // 获取商品规格数据列表
    val specList =
        vm.detailProductModel.value?.productSpecList ?: emptyList()

    // 规格列表主布局容器，点击整体区域触发规格入口
    Column(
        modifier = Modifier.clickable {
            // The clickable sits on the outer Column, so the bottom 8dp spacer is also part of the
            // tap area, not only the white row.
            vm.onUserAction(MallDetailClickAction.OpenSpecModal)
        }
    ) {
        // 规格内容区域
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(horizontal = 15.dp, vertical = 10.dp)
        ) {
            // This label takes its natural width; the column after it uses weight(1f) to fill the
            // remaining space before the arrow.
            Text(
                text = "",
                fontSize = 12.sp,
                color = HexColors.hexColorWithAlpha("", 1.0f),
            )
            Spacer(modifier = Modifier.width(5.dp))

            // 规格标签与规格图片区域
            Column(modifier = Modifier.weight(1f)) {
                // While no spec is selected (specModel is null) this line stays blank. Once a spec
                // is chosen it shows productSpec converted with toString.
                Text(
                    text = if (vm.specModel == null) "" else vm.specModel?.productSpec.toString(),
                    fontSize = 12.sp,
                    color = HexColors.hexColorWithAlpha("", 1.0f)
                )

                // 规格图片容器 - 水平排列最多5个规格图片
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // 遍历显示规格图片列表
                    specList.take(5)
                        .forEach { item ->
                            // 规格无图片时使用商品主图
                            val url = (item.productImgAddress
                                ?: vm.detailProductModel.value?.productImgAddress
                                ?: "")
                            // take(5) limits the thumbnails and not the count. With 8 specs, 5
                            // images are drawn and the badge still shows 8. A spec with no image
                            // of its own falls back to the product's main image, then to an empty
                            // string.
                            val fullUrl = "" + url
                            // Each thumbnail is a 30dp square with a 5dp rounded background. Crop
                            // scales the image to fill the whole square and trims any overflow.
                            ImageShareHelper.INSTANCE.NetworkImage(
                                fullUrl, modifier = Modifier
                                    .size(30.dp)
                                    .background(HexColors.hexColorWithAlpha("", 1.0f), RoundedCornerShape(5.dp)),
                                contentScale = ContentScale.Crop
                            )
                            // The gap follows every thumbnail, including the last one, so the
                            // count badge always starts 5dp after the final image.
                            Spacer(modifier = Modifier.width(5.dp))
                        }

                    // 规格数量显示标签
                    Text(
                        text = "" + specList.size + "",
                        fontSize = 12.sp,
                        color = HexColors.hexColorWithAlpha("", 1.0f),
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .height(20.dp)
                            .background(
                                HexColors.hexColorWithAlpha("", 1.0f), RoundedCornerShape(5.dp)
                            )
                            .wrapContentHeight(),
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                }
            }
            Spacer(modifier = Modifier.width(5.dp))
            // The arrow has a fixed 15dp size, so the weighted column absorbs any change in row
            // width.
            Image(
                painter = painterResource(id = R.drawable.mine_right_arrow),
                contentDescription = null,
                modifier = Modifier.size(15.dp)
            )
        }
        // This gap separates the section from the next one and still belongs to the clickable
        // Column.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
