/*
 * Runs a fling in a nested-scroll scope: the controller turns the velocity into a target offset,
 * and an animation from 0 to it drives ComposeLambda, which receives offsetRef, the controller and
 * the scope.
 */
package app.recycle.ui

import androidx.compose.foundation.gestures.NestedScrollScope
import app.animation.AnimatableRunner
import app.feature.scene.ComposeLambda
import kotlin.jvm.internal.Ref

internal class FlingScrollLambda(
    private val scrollState: ScrollController,
    private val velocity: Long,
    private val offsetRef: Ref.FloatRef,
) : suspend (NestedScrollScope) -> Unit {
    override suspend fun invoke(scope: NestedScrollScope) {
        val offset = scrollState.calculateFling(velocity)
        AnimatableRunner.animate(.0f, offset, block = ComposeLambda(offsetRef, scrollState, scope, 14))
    }
}
