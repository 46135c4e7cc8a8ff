/*
 * Builds an order-confirmation payload from a ConfirmVM and submits it: per-vendor remarks from
 * needPayInfo, the address fields of siteModel and the selected coupon are combined into an
 * MCartPara and sent through confirmOrder. The awaited response goes to RequestExecutor with a
 * ConfirmActionHandler for success and a CartCallbackFunction for failure.
 */
package cart.tasks

import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmVM
import com.valdevel.model.MallCart.MCartPara
import com.valdevel.model.MallCart.MessageData
import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner
import app.mall.order.ConfirmActionHandler
import app.di.ServiceLocator

class SubmitOrderAction(
    private val viewModel: ConfirmVM
) {
    suspend fun run() {
        // collect the non-empty remarks of every vendor order
        val remarkList = mutableListOf<MessageData>()
        // If needPayInfo or its order list is null the loop is skipped and remarkList stays empty,
        // which is still sent.
        viewModel.needPayInfo?.venderSaleOrderList?.forEach { order ->

            if (order != null) {
                val remark = order.remark
                // Null and empty remarks are dropped; a remark of only spaces has length above
                // zero and is kept, so " " still yields one MessageData.
                if (remark != null && remark.length > 0) {
                    remarkList.add(
                        MessageData(
                            venderId = order.venderId,
                            storeId = order.storeId,
                            orderComment = remark
                        )
                    )
                }
            }
        }
        // Each address field is null when siteModel is null, except communityName, which then gets
        // the fixed fallback literal, as it also does when siteModel exists but its communityName
        // is null.
        val para = MCartPara(
            provinceId = viewModel.siteModel?.provinceId,
            provinceName = viewModel.siteModel?.provinceName,
            cityId = viewModel.siteModel?.cityId,
            cityName = viewModel.siteModel?.city,
            regionId = viewModel.siteModel?.regionId,
            regionName = viewModel.siteModel?.region,
            streetId = viewModel.siteModel?.streetId,
            streetName = viewModel.siteModel?.street,
            communityId = viewModel.siteModel?.communityId,
            communityName = viewModel.siteModel?.communityName ?: "其他",
            address = viewModel.siteModel?.locationTypeAddress,
            customerName = viewModel.siteModel?.customerName,
            customerPhone = viewModel.siteModel?.telNo,
            couponRecordId = viewModel.selectedCouponModel?.couponRecordId,
            orderCommentList = remarkList
        )
        // The createOrder call of app.request.ApiRequestLambda2 case 15, a merged dispatcher that
        // waits on other areas.
        val response = CoroutineRunner.execute { ServiceLocator.mallV1ApiService().confirmOrder(para) }
        RequestExecutor.handleResponse(
            response,
            ConfirmActionHandler(viewModel, 4),
            failure = CartCallbackFunction(3),
            complete = null
        )
    }
}
