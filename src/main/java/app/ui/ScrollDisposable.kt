/*
 * Serves as a Compose disposable-effect result. When the effect leaves composition, it launches a
 * follow-up animation on the given scope, but only if the visible flag is still set at that
 * moment.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import app.coroutine.SuspendTaskLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollDisposable(
    private val scope: CoroutineScope,
    private val visibleState: MutableState<Boolean>,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val onDispose: () -> Unit
) : DisposableEffectResult {
    override fun dispose() {
        if (visibleState.value) {
            scope.launch(block = SuspendTaskLambda(animatable, onDispose, null, 10))
        }
    }
}
