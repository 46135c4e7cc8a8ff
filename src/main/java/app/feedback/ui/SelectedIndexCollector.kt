package app.feedback.ui

import androidx.compose.foundation.pager.PagerState
import com.valdevel.feature.Me.ViewModel.OrderVM
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/** Stores the pager's current page as the selected index of [viewModel]. */
class SelectedIndexCollector(
        val viewModel: OrderVM,
        val pagerStateRef: Ref.ObjectRef<*>
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val currentPage = (pagerStateRef.element as PagerState).currentPage
        viewModel.selectedIndex = currentPage
    }
}
