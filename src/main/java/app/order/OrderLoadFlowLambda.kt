/*
 * Watches the pager's current page and hands only settled changes to OrderLoadCollector; invoke
 * suspends for as long as collection runs.
 */
package app.order

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import com.valdevel.feature.Me.ViewModel.OrderVM
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged

class OrderLoadFlowLambda(
    private val tabState: Ref.ObjectRef<PagerState>,
    private val orderVm: OrderVM,
) {
    suspend operator fun invoke() {
        val flow =
            snapshotFlow { tabState.element.currentPage }
                .distinctUntilChanged()
                .debounce(200)

        flow.collect(
            OrderLoadCollector(
                orderVm = orderVm,
                tabState = tabState,
            )
        )
    }
}
