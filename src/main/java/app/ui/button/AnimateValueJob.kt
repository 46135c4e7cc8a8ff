package app.ui.button

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import w1.c_2

/**
 * 根据type，以300毫秒的补间动画把animSize驱动到progressProperty.a（type为0）或progressProperty.c - progressProperty.a（其他值）。
 *
 * @param type 判定是哪种类型的动画
 * @param animSize 动画器
 * @param progressProperty 动画目标区域
 */
suspend fun AnimateValueJob(type: Int, animSize: Animatable<Float, AnimationVector1D>, progressProperty: c_2) {
    // Both branches use a 300 ms tween, and animateTo suspends until the target is reached or the
    // coroutine is cancelled.
    when (type) {
        0 -> {
            animSize.animateTo(
                progressProperty.a,
                tween(
                    durationMillis = 300
                ),
            )
        }

        else -> {
            // For example, with a at 20 and c at 100, the target is 80.
            animSize.animateTo(
                progressProperty.c - progressProperty.a,
                tween(
                    durationMillis = 300
                ),
            )
        }
    }
}
