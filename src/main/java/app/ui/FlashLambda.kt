/*
 * Drives a flash animation from a coroutine. When enabled, it sets the shared flag before
 * animating. When disabled, it clears the flag only after animating and then waiting.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// When enabled, raises the flag and animates to 0; otherwise animates to the resting value and clears the flag after the duration
class FlashLambda(
    private val enabled: Boolean,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val durationMs: Int,
    private val restingValue: Float,
    private val flashState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        if (enabled) {
            flashState.value = true
            val targetValue = 0.0f
            val specification = tween<Float>(durationMs)
            // animateTo suspends until the tween finishes, so returning here leaves the flag true.
            animatable.animateTo(targetValue, specification)
            return
        }
        val specification = tween<Float>(durationMs)
        animatable.animateTo(restingValue, specification)
        // This wait adds a second full duration after the animation, so the flag drops about 2 ×
        // durationMs after the call.
        delay(durationMs.toLong())
        flashState.value = false
    }
}
