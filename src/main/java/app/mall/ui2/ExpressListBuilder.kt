/*
 * Builds lazy-list rows from MallExpressVM, or stores a model into it, depending on the variant.
 * Variant 0 adds one row per distribution order, and variant 1 adds two header rows plus one row
 * per trace. Variant 2 and any other value write the argument into orderExpressModel or
 * orderModel, which variants 0 and 1 later read. The untyped argument is cast differently for each
 * variant, so passing the wrong type throws ClassCastException.
 */
package app.mall.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import com.valdevel.feature.Mall.MallMine.ViewModel.MallExpressVM
import com.valdevel.model.MallMine.MOrderModel
import com.valdevel.model.MallMine.OrderExpressModel
import mall.express.ShowOrderExpress
import mall.express.showExpressTrace
import mall.express.showMallExpress

class ExpressListBuilder(
    private val viewModel: MallExpressVM,
    private val variant: Int,
) : (Any?) -> Unit {
    override fun invoke(itemsScope: Any?) {
        when (variant) {
            0 -> {
                // One list item per distribution order
                val scopeObj = itemsScope as LazyListScope
                val orderModel = viewModel.orderModel
                // If the order model or its list is null, no rows are added.
                orderModel?.distributionOrderList?.forEachIndexed { index, orderItem ->
                    scopeObj.item {
                        ShowOrderExpress(index, orderItem)
                    }
                }
            }
            1 -> {
                // Two header items, then the express traces in reverse order
                val scopeObj = itemsScope as LazyListScope
                scopeObj.item { showMallExpress(viewModel) }
                scopeObj.item { HorizontalDivider() }

                // If the model or its traces are null, the list holds only the two header rows.
                val traces = viewModel.orderExpressModel?.traces?.reversed() ?: emptyList()
                // With three traces, indices 0, 1 and 2 map to styles 0, 1 and 2. With a single
                // trace, index 0 is also the last index, but it gets style 0 because the first
                // test wins.
                traces.forEachIndexed { index, trace ->
                    scopeObj.item {
                        // First, middle and last rows draw the time line's ends differently.
                        showExpressTrace(if (index == 0) 0 else if (index == traces.lastIndex) 2 else 1, trace)
                    }
                }
            }
            // A null argument clears the stored model, since the cast targets a nullable type.
            2 -> viewModel.orderExpressModel = itemsScope as OrderExpressModel?
            else -> viewModel.orderModel = itemsScope as MOrderModel?
        }
    }
}
