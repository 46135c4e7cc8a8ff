package app.api

import androidx.compose.foundation.lazy.LazyListScope
import app.actions.CashOutLogItem
import app.ui.emptyView
import com.valdevel.feature.Home.ViewModel.CashOutLogVM
import com.valdevel.model.HomeModel.WalletModel.CashOutLogModel

/**
 * Mode 0 replaces the stored logs, and any other mode draws them into the LazyListScope it is
 * given.
 */
internal class CashOutLogCallback(
    private val viewModel: CashOutLogVM,
    private val mode: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                // A null list keeps the current logs. A non-null empty list clears them. Clear
                // before addAll replaces the rows instead of appending.
                val records = value as List<CashOutLogModel>?
                if (records != null) {
                    viewModel.logs.clear()
                    viewModel.logs.addAll(records)
                }
            }

            else -> {
                value as LazyListScope
                // An empty log list shows one placeholder item instead of rows.
                if (viewModel.logs.isEmpty()) {
                    value.item(content = { emptyView("") })
                } else {
                    val records = viewModel.logs
                    // No item keys and no content type are given; each row is a cash-out log row
                    // (LazyItemContent kind 7, a merged class that is out of the build).
                    value.items(
                        records.size,
                        null,
                        { null },
                        { index -> CashOutLogItem(records[index]) }
                    )
                }
            }
        }
    }
}
