package app.mall.refund

import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import com.valdevel.model.MallMine.RefundCellModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// Loads the refund price for the cell's product and replaces the cell at its position with the result.
fun RefundPriceLoader(
    viewModel: MallRefundVM,
    refundModel: RefundCellModel,
    quantityRef: Ref.IntRef,
    position: Int
): suspend CoroutineScope.() -> Unit = {
    val product = refundModel.productModel
    val specId = product?.venderSaleOrderProductSpecId
    viewModel.loadRefundPrice(specId, quantityRef.element) { result ->
        val updatedRefundModel = refundModel.copy(refundAmount = quantityRef.element, refundOrderProduct = result)
        viewModel.refundList[position] = updatedRefundModel
    }
}
