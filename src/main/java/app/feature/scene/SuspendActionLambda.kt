/*
 * Suspend block whose kind picks one of four actions. Kind 0 advances or retargets an r.v0_2, and
 * kind 1 collects a Flow into a CameraMoveCollector. Kind 2 runs a per-frame loop for an r.m1_2.
 * Any other kind calls c on a PressAnimState's animatable with amount and an AnimationSpec. Kinds
 * 0 and 2 come from their own constructors; the others need the general one with matching source
 * and payload types.
 */
package app.feature.scene

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.MutableState
import app.support.AnimatedContentScopeItem
import app.ui.CameraMoveCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import mall.home.ui.LazyListContentBuilder
import contextmenu.internal.PressAnimState
import kotlin.coroutines.coroutineContext

class SuspendActionLambda : suspend (CoroutineScope) -> Unit {
    // 控制逻辑分支
    private val kind: Int
    private val amount: Float
    private val source: Any?      // r.v0_2 / Flow<*> / PressAnimState
    private val payload: Any?     // AnimatedContentScopeItem / MutableState<*> / r.m1_2 / AnimationSpec<Float>

    constructor(amount: Float, transitionState: r.v0_2, targetEntry: AnimatedContentScopeItem) {
        kind = 0
        this.amount = amount
        source = transitionState
        payload = targetEntry
    }

    constructor(source: Any?, amount: Float, payload: Any?, kind: Int) {
        this.kind = kind
        this.source = source
        this.amount = amount
        this.payload = payload
    }

    constructor(transition: r.m1_2) {
        kind = 2
        amount = 0f
        source = null
        payload = transition
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val event = payload
        when (kind) {
            0 -> {
                val ex = source as r.v0_2
                val pt = amount
                // A positive amount calls ex.s with it and ex.b.value; exactly 0 takes the branch
                // below instead; a negative amount does neither.
                if (pt > 0f) {
                    ex.s(pt, ex.b.value)
                }
                if (amount == 0f) {
                    val xt = event as AnimatedContentScopeItem
                    val ab = ex.e
                    // 当前状态和目标状态都已是该条目时无需再动画
                    if (ab != null
                        && !(ex.c.value == xt && ex.b.value == xt)
                    ) {
                        r.k0_2.a(ex.k, r.p0_2(ex, xt, ab, null))
                    }
                }
            }
            // collect suspends until the flow completes or the coroutine is cancelled, passing
            // each value to a CameraMoveCollector built from amount and the state.
            1 -> (source as Flow<*>).collect(
                CameraMoveCollector(
                    amount,
                    event as MutableState<*>,
                )
            )
            2 -> {
                val transition = event as r.m1_2
                // time is read once before the loop and shared by every LazyListContentBuilder;
                // the loop waits one frame per pass and ends only when the scope is no longer
                // active.
                val time = r.f1_2.g(scope.coroutineContext)
                // 不断在下一帧调用监控
                while (scope.isActive) {
                    d1.x0_2.a(coroutineContext)
                        .withFrameNanos(LazyListContentBuilder(transition, time, 5))
                }
            }
            else ->
                ((source as PressAnimState).animatable as r.c_2)
                    .c(amount, event as AnimationSpec<Float>)
        }
    }

}
