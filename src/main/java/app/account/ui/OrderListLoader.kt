/*
 * Acts as a single callback whose argument type depends on mode: a String in mode 0, a model in
 * modes 1, 2 and 4, an EMOrderListResult in mode 3, and a LazyListScope in mode 5 and any other
 * mode. Modes 1, 2 and 4 set isInitialLoad and start list reloads for the tab. Mode 3 stores
 * fetched express orders into the view model's per-tab lists. The list-scope modes then read those
 * same lists to emit rows, so they show whatever the loading modes last stored.
 */
package app.account.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.valdevel.feature.Me.ViewModel.OrderVM
import com.valdevel.model.AbstractModel
import com.valdevel.model.Me.OrderModel.EMOrderListResult

// One callback class shared by several order screens; [mode] selects which behaviour runs.
class OrderListLoader(
    val tab: Int,
    val viewModel: OrderVM,
    val mode: Int,
    ) : (Any?) -> Unit {

    /**
     * Takes the view model first and tab second, then forwards to the primary constructor, so both
     * argument orders build the same loader.
     */
    constructor(viewModel: OrderVM, tab: Int, mode: Int) : this(tab, viewModel, mode)

    override fun invoke(p1: Any?) {
        when (mode) {
            // A null string emits nothing.
            0 -> { p1 as String?; p1?.let { viewModel.emitOrderInfo(it, tab) } }
            1 -> {
                // The cast only checks the argument's type; the value is never read after it.
                p1 as AbstractModel?
                viewModel.isInitialLoad.value = true
                // Tab 1 reloads only the unpaid list, while every other tab, including 0, reloads
                // both the unpaid and the regular list for that tab.
                when (tab) {
                    1 -> viewModel.loadMallUnpayOrderList(1)
                    else -> {
                        viewModel.loadMallUnpayOrderList(tab)
                        viewModel.loadMallOrderList(tab)
                    }
                }
            }
            2 -> {
                p1 as AbstractModel?
                viewModel.isInitialLoad.value = true
                // Unlike mode 1, tabs 2 and up reload only the regular list; tab 0 reloads both
                // lists.
                when (tab) {
                    0 -> {
                        viewModel.loadMallUnpayOrderList(0)
                        viewModel.loadMallOrderList(0)
                    }
                    1 -> viewModel.loadMallUnpayOrderList(1)
                    else -> viewModel.loadMallOrderList(tab)
                }
            }
            3 -> {
                // A null result or a null order list changes no list and does not record the tab
                // as loaded.
                p1 as EMOrderListResult?
                p1?.orderList?.let { orders ->
                    viewModel.addLoaded(tab)
                    // When isPull is set, the page replaces the tab's list; otherwise it is
                    // appended. For example, on tab 1 a page of 10 followed by a non-pull page of
                    // 5 leaves 15 items. Tabs above 3 are recorded as loaded but stored in no
                    // list.
                    if (viewModel.isPull) {
                        when (tab) {
                            0 -> viewModel.allExpressOrderList.apply { clear(); addAll(orders) }
                            1 -> viewModel.waitExpressOrderList.apply { clear(); addAll(orders) }
                            2 -> viewModel.driveExpressOrderList.apply { clear(); addAll(orders) }
                            3 -> viewModel.doneExpressOrderList.apply { clear(); addAll(orders) }
                        }
                    } else {
                        when (tab) {
                            0 -> viewModel.allExpressOrderList.addAll(orders)
                            1 -> viewModel.waitExpressOrderList.addAll(orders)
                            2 -> viewModel.driveExpressOrderList.addAll(orders)
                            3 -> viewModel.doneExpressOrderList.addAll(orders)
                        }
                    }
                }
            }
            // Runs the same steps as mode 2.
            4 -> {
                p1 as AbstractModel?
                viewModel.isInitialLoad.value = true
                when (tab) {
                    0 -> {
                        viewModel.loadMallUnpayOrderList(0)
                        viewModel.loadMallOrderList(0)
                    }
                    1 -> viewModel.loadMallUnpayOrderList(1)
                    else -> viewModel.loadMallOrderList(tab)
                }
            }
            // Emits one row per express order for the tab, then an empty-state row only when that
            // list has none. Tabs outside 0 to 3 emit nothing.
            5 -> with(p1 as LazyListScope) {
                when (tab) {
                    0 -> {
                        viewModel.allExpressOrderList.forEach { item { EMOrderItem(it, 0) } }
                        if (viewModel.allExpressOrderList.isEmpty()) item { EMOrderItemEmpty(0) }
                    }
                    1 -> {
                        viewModel.waitExpressOrderList.forEach { item { EMOrderItem(it, 1) } }
                        if (viewModel.waitExpressOrderList.isEmpty()) item { EMOrderItemEmpty(1) }
                    }
                    2 -> {
                        viewModel.driveExpressOrderList.forEach { item { EMOrderItem(it, 2) } }
                        if (viewModel.driveExpressOrderList.isEmpty()) item { EMOrderItemEmpty(2) }
                    }
                    3 -> {
                        viewModel.doneExpressOrderList.forEach { item { EMOrderItem(it, 3) } }
                        if (viewModel.doneExpressOrderList.isEmpty()) item { EMOrderItemEmpty(3) }
                    }
                }
            }
            else -> with(p1 as LazyListScope) {
                when (tab) {
                    // Unpaid rows appear on tabs 0 and 1 and regular rows on every tab except 1,
                    // so tab 0 shows both kinds, unpaid first.
                    0, 1 -> { viewModel.unpayMallOrderList.forEach { item { UnpayOrderItem(unpayModel = it, tab = tab) } } }
                }
                if (tab != 1) viewModel.mallOrderList.forEach { item { OrderItem(tab, it) } }
                when (tab) {
                    // Tab 0 shows its empty row only when both lists are empty; tab 1 checks only
                    // the unpaid list, and other tabs check only the regular list.
                    0 -> { if (viewModel.mallOrderList.isEmpty() && viewModel.unpayMallOrderList.isEmpty()) item { MallOrderEmpty() } }
                    1 -> { if (viewModel.unpayMallOrderList.isEmpty()) item { UnpayOrderEmpty() } }
                    else -> { if (viewModel.mallOrderList.isEmpty()) item { OrderListEmpty() } }
                }
            }
        }
    }


}
