/*
 * Acts as a single-method callback whose role is fixed by kind at construction: kind 0 fills a
 * lazy list with one row per product in the view model's canRefundList, kind 1 handles a
 * refund-eligibility response, and every other kind stores the payload as the current order. Kind
 * 1 reads viewModel.orderModel, so an earlier call carrying the order must have set it; otherwise
 * the product filter yields null and no route is opened. Results leave only through view-model
 * fields, the key-value store, navigation and notices.
 */
package app.mall.refund

import androidx.compose.foundation.lazy.LazyListScope
import com.google.gson.Gson
import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM
import com.valdevel.model.ApiResponseResult
import com.valdevel.model.MallMine.CanReturnOrderModel
import com.valdevel.model.MallMine.MOrderModel
import com.valdevel.model.SubCodeType
import com.valdevel.util.MmkvStore
import app.navigation.RouteNavigator
import app.notice.NoticeState

/** Builds the refundable product list, handles the refund check result and updates the order, selected by [kind]. */
class MallOrderAction(
    val viewModel: MallOrderVM,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(payload: Any?) {
when (kind) {
            0 -> {
                // The payload must be a LazyListScope here; any other type throws
                // ClassCastException.
                val scope = payload as LazyListScope
viewModel.canRefundList.forEachIndexed { index, product ->
                    // One refundable product row of the refund sheet (kind 5 of the merged
                    // app.carbon.ComposeScreenContent, out: RefundProductItem).
                    scope.item {
                        RefundProductItem(index, viewModel, product)
                    }
                }
            }
            1 -> {
                val body = payload as ApiResponseResult<*>
                // A missing outerData counts as status 1, so it falls to the failure notice below
                // rather than being treated as success.
                val status = body.outerData?.status ?: 1
                val subCode = body.outerData?.subCode
                // Stored before the status check, so a failed response also replaces
                // abstractModel.
                viewModel.abstractModel = body.outerData
                if (status == 0) {
                    when (subCode) {
                        SubCodeType.success -> {
                            val availableProducts =
                                viewModel.orderModel?.productList?.filter { it.leftAmount ?: 0 > 0 }
                            // Only two or more refundable products open the selection sheet; one
                            // or zero go straight to the refund route, with the filtered list
                            // first saved as JSON under refundProductList.
                            if ((availableProducts?.size ?: 0) > 1) {
                                if (availableProducts != null) {
                                    // Cleared before refilling so rows from an earlier check are
                                    // not kept beside the new ones.
                                    viewModel.canRefundList.clear()
                                    viewModel.canRefundList.addAll(availableProducts)
                                }
                                viewModel.showRefundSheet = true
                            } else {
                                if (availableProducts != null) {
                                    MmkvStore.kv.encode(
                                        "refundProductList",
                                        Gson().toJson(availableProducts),
                                    )
                                }
                                // Without a vendor sale order id the list is still stored but no
                                // navigation happens.
                                viewModel.orderModel?.venderSaleOrderId?.toInt()
                                    ?.let { venderSaleOrderId ->
                                    RouteNavigator.navigate(
                                        "/mall/refund/{venderSaleOrderId}",
                                        "venderSaleOrderId" to venderSaleOrderId,
                                    )
                                }
                            }
                        }
                        SubCodeType.processing -> {
                            (body.innerData as CanReturnOrderModel?)?.refundOrderId?.toInt()
                                ?.let { refundOrderId ->
                                viewModel.refundOrderId = refundOrderId
                            }
                            viewModel.showRefundStatePopup = true
                        }
                        SubCodeType.expired_err -> {
                            viewModel.showRefundStatePopup = true
                        }
                        else -> NoticeState.showNotice(body.outerData?.subMessage.orEmpty())
                    }
                } else {
                    // Uses subMessage first, then falls back to message and finally to an empty
                    // string.
                    NoticeState.showNotice(
                        body.outerData?.subMessage ?: body.outerData?.message.orEmpty(),
                    )
                }
            }
            else -> {
                // Any kind other than 0 or 1 lands here, so the payload must be an MOrderModel.
                viewModel.orderModel = payload as MOrderModel
            }
        }
    }
}
