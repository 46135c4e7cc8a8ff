/*
 * Ignores the value of each emitted Int. emit sets isInitialLoad before loading and reads the
 * pager through the ref at that moment, so the reload uses whichever PagerState and page are
 * current then.
 */
package app.order

import androidx.compose.foundation.pager.PagerState
import com.valdevel.feature.Me.ViewModel.OrderVM
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Reloads the order list for the pager's current page
class OrderListCollector(
    val orderViewModel: OrderVM,
    val pagerStateRef: Ref.ObjectRef<PagerState>,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        orderViewModel.isInitialLoad.value = true
        val state = pagerStateRef.element
        orderViewModel.loadEMOrderList(state.currentPage)
    }
}
