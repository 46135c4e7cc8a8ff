/*
 * Maps an integer apiIndex to one suspending call on a service obtained from ServiceLocator and
 * returns its result untyped, with orderId either placed into a URL path or passed as an argument.
 * Several indexes share a call: 0, 5 and 9 hit the same check path, 6 and 8 the same detail path,
 * and 2, 3 and 10 the same config call.
 */
package app.account.ui

import app.di.ServiceLocator
import com.valdevel.util.AppUtils

class OrderApiCall(
    private val apiIndex: Int,
    private val orderId: Int?,
) {
    // The first parameter of getRecycleConfig keeps its default value.
    suspend fun invoke(): Any? =
        when (apiIndex) {
            0 -> ServiceLocator.mallV1ApiService().payCheck("/online/order/check/$orderId")
            1 -> {
                val service = ServiceLocator.restApiService()
                // The region id comes from the region model when one exists; otherwise null is
                // passed to getQAList.
                val apply =
                    AppUtils.getRegionModel()
                var input: Int? = null
                if (apply != null) {
                    input = apply.id
                }
                service.getQAList(input, orderId)
            }
            // orderId must be non-null here and for indexes 3 and 10, or the !! throws
            // NullPointerException.
            2 -> ServiceLocator.recycleApiService().getRecycleConfig(regionId = orderId!!)
            3 -> ServiceLocator.recycleApiService().getRecycleConfig(regionId = orderId!!)
            4 -> ServiceLocator.mallV1ApiService().refundDetail("/online/order/refund/getRefundOrderDetail/$orderId")
            5 -> ServiceLocator.mallV1ApiService().payCheck("/online/order/check/$orderId")
            6 -> ServiceLocator.mallV1ApiService().loadOrderDetail("/online/order/detail/$orderId")
            // A null orderId is sent as 0.
            7 -> ServiceLocator.recycleApiService().getOrderSuccessLuckNumber(orderId ?: 0)
            8 -> ServiceLocator.mallV1ApiService().loadOrderDetail("/online/order/detail/$orderId")
            9 -> ServiceLocator.mallV1ApiService().payCheck("/online/order/check/$orderId")
            10 -> ServiceLocator.recycleApiService().getRecycleConfig(regionId = orderId!!)
            11 -> ServiceLocator.recycleApiService().largeCancelOrder("/api/v2/base/cancelCustomerOrder/$orderId")
            12 -> ServiceLocator.recycleApiService().largeCancelPay("/api/v2/base/cancelPay/$orderId")
            13 -> ServiceLocator.recycleApiService().largeOrderDetail("/api/v2/base/getCustomerOrderInfo/$orderId")
            else -> ServiceLocator.recycleApiService().getRecycleOrderDetail(orderId)
        }
}
