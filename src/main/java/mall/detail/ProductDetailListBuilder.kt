/*
 * Adds the product spec selector to a lazy list as a function object, so it can be passed where a
 * LazyListScope builder lambda is expected. It holds every value the selector needs and forwards
 * each one unchanged to ProductSpecSelector inside one list item.
 */
package mall.detail

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallHome.ProductSpecModel

class ProductDetailListBuilder(
    val context: Context,
    val composeState: State<*>,
    val quantity: MutableIntState,
    val selectedSpecState: MutableState<ProductSpecModel?>,
    val product: MProductModel?,
    val spec: ProductSpecModel?,
    val items: List<*>,
    val onDismiss: () -> Unit,
    val onItemSelected: (ProductSpecModel) -> Unit,
    val onConfirm: (Int, Int, Int?) -> Unit,
    val addToCart: Boolean
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Exactly one item is added, and the selector is composed inside it with the arguments in
        // constructor order.
        scope.item {
            ProductSpecSelector(
                context,
                composeState,
                quantity,
                selectedSpecState,
                product,
                spec,
                items,
                onDismiss,
                onItemSelected,
                onConfirm,
                addToCart
            )
        }
    }
}
