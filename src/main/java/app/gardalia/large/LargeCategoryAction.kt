/*
 * Serves as a callback for the large-item category screen that writes into LargeVM. Kind 1 adds
 * one lazy item per spec of the selected category, kind 2 replaces undoneList, and kinds other
 * than 0, 1 and 2 apply a loaded WoodCategoryResult. invoke always returns Unit.
 */
package app.gardalia.large

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.valdevel.feature.GardaLia.ViewModel.LargeVM
import com.valdevel.model.GardaLiaModel.WoodCategoryResult
import app.values.WoodSpecItem
import com.valdevel.model.GardaLiaModel.WoodOrderModel

/** Callbacks of the large-item category screen, selected by [kind]. */
class LargeCategoryAction(
    private val viewModel: LargeVM,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> Unit
/*PENDING
            0 -> {
                val lazyListScope = p1 as LazyListScope
                viewModel.categoryList.forEachIndexed { index, item ->
                    lazyListScope.item(
                        content = composableLambdaInstance(-522528694, true, CategoryItemContent(item, index, 0))
                            as @Composable LazyItemScope.() -> Unit,
                    )
                }
            }
PENDING*/
            1 -> {
                val lazyListScope = p1 as LazyListScope
                // With no selected category or a null specList, no items are added.
                val specList = viewModel.selectedCategoryModel?.specList
                specList?.forEachIndexed { index, item ->
                    lazyListScope.item { WoodSpecItem(item, index, viewModel) }
                }
            }
            2 -> {
                // A null list leaves undoneList as it was, while an empty list clears it. The list
                // is mutated in place, not replaced.
                val list = p1 as List<WoodOrderModel>?
                if (list != null) {
                    viewModel.undoneList.clear()
                    viewModel.undoneList.addAll(list)
                }
            }
            else -> {
                // A null result still clears categoryList and sets itemTypeData and the selection
                // to null.
                val result = p1 as WoodCategoryResult?
                viewModel.itemTypeData = result?.itemType
                viewModel.categoryList.clear()
                result?.categoryList?.let { viewModel.categoryList.addAll(it) }
                // The selection resets to the first category on every load, or to null when the
                // list is empty.
                viewModel.selectedCategoryModel = result?.categoryList?.firstOrNull()
                viewModel.isInitialLoad = true
            }
        }
        return Unit
    }
}
