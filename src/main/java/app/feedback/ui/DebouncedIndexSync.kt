package app.feedback.ui

import androidx.compose.runtime.snapshotFlow
import com.valdevel.feature.Me.ViewModel.OrderVM
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.jvm.internal.Ref

/**
 * Watches the pager's current page and, once it has stayed unchanged for 200 ms,
 * passes it on to [viewModel].
 */
class DebouncedIndexSync(
        val pagerStateRef: Ref.ObjectRef<*>,
        val viewModel: OrderVM
) {
    @OptIn(FlowPreview::class)
    suspend operator fun invoke() {
        snapshotFlow(IndexGetter(0, pagerStateRef))
                .distinctUntilChanged()
                .debounce(200L)
                .collect(SelectedIndexCollector(viewModel, pagerStateRef))
    }
}
