package app.api

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.velravio.LazyItemContent
import cashout.ui.CashOutComposables
import com.valdevel.feature.Home.ViewModel.CashOutLogVM
import mall.home.ui.ProductItemKeyProvider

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
                val records = value as List<Nothing>?
                if (records != null) {
                    viewModel.logs.clear()
                    viewModel.logs.addAll(records)
                }
            }

            else -> {
                value as LazyListScope
                // An empty log list shows one placeholder item instead of rows.
                if (viewModel.logs.isEmpty()) {
                    value.item(content = CashOutComposables.emptyLogsContent)
                } else {
                    val records = viewModel.logs
                    // Item keys come from ProductItemKeyProvider over the same list, and no
                    // content type is given.
                    value.items(
                        records.size,
                        null,
                        ProductItemKeyProvider(records, 13),
                        composableLambdaInstance(802480018, true, LazyItemContent(records, 7))
                            as @Composable LazyItemScope.(Int) -> Unit
                    )
                }
            }
        }
    }
}
