/*
 * Brings a stored velocity down frame by frame. animateToZero loops over frames: each frame passes
 * this animator, the duration scale and onFrame to MallPageLambda, then calls onComplete. The loop
 * stops once velocity drops below 0.01 in magnitude or the duration scale is 0. Any leftover
 * velocity goes out in one last frame, and the finally block resets the catch-up state and the
 * running flag.
 */
package app.recycle.ui

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.foundation.text.selection.e0_2
import androidx.compose.ui.MotionDurationScale
import app.action.ActionRunner
import app.animation.AnimationSpecs
import app.animation.AnimationVector1D
import app.feature.checks.Checks
import mall.home.ui.MallPageLambda
import app.runtime.FrameClocks
import kotlin.coroutines.coroutineContext
import kotlin.math.abs

/**
 * Drains [velocity] towards zero, one frame at a time.
 *
 * @param animationSpec the [AnimationSpec] that will be used to animate to zero.
 */
class ZeroAnimator(animationSpec: AnimationSpec<Float>) {
    val animationSpec: VectorizedAnimationSpec<AnimationVector1D> = animationSpec.vectorize(AnimationSpecs.floatToVector)
    /**
     * Long.MIN_VALUE means no catch-up frame time is recorded; each run restores it on exit.
     */
    var catchUpAnimationFrameTimeMillis: Long = Long.MIN_VALUE
    var catchUpVelocity: AnimationVector1D = ZeroVector
    /**
     * Set before the frame loop and cleared in finally, so an exception or cancellation still
     * frees the animator for the next call.
     */
    var isRunning = false
    var velocity = 0f

    suspend fun animateToZero(
        onFrame: e0_2,
        onComplete: ActionRunner,
    ) {
        if (isRunning) {
            Checks.fail("animateToZero called while previous animation is running")
        }
        // A missing MotionDurationScale counts as 1; a scale of 0 ends the loop after one frame.
        val durationScale: Float = coroutineContext[MotionDurationScale.Key]?.scaleFactor ?: 1f
        isRunning = true
        try {
            // A velocity under 0.01 in magnitude, such as 0.005, skips the loop.
            if (!(abs(velocity) < 0.01f)) while (true) {
                FrameClocks.from(coroutineContext).withFrameNanos(MallPageLambda(this, durationScale, onFrame, 6))
                onComplete.invoke()
                if (durationScale == 0f) break
                if (abs(velocity) < 0.01f) break
            }
            // Hand out whatever is left in one last frame.
            if (velocity != 0f) {
                FrameClocks.from(coroutineContext).withFrameNanos(ScrollCallback(1, this, onFrame))
                onComplete.invoke()
            }
        } finally {
            catchUpAnimationFrameTimeMillis = Long.MIN_VALUE
            catchUpVelocity = ZeroVector
            isRunning = false
        }
    }

    private companion object {
        private val ZeroVector: AnimationVector1D = AnimationVector1D(0f)
    }
}
