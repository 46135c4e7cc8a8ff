/*
 * Turns CategoryVM into one callable whose integer kind picks a job: kinds 0 and 1 copy request
 * results into categoryList and productList, and kinds 2 and above add rows to a LazyListScope
 * from those same lists. Rows show whatever the lists hold when a row kind runs. Any kind other
 * than 0, 1 or 2 falls through to the product rows, and a pull load replaces the products while a
 * later page appends to them.
 */
package app.request

import androidx.compose.foundation.lazy.LazyListScope
import app.home2.MallChildItem
import app.home2.ProductItem
import app.screen.NoMoreDataFooter
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryVM
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallHome.MallChildModel

class CategoryListLambda(
    private val viewModel: CategoryVM,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            // category list loaded: select the home category, or the first one
            0 -> {
                (arg as List<MallChildModel>?)?.let { categories ->
                    viewModel.categoryList.clear()
                    viewModel.categoryList.addAll(categories)
                    // When no category matches homeSelectedId the first one is used, so an empty
                    // list leaves leftModel null before the product load starts.
                    viewModel.leftModel =
                        categories.filter { it.id == viewModel.homeSelectedId }.firstOrNull()
                            ?: categories.firstOrNull()
                    viewModel.loadProductList()
                }
                Unit
            }
            // product page loaded: replace on pull, append otherwise
            1 -> {
                val list = arg as List<MProductModel>? ?: emptyList()
                if (viewModel.isPull) {
                    viewModel.productList.clear()
                    viewModel.productList.addAll(list)
                } else {
                    // A short page that is not a pull ends paging. For example, 15 items set
                    // hasMoreData to false, so the product-row kind adds NoMoreDataFooter below
                    // them.
                    if (list.size < 20) {
                        viewModel.hasMoreData.value = false
                    }
                    viewModel.productList.addAll(list)
                }
                Unit
            }
            2 -> {
                val scope = arg as LazyListScope
                viewModel.categoryList.forEachIndexed { index, it ->
                    scope.item {
                        MallChildItem(it, index)
                    }
                }
                Unit
            }
            else -> {
                val scope = arg as LazyListScope
                viewModel.productList.forEachIndexed { _, it ->
                    scope.item {
                        ProductItem(it)
                    }
                }
                if (!viewModel.hasMoreData.value) {
                    scope.item {
                        NoMoreDataFooter()
                    }
                }
                Unit
            }
        }
    }
}
