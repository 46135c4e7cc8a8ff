/*
 * Turns the view model's selected tab index into pager scrolls. For index 0, 1 or 2,
 * scrollToSelectedType walks orderVM.list and casts each entry to OrderCenterModel. For every
 * entry whose list type is in that tab's pair of types, it launches a coroutine in the given scope
 * that scrolls the pager held in pagerStateRef to the entry's index. Any other index launches
 * nothing.
 */
package app.feedback.ui

import androidx.compose.foundation.pager.PagerState
import com.valdevel.feature.Me.ViewModel.OrderVM
import com.valdevel.model.Me.OrderModel.OrderCenterListType
import com.valdevel.model.Me.OrderModel.OrderCenterModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The pager is read from pagerStateRef inside each coroutine, not at construction, so the scroll
 * uses whatever PagerState the ref holds when the coroutine runs.
 */
class OrderLoadLauncher(
    private val orderVM: OrderVM,
    private val orderListPageIsKG: CoroutineScope,
    private val pagerStateRef: Ref.ObjectRef<Any?>,
) {
    // Launches a pager scroll for every list entry whose type belongs to the selected tab.
    fun scrollToSelectedType() {
        // For example, with index 0 and a list of mall, huge and expressMode entries, exactly one
        // coroutine is launched and it scrolls to page 1.
        if (orderVM.selectedIndex == 0) {
            for ((p, next) in orderVM.list.withIndex()) {
                // Every list entry must be an OrderCenterModel, or the cast throws before any
                // later entry is checked.
                val value: OrderCenterModel = next as OrderCenterModel
                if (
                    (value.orderListType == OrderCenterListType.huge) ||
                    (value.orderListType == OrderCenterListType.hugeNoData)
                ) {
                    // Each match gets its own launch, so two matching entries start two
                    // independent scroll animations.
                    orderListPageIsKG.launch { refreshOrder(pagerStateRef, p) }
                }
            }
        }
        // These are separate if statements, but selectedIndex can equal only one of 0, 1 and 2, so
        // at most one loop runs.
        if (orderVM.selectedIndex == 1) {
            for ((p2, next2) in orderVM.list.withIndex()) {
                val value2: OrderCenterModel = next2 as OrderCenterModel
                if (
                    (value2.orderListType == OrderCenterListType.expressMode) ||
                    (value2.orderListType == OrderCenterListType.expressModeNoData)
                ) {
                    orderListPageIsKG.launch {
                        (pagerStateRef.element as PagerState).animateScrollToPage(p2)
                    }
                }
            }
        }
        if (orderVM.selectedIndex == 2) {
            for ((p, next) in orderVM.list.withIndex()) {
                val value: OrderCenterModel = next as OrderCenterModel
                if (
                    (value.orderListType == OrderCenterListType.mall) ||
                    (value.orderListType == OrderCenterListType.mallNoData)
                ) {
                    orderListPageIsKG.launch { loadMallOrder(pagerStateRef, p) }
                }
            }
        }
    }
}
