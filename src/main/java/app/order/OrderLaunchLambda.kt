/*
 * Starts the mall-selection reset in a new coroutine on the given scope, so invoke returns at once
 * instead of waiting for the page animation.
 */
package app.order

import androidx.compose.foundation.pager.PagerState
import com.valdevel.feature.Me.ViewModel.OrderVM
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OrderLaunchLambda(
    private val scope: CoroutineScope,
    private val tabState: Ref.ObjectRef<PagerState>,
    private val orderVm: OrderVM,
) {
    suspend operator fun invoke() {
        // The job belongs to scope, so it is cancelled with that scope rather than with this call.
        scope.launch {
            MallSelectionResetLambda(tabState, orderVm).invoke()
        }
    }
}
