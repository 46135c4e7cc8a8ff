/*
 * Stores a request result in VisitorVM by variant. Variant 0 saves the home config and starts the
 * news and product loads it enables, 1 saves the news result, and any other value replaces the
 * product list.
 */
package app.callback

import com.valdevel.feature.Splash.ViewModel.VisitorVM
import com.valdevel.model.HomeModel.HomeModel.HomeConfigureModel
import com.valdevel.model.HomeModel.HomeModel.NewsResult

class VisitorResultCallback(
    private val viewModel: VisitorVM,
    private val variant : Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (variant) {
            0 -> {
                viewModel.homeConfig.value = result as HomeConfigureModel?
                if (viewModel.homeConfig.value?.showArticle == true) {
                    viewModel.loadNewsData(size = 5)
                }
                if (viewModel.homeConfig.value?.showProductList == true) {
                    viewModel.loadProductList()
                }
            }
            1 -> {
                viewModel.newsResult.value = result as NewsResult?
            }
            else -> {
                // The elements are the product list response's items; List<Nothing> fits any element type.
                @Suppress("UNCHECKED_CAST")
                val p = result as List<Nothing>?
                if (p != null) {
                    // A null result keeps the old list, while a non-null one, even if empty, fully
                    // replaces it.
                    viewModel.productList.clear()
                    viewModel.productList.addAll(p)
                }
            }
        }
    }
}
