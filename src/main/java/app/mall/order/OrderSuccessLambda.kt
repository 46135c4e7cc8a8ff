/*
 * Serves the order-success screen: kind 1 stores an order model in ConfirmSuccessVM, any other
 * kind except 0 stores the success data, and kind 0 builds the lazy list from both.
 */
package app.mall.order

import androidx.compose.foundation.lazy.LazyListScope
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmSuccessVM
import com.valdevel.model.HomeModel.HomeModel.OrderSuccessData
import com.valdevel.model.MallMine.MOrderModel
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import com.valdevel.util.ImageShareHelper

class OrderSuccessLambda(
    private val kind: Int,
    private val viewModel: ConfirmSuccessVM,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                scope.item(content = CartSection.factory)
                // The response row appears only when the order has a location.
                if (viewModel.orderModel?.orderLocation != null) {
                    scope.item(content = CartSection.response)
                }
                // Each promotion image row is added only when its bottom image URL is present;
                // both rows may appear, with the score promotion first.
                viewModel.orderSuccessData?.scorePromotion?.bottomImageUrl?.let { url ->
                    scope.item(content = { ImageShareHelper.INSTANCE.NetworkImage(url, Modifier.fillMaxWidth()) })
                }
                viewModel.orderSuccessData?.companyWechatActivity?.bottomImageUrl?.let { url ->
                    scope.item(content = { ImageShareHelper.INSTANCE.NetworkImage(url, Modifier.fillMaxWidth()) })
                }
            }
            1 -> viewModel.orderModel = p1 as MOrderModel?
            else -> viewModel.orderSuccessData = p1 as OrderSuccessData?
        }
    }
}
