package app.ui.button

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.geometry.Rect

/**
 * 已初始化时并发启动位置与尺寸动画；否则直接设置初值并标记为已初始化。
 *
 * @param index 项索引
 * @param animPos 位置动画器
 * @param animSize 尺寸动画器
 * @param progressProperties 动画目标区域表的状态列表
 * @param isInitialized 初始化状态
 */
suspend fun CoroutineScope.AnimateListJob(
    index: Int,
    animPos: Animatable<Float, AnimationVector1D>,
    animSize: Animatable<Float, AnimationVector1D>,
    progressProperties: MutableState<List<Rect>>,
    isInitialized: MutableState<Boolean>
) {
    // 检查列表是否为空以及索引是否有效
    if (progressProperties.value.isEmpty() || index >= progressProperties.value.size) {
        // An empty list or an index past the end leaves both animators untouched.
        return
    }

    val progressProperty = progressProperties.value[index] // 获取目标值

    // 检查初始化状态，决定是否执行动画
    if (isInitialized.value) {
        // Each animation runs in its own coroutine so position and size move together; this
        // function returns without waiting for either.
        launch {
            AnimateValueJob(
                type = 0,
                animPos,
                progressProperty,
            )
        }

        launch {
            AnimateValueJob(
                type = 1,
                animSize,
                progressProperty,
            )
        }
    } else {
        // 首次初始化时直接设置值，不添加动画
        animPos.snapTo(progressProperty.left)
        // On the first call, snapping avoids animating from the animators' starting values. The
        // size uses the same right - left rule as AnimateValueJob's non-zero type.
        animSize.snapTo(progressProperty.right - progressProperty.left)

        // 标记为已初始化
        isInitialized.value = true
    }
}
