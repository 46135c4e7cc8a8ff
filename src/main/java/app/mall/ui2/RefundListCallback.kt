/*
 * Dispatches by kind against a MallRefundListVM: kind 0 adds one lazy-list row per refund order,
 * kind 1 reacts to a cancel response, and other kinds replace the order list with a fetched
 * result. RefundListLoadLambda passes the cancel response to kind 1 and the list result to kind 2.
 */
package app.mall.ui2

import androidx.compose.foundation.lazy.LazyListScope
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundListVM
import com.valdevel.model.ApiResponseResult
import com.valdevel.model.MallMine.RefundOrderDetailModel
import com.valdevel.model.MallMine.RefundOrderListResult
import app.mall.ui3.RefundOrderDetailContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.valdevel.model.SubCodeType

class RefundListCallback(
    val kind: Int,
    val viewModel: MallRefundListVM,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                for (order in viewModel.refundOrderList) {
                    scope.item {
                        RefundOrderDetailContent(LocalDensity.current, 1f, order as RefundOrderDetailModel, remember { mutableStateOf(60.dp) }, viewModel)
                    }
                }
            }
            1 -> {
                val result = p1 as ApiResponseResult<*>
                // Only a success subCode reloads the list and only permission_err shows the reload
                // popup; any other code, or a null outerData, does nothing.
                if (result.outerData?.subCode === SubCodeType.success) viewModel.loadRefundList() else if (result.outerData?.subCode === SubCodeType.permission_err) viewModel.showRefundReloadPopup = (
                    true
                )
            }
            else -> {
                val result = p1 as RefundOrderListResult?
                val orders = result?.refundOrderList ?: emptyList()
                // A null result leaves the list empty.
                viewModel.refundOrderList.clear()
                viewModel.refundOrderList.addAll(orders)
            }
        }
    }
}
