/*
 * Backs the large-item order list on LargeListVM. Kind 0 builds the lazy list, kinds 1 and 2
 * handle operation results, kinds 3 and 4 store the done and undone lists, and any other kind
 * handles a WoodPayResult. Every reload started here requests the undone list and then the done
 * list together. invoke always returns Unit.
 */
package app.gardalia.large

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.valdevel.feature.GardaLia.ViewModel.LargeListVM
import com.valdevel.model.AbstractModel
import com.valdevel.model.GardaLiaModel.WoodOrderModel
import com.valdevel.model.GardaLiaModel.WoodPayResult
import app.notice.NoticeState
import app.compose.WoodOrderContent

/** Callbacks of the large-item order list, selected by [kind]. */
class LargeListAction(
    private val viewModel: LargeListVM,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val lazyListScope = p1 as LazyListScope
                // A section and its header are emitted only when its list is non-empty, and undone
                // orders always come before done ones.
                if (viewModel.undoneList.isNotEmpty()) {
                    lazyListScope.item(content = LargeListHeaders.undoneHeader)
                    for (model in viewModel.undoneList) {
                        // One item per order, wrapped with its composable group key
                        lazyListScope.item { WoodOrderContent(model, viewModel) }
                    }
                }

                if (viewModel.doneList.isNotEmpty()) {
                    lazyListScope.item(content = LargeListHeaders.doneHeader)
                    for (model in viewModel.doneList) {
                        lazyListScope.item { WoodOrderContent(model, viewModel) }
                    }
                }
            }
            1 -> {
                // A null result counts as failure, so the notice shows the fallback text instead
                // of a message.
                val result = p1 as AbstractModel?
                if (result?.result == true) {
                    viewModel.getUndoneOrderList()
                    viewModel.getDoneOrderList()
                } else NoticeState.showNotice(result?.message ?: "")
            }
            2 -> {
                val result = p1 as AbstractModel?
                if (result?.result == true) {
                    // Differs from kind 1 only by showing a notice before reloading both lists.
                    NoticeState.showNotice("")
                    viewModel.getUndoneOrderList()
                    viewModel.getDoneOrderList()
                } else NoticeState.showNotice(result?.message ?: "")
            }
            3 -> {
                // A null list keeps the current doneList, while an empty one clears it. Kind 4
                // below does the same for undoneList.
                val list = p1 as List<WoodOrderModel>?
                if (list != null) {
                    viewModel.doneList.clear()
                    viewModel.doneList.addAll(list)
                }
            }
            4 -> {
                val list = p1 as List<WoodOrderModel>?
                if (list != null) {
                    viewModel.undoneList.clear()
                    viewModel.undoneList.addAll(list)
                }
            }
            else -> {
                val result = p1 as WoodPayResult?
                // A missing result or code counts as -1
                when (result?.code ?: -1) {
                    0 -> result?.data?.let { viewModel.emitOrderInfo(it) }
                    4 -> viewModel.showReload = true
                    else -> {
                        viewModel.getUndoneOrderList()
                        viewModel.getDoneOrderList()
                        NoticeState.showNotice(result?.message ?: "")
                    }
                }
            }
        }
        return Unit
    }
}
