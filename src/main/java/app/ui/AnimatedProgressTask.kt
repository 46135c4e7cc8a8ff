package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

class AnimatedProgressTask(
    private val visible: Boolean,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val peakValue: Float,
    private val durationMillis: Int,
    private val targetValue: Float,
    private val runningState: MutableState<Boolean>
) {
    suspend fun run() {
        // Hidden: animate to the target, wait one more duration, then clear the running flag.
        if (!visible) {
            animatable.animateTo(
                targetValue,
                tween<Float>(durationMillis)
            )
            // The flag stays true for one extra duration after animateTo returns.
            delay(durationMillis.toLong())
            runningState.value = false
            return
        }

        // Visible: jump to the peak, then animate back down to zero.
        runningState.value = true
        animatable.snapTo(peakValue)
        animatable.animateTo(
            0f,
            tween<Float>(durationMillis)
        )
    }
}
