package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.CoroutineScope

/** Animates [offset] to the fully revealed position at [revealWidth] to the left. */
fun swipeOffsetCoroutine(
    offset: Animatable<Float, AnimationVector1D>,
    revealWidth: Float,
): suspend CoroutineScope.() -> Unit = {
    offset.animateTo(-revealWidth, tween(durationMillis = 300))
}

/** Scrolls the node described by [config] vertically by a delta and returns the consumed vertical amount. */
fun verticalScrollBy(config: SemanticsConfiguration): suspend (Float) -> Float = { delta ->
    val scrollBy = config.getOrNull(SemanticsActions.ScrollByOffset)
        ?: throw IllegalStateException("Required value was null.")
    // Fails when the node has no vertical scroll range
    config[SemanticsProperties.VerticalScrollAxisRange]
    val consumed = scrollBy(Offset(0f, delta))
    consumed.y
}
