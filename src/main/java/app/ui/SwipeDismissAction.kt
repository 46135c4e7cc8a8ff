package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Settles a horizontal swipe once the drag ends: either snaps open to [revealWidth]
 * or back to the resting position, updating [revealed] accordingly.
 */
class SwipeDismissAction(
    val offset: Animatable<Float, AnimationVector1D>,
    val revealWidth: Float,
    val onHide: () -> Unit,
    val scope: CoroutineScope,
    val threshold: Float,
    val revealed: MutableState<Boolean>,
) : () -> Unit {

    /**
     * Offsets are negative toward the left. With revealWidth 200, an open item dragged back past
     * -190 closes and calls onHide. Otherwise it snaps back to -200.
     */
    override fun invoke() {
        val currentOffset = offset.value
        if (revealed.value) {
            // A drag back by more than a small slack closes the revealed item
            if (currentOffset > -revealWidth + 10) {
                revealed.value = false
                onHide()
                scope.launch(block = offsetResetCoroutine(offset))
            } else {
                scope.launch(block = swipeOffsetCoroutine(offset, revealWidth))
            }
        } else if (currentOffset <= -threshold) {
            // A closed item opens only after a leftward drag of at least threshold. A shorter drag
            // returns it to 0.
            revealed.value = true
            scope.launch(block = swipeOffsetCoroutine(offset, revealWidth))
        } else {
            scope.launch(block = offsetResetCoroutine(offset))
        }
    }
}
