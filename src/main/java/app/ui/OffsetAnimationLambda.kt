package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.a_2
import app.recycle.ui.GestureTracker
import kotlin.ranges.coerceIn
import kotlinx.coroutines.CoroutineScope

// Mode 0 snaps the animatable by delta, kept within [-1.5 * maxOffset, 0]; mode 1 hands both values to the tracker's state
class OffsetAnimationLambda(
    private val target: Any,
    private val delta: Float,
    private val maxOffset: Float,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        when (mode) {
            0 -> {
                // In mode 0 the target must be an Animatable of Float, or the cast throws.
                val ctx = target as Animatable<Float, AnimationVector1D>
                // With maxOffset 100, value -140 and delta -20, the sum is -160 and is clamped to
                // -150. A negative maxOffset leaves an empty range, and coerceIn throws.
                ctx.snapTo(((ctx.value as Number).toFloat() + delta).coerceIn(-maxOffset * 1.5f, 0.0f))
            }

            else -> {
                // Both floats packed into one Long, delta in the high bits
                val token = (java.lang.Float.floatToRawIntBits(delta).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(maxOffset).toLong() and 4294967295L)
                a_2.a((target as GestureTracker).flingState, token)
            }
        }
    }
}
