/*
 * Invoking this action opens the detail route for the wrapped product, then launches a coroutine
 * task on the given scope.
 */
package mall.home.ui

import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.model.MallHome.GoToGoodDetailType
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.util.MmkvStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.navigation.RouteNavigator
import state.LayoutScope
import app.coroutine.SuspendTaskLambda

class GoToProductDetailAction(val product: MProductModel, val scope: CoroutineScope, val viewModel: MallDetailVM, val router: LayoutScope) : () -> Unit {

    override fun invoke() {
        val productId = product.productId
        if (productId != null) {
            val pairs = arrayOf(Pair("productId", productId.toInt()))
            // The entry type is stored before navigating.
            MmkvStore.putString("GoToGoodDetailType", GoToGoodDetailType.GoodDetailMore.value)
            RouteNavigator.navigate("/mall/product/detail/{productId}", *pairs)
        }
        // The task is launched even when productId is null, so a product without an id still runs
        // it, just without navigation.
        scope.launch(block = SuspendTaskLambda(viewModel, router, null, 8))
    }
}
