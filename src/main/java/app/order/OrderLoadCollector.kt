/*
 * Reacts to each emitted page by flagging an initial load and loading order lists for the page the
 * pager currently shows.
 */
package app.order

import com.valdevel.feature.Me.ViewModel.OrderVM
import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class OrderLoadCollector(
    private val orderVm: OrderVM,
    private val tabState: Ref.ObjectRef<PagerState>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        orderVm.isInitialLoad.value = true
        // 以 Pager 当前页为准，而不是发出的值
        val targetPage = tabState.element.currentPage

        // Page 0 loads both lists, page 1 only the unpaid list, and pages 2 and 3 only the full
        // list.
        if (targetPage == 0 || targetPage == 1) {
            orderVm.loadMallUnpayOrderList(targetPage)
        }

        if (targetPage != 1) {
            orderVm.loadMallOrderList(targetPage)
        }
    }
}
