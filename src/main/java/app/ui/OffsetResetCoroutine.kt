package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/** Animates [offset] back to its resting position. */
fun offsetResetCoroutine(offset: Animatable<Float, AnimationVector1D>): suspend CoroutineScope.() -> Unit = {
    offset.animateTo(0f, tween(durationMillis = 300))
}
