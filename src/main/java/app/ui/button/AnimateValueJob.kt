package app.ui.button

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Rect

/**
 * 根据type，以300毫秒的补间动画把animSize驱动到progressProperty.left（type为0）或progressProperty.right - progressProperty.left（其他值）。
 *
 * @param type 判定是哪种类型的动画
 * @param animSize 动画器
 * @param progressProperty 动画目标区域
 */
suspend fun AnimateValueJob(type: Int, animSize: Animatable<Float, AnimationVector1D>, progressProperty: Rect) {
    // Both branches use a 300 ms tween, and animateTo suspends until the target is reached or the
    // coroutine is cancelled.
    when (type) {
        0 -> {
            animSize.animateTo(
                progressProperty.left,
                tween(
                    durationMillis = 300
                ),
            )
        }

        else -> {
            // For example, with left at 20 and right at 100, the target is 80.
            animSize.animateTo(
                progressProperty.right - progressProperty.left,
                tween(
                    durationMillis = 300
                ),
            )
        }
    }
}
