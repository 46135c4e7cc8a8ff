/*
 * Fills a lazy list for an unpaid order, or, for any index other than 0, stores the given order as
 * unpayOrderDetail on the view model.
 */
package app.mall.order

import androidx.compose.foundation.lazy.LazyListScope
import app.feature.mall.SaleOrderComposables
import com.valdevel.feature.Mall.MallCart.ViewModel.UnpayVM
import com.valdevel.model.MallMine.MOrderModel

class UnpayOrderListAction(
    private val viewModel: UnpayVM,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(parameter: Any?) {
        when (caseIndex) {
            0 -> {
                val scope = parameter as LazyListScope
                scope.item(content = CartSection.unpayHeader)
                // With no detail or no vendor list, only the header and footer are added;
                // otherwise each vendor order becomes one item between them and is passed its
                // position.
                viewModel.unpayOrderDetail?.venderSaleOrderList?.let { orderList ->
                    orderList.forEachIndexed { venderIndex, item ->
                        scope.item {
                            SaleOrderComposables.SaleOrderItem(venderIndex, item)
                        }
                    }
                }
                scope.item(content = CartSection.unpayFooter)
            }
            else -> {
                viewModel.unpayOrderDetail = parameter as MOrderModel?
            }
        }
    }
}
