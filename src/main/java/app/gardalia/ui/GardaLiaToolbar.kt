/*
 * Builds a toolbar that places a list body under two overlaid button columns: a left column of two
 * navigation images and a right column with a toggle icon. Tapping the toggle flips isExpanded and
 * isRotated together. That turns the icon 180 degrees over 300ms and animates the whole box's
 * vertical padding over 500ms. The padding is derived from fistHeight and secondHeight, which are
 * handed to TopBarone as state holders, together with the status bar height.
 */
package app.gardalia.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.HugeVM

// Composable 函数 `Toolbar` 的参数定义，包含 `modifier` 和 `vm` 参数
@Composable
fun Toolbar(
    modifier: Modifier, // `modifier` 参数，用于修改 Composable 的外观
    vm: HugeVM = hiltViewModel() // `vm` 参数，默认通过 hiltViewModel 获取
) {
    // 声明一个 MutableState，用于存储第一部分的高度
    val fistHeight = remember { mutableStateOf(0.dp) }
    // 声明一个 MutableState，用于存储第二部分的高度
    val secondHeight = remember { mutableStateOf(0.dp) }

    // 定义一个 MutableState，用于存储是否展开
    var isExpanded = remember { mutableStateOf(false) }

    // 获取当前的 Density 对象
    val density = LocalDensity.current

    // Captured once here so the two click lambdas can pass it to openMall and openSort.
    val context = LocalContext.current

    // 将状态栏高度转换为 dp
    val statusBarHeight = with(LocalDensity.current) {
        // getTop returns pixels, and toDp converts them so the value can be subtracted in the dp
        // offset formula. For example, with fistHeight 100dp, secondHeight 60dp and a 24dp status
        // bar, the expanded offset is 100 + 60 - 24 - 10 = 126dp.
        WindowInsets.statusBars.getTop(this).toDp()
    }

    // 定义动画，根据 isExpanded 的值来确定起始位置
    val rowOffset by animateDpAsState(
        targetValue = if (isExpanded.value) fistHeight.value + secondHeight.value - statusBarHeight - 10.dp else 0.dp,
        animationSpec = tween(durationMillis = 500)
    )

    // padding(vertical = ...) applies rowOffset to both the top and the bottom, so when expanded
    // the content shifts down and the box also grows at the bottom.
    Box(
        modifier = modifier
            .padding(vertical = rowOffset) // 使用动画
    ) {
        // 1. 第一部分：顶部留出 80.dp 的列表，四个角侧没有圆角
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .background(color = Color.Transparent, shape = RectangleShape) // 四个角侧没有圆角
                .padding(top = 80.dp)
        ) {
            // A single item hosts TopBarone. The 80dp top padding keeps it clear of the button
            // columns overlaid above it.
            item {
                // The two height states are passed as MutableState objects rather than values, so
                // whatever TopBarone writes into them feeds the rowOffset calculation.
                TopBarone(vm,density,fistHeight,secondHeight)
            }
        }

        // 2. 第二部分：左上角的两个图片按钮
        Column(
            modifier = Modifier
                .align(Alignment.TopStart) // 对齐方式为左上角
                .padding(start = 12.dp) // 设置左侧内边距为 12.dp
        ) {
            // 1. 第一个 Image，用于点击跳转
            Image(
                painter = painterResource(R.drawable.call_huge_mall), // 设置 Image 的资源 ID
                contentDescription = null, // 设置 Image 的描述，这里为空
                modifier = Modifier
                    .width(66.dp) // 设置 Image 的宽度
                    .height(30.dp) // 设置 Image 的高度
                    .clickable { openMall(context) } // 添加点击事件
            )

            // 两个按钮之间的间距
            Spacer(modifier = Modifier.height(10.dp))

            // 2. 第二个 Image，用于点击跳转
            Image(
                painter = painterResource(R.drawable.call_huge_sort), // 设置 Image 的资源 ID
                contentDescription = null, // 设置 Image 的描述，这里为空
                modifier = Modifier
                    .width(66.dp) // 设置 Image 的宽度
                    .height(30.dp) // 设置 Image 的高度
                    .clickable { openSort(context) } // 添加点击事件
            )

            // This trailing spacer makes the left column 30 + 10 + 30 + 10 = 80dp tall, matching
            // the list's 80dp top padding.
            Spacer(modifier = Modifier.height(10.dp))

        }

        // 存储右侧按钮是否处于旋转状态
        val isRotated = remember { mutableStateOf(false) }

        // 定义 Image 的旋转角度动画
        val iconRotation by animateFloatAsState(
            targetValue = if (isRotated.value) 180f else 0f,
            animationSpec = tween(durationMillis = 300)
        )

        // 3. 最后一部分：属于最右边的事件按钮
        Column(
            verticalArrangement = Arrangement.Bottom, // 对齐方式为底部
            modifier = Modifier
                .align(Alignment.TopEnd) // 对齐方式为右上角
                .height(80.dp) // 设置高度为 80.dp
                .padding(end = 12.dp) // 设置右侧内边距为 12.dp
        ) {
            // 1. Image，用于点击转变展开状态
            Image(
                painter = painterResource(R.drawable.call_huge_shou), // 设置 Image 的资源 ID
                contentDescription = null, // 设置 Image 的描述，这里为空
                modifier = Modifier
                    .width(40.dp) // 设置 Image 的宽度
                    .height(40.dp) // 设置 Image 的高度
                    .clickable {
                        // This drives rowOffset; the box's padding animates toward the new target
                        // over 500ms.
                        isExpanded.value = !isExpanded.value
                        // Flipped in the same click as isExpanded, so the 180-degree rotation
                        // stays in step with the expanded state.
                        isRotated.value = !isRotated.value
                    } // 添加点击事件
                    .graphicsLayer {
                        // rotationZ only changes drawing. Because the icon is a 40dp square, a
                        // half turn leaves its layout bounds and tap area unchanged.
                        rotationZ = iconRotation
                    }
            )

            // With Arrangement.Bottom inside the 80dp column, this 10dp spacer lifts the 40dp icon
            // so it spans 30dp to 70dp from the top.
            Spacer(modifier = Modifier.height(10.dp))

        }
    }

}
