package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import animation.AnimationSpecs
import animation.FloatAnimatable

class AnimatedProgressTask(
    private val visible: Boolean,
    private val animatable: FloatAnimatable,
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
                AnimationSpecs.animationSpec(durationMillis)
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
            AnimationSpecs.animationSpec(durationMillis)
        )
    }
}
