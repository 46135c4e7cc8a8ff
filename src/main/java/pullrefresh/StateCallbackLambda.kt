/*
 * Invokes the function that the State holds at call time, so a callback swapped into that State
 * after construction is still used. invoke returns Unit for each kind.
 */
package pullrefresh

import androidx.compose.runtime.State
import kotlin.Unit

class StateCallbackLambda(
    val stateHolder: State<*>,
    val kind: Int
) : Function0<Any> {

    override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                (this.stateHolder.value as Function0<*>).invoke()
                return Unit
            }
            else -> {
                (this.stateHolder.value as Function0<*>).invoke()
                return Unit
            }
        }
    }
}
