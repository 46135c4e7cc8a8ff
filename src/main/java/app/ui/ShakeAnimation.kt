/*
 * Holds two suspending helpers that drive Compose Animatables and must run inside a coroutine.
 * ShakeAnimation moves a float between 0 and -offset over 300 ms and records the resulting state
 * in expanded. animateElevation moves a Dp value to a new target and picks either an animated
 * transition or an immediate snap, based on the incoming interaction and the one inferred from the
 * previous target.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

suspend fun ShakeAnimation(
    reverse: Boolean,
    animatable: Animatable<Float, AnimationVector1D>,
    offset: Float,
    onFinished: () -> Unit,
    expanded: MutableState<Boolean>
) {
    // expanded and onFinished change only after animateTo returns. If the coroutine is cancelled
    // mid-animation, animateTo throws and neither line runs.
    if (!reverse) {
        // Animate to the regular offset
        animatable.animateTo(
            0f,
            tween(durationMillis = 300, easing = r.t_2.a)
        )
        expanded.value = false
        onFinished()
    } else {
        // The reverse path sets expanded to true but never calls onFinished.
        animatable.animateTo(
            -offset,
            tween(durationMillis = 300, easing = r.t_2.a)
        )
        expanded.value = true
    }
}

suspend fun animateElevation(
    animatable: Animatable<Dp, AnimationVector1D>,
    target: Dp,
    enabled: Boolean,
    elevation: z0.l_2,
    interaction: Interaction?
) {
    // When the requested target is already the current target, nothing happens, so repeated calls
    // with the same target do not restart an animation.
    if (animatable.targetValue != target) {
        if (!enabled) {
            animatable.snapTo(target)
        } else {
            // Interaction that led to the current target value
            val lastInteraction = when (animatable.targetValue) {
                // The previous interaction is inferred from which of elevation.b, elevation.d or
                // elevation.c equals the current target, checked in that order. A target that
                // matches none of them gives null.
                elevation.b -> PressInteraction.Press(Offset.Zero)
                elevation.d -> HoverInteraction.Enter()
                elevation.c -> FocusInteraction.Focus()
                else -> null
            }
            // Select the animation based on the interaction.
            val targetAnimation = when {
                // A non-null interaction of any other type, such as a press release, yields null
                // here and leads to a snap; it does not fall through to the lastInteraction
                // branch.
                interaction != null -> when (interaction) {
                    is PressInteraction.Press,
                    is DragInteraction.Start,
                    is HoverInteraction.Enter,
                    is FocusInteraction.Focus -> a1.c_2.a
                    else -> null
                }
                lastInteraction != null -> when (lastInteraction) {
                    is PressInteraction.Press, is DragInteraction.Start -> a1.c_2.b
                    is HoverInteraction.Enter -> a1.c_2.c
                    is FocusInteraction.Focus -> a1.c_2.b
                    else -> null
                }
                else -> null
            }
            if (targetAnimation != null) {
                animatable.animateTo(target, targetAnimation)
            } else {
                // This snap also covers the case where both interaction and lastInteraction are
                // null.
                animatable.snapTo(target)
            }
        }
    }
}
