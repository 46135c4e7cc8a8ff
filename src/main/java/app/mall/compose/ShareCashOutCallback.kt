/*
 * Three function objects connect MallShareCashOutVM to a screen: one builds a lazy list from
 * viewModel.list, one replaces that list with loaded records, and one stores the account info. The
 * loader writes the same list the builder reads, so the rows show whatever the last non-null load
 * put there.
 */
package app.mall.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.valdevel.feature.Mall.MallMine.ViewModel.MallShareCashOutVM
import com.valdevel.model.MallMine.ShareAccountInfo
import mall.home.ui.ProductItemKeyProvider
import app.velravio.LazyItemContent

class ShareCashOutCallback(
    private val viewModel: MallShareCashOutVM,
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        run {
            val list = viewModel.list
            // One row per record: no key, content type and row content are resolved per index.
            p1.items(
                list.size,
                null,
                ProductItemKeyProvider(list, 3),
                composableLambdaInstance(802480018, true, LazyItemContent(list, 1))
                    as @Composable LazyItemScope.(Int) -> Unit,
            )
            // The empty-list check runs after an items call of size zero, so an empty list shows
            // exactly one row, the placeholder.
            if (viewModel.list.isEmpty()) {
                p1.item(content = ShareComposables.emptyItem)
            }
        }
    }
}

class ShareCashOutCallback1(
    private val viewModel: MallShareCashOutVM,
) : Function1<List<*>?, Unit> {
    override fun invoke(p1: List<*>?) {
        // A null result leaves the current records as they are. A non-null result, even an empty
        // one, replaces them completely instead of appending.
        p1?.let {
            viewModel.list.clear()
            viewModel.list.addAll(it)
        }
        return Unit
    }
}

class ShareCashOutCallback2(
    private val viewModel: MallShareCashOutVM,
) : Function1<ShareAccountInfo?, Unit> {
    override fun invoke(p1: ShareAccountInfo?) {
        viewModel.shareAccountInfo = p1
    }
}
