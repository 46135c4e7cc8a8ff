/*
 * Suspends while the shared pager animates to the mall index held on OrderVM; the index is cleared
 * only after the scroll returns, so a cancelled scroll leaves it set.
 */
package app.order

import androidx.compose.foundation.pager.PagerState
import com.valdevel.feature.Me.ViewModel.OrderVM
import kotlin.jvm.internal.Ref

// 滚动到选中的商城订单页后把选中下标重置为 0
class MallSelectionResetLambda(
    private val tabState: Ref.ObjectRef<PagerState>,
    private val orderVm: OrderVM,
) {
    suspend operator fun invoke() {
        val target = orderVm.mallSelectedIndex
        tabState.element.animateScrollToPage(target)
        orderVm.mallSelectedIndex = 0
    }
}
