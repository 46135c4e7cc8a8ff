package app.mall.ui2

import androidx.compose.foundation.lazy.LazyListScope
import app.carbon.ComposeScreenContent
import app.gardalia.large.CategoryItemContent
import com.valdevel.feature.Mall.MallMine.ViewModel.MallExpressVM
import com.valdevel.model.MallMine.MOrderModel
import com.valdevel.model.MallMine.OrderExpressModel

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
                orderModel?.distributionOrderList?.forEachIndexed { index, orderItem ->
                    scopeObj.item {
                        CategoryItemContent(index, orderItem, 3)
                    }
                }
            }
            1 -> {
                // Two header items, then the express traces in reverse order
                val scopeObj = itemsScope as LazyListScope
                scopeObj.item(content = DividerComposable.traceHeaderItem)
                scopeObj.item(content = DividerComposable.traceSubHeaderItem)

                val traces = viewModel.orderExpressModel?.traces?.reversed() ?: emptyList()
                traces.forEachIndexed { index, trace ->
                    scopeObj.item {
                        ComposeScreenContent(index, traces, trace, 3)
                    }
                }
            }
            2 -> viewModel.orderExpressModel = itemsScope as OrderExpressModel?
            else -> viewModel.orderModel = itemsScope as MOrderModel?
        }
    }
}
