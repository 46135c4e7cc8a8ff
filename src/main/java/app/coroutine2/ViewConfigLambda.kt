/*
 * Stores the value passed to invoke into the shared state, in a form chosen by `$branch`.
 */
package app.coroutine2

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.media3.ui.PlayerView

internal class ViewConfigLambda(val `$state`: MutableState<Any?>, val `$branch`: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // Other branches store a new Configuration copied from the argument, so later changes to
        // the argument object do not reach the state.
        when (`$branch`) {
            0 -> `$state`.value = p1 as PlayerView
            else -> `$state`.value = Configuration(p1 as Configuration)
        }
    }
}
