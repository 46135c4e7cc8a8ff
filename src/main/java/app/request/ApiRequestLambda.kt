/*
 * Wraps one remote call as a suspendable zero-argument function, so callers can hold it and run it
 * later. The request type picks the service from ServiceLocator and the method to call. The
 * integer argument is either added to the end of a path string or passed on as it is. Each invoke
 * looks the service up again and returns the untyped result, so callers must cast it to the type
 * the chosen method returns.
 */
package app.request

import app.di.ServiceLocator
import com.valdevel.model.MallMine.SharePara

/**
 * One service call chosen by [requestType]; [arg] is the id or value handed to that call.
 */
class ApiRequestLambda(private val arg: Int, private val requestType: Int) : suspend () -> Any? {

    /**
     * The result is the raw value of the chosen service method, and nothing is cached, so invoking
     * twice makes two calls.
     */
    override suspend fun invoke(): Any? {
        // Codes 0 to 28 are matched, and any other code, including a negative one, falls to the
        // else branch. Code 14 maps arg 0 to coupon type 1, arg 1 to type 3, and any other value,
        // such as 2 or -1, to type 4.
        return when (requestType) {
            // Path-style calls build the URL by appending arg, so arg 42 gives
            // "/online/product/detail/42".
            0 -> ServiceLocator.mallV1ApiService()
                .getProductDetail("/online/product/detail/$arg")
            // Codes 1, 2 and 3 pass arg directly as the method parameter, with no path built.
            1 -> ServiceLocator.mallV1ApiService().getRichRegionDetail(arg)
            2 -> ServiceLocator.mallV1ApiService().getRichCityList(arg)
            3 -> ServiceLocator.mallV1ApiService().getRichRegionList(arg)
            4 -> ServiceLocator.mallV1ApiService()
                .getCouponCenterList(
                    "/online/activity/block/$arg"
                )
            5 -> ServiceLocator.mallV1ApiService().getSingleCoupon(arg)
            6 -> ServiceLocator.mallV1ApiService()
                .getProductDetail(
                    "/online/product/detail/$arg"
                )
            // Codes 7, 20, 22 and 28 all build the same Alipay app-pay path, so which of them is
            // used does not change the request.
            7 -> ServiceLocator.mallV1ApiService().aliPay(
                "/online/order/pay/getAlipayTradeAppPayResponse/$arg"
            )
            8 -> ServiceLocator.mallV1ApiService()
                .cancelOrder("/online/order/delete/$arg")
            9 -> ServiceLocator.mallV1ApiService()
                .completeOrder("/online/order/delete/$arg")
            // Codes 10, 21 and 23 send the same score payment path.
            10 -> ServiceLocator.mallV1ApiService().scorePay(
                "/online/order/pay/scorePay/$arg"
            )
            // This is the only code that uses the recycle service; every other code uses the mall
            // v1 service.
            11 -> ServiceLocator.recycleApiService().editGender(arg)
            12 -> ServiceLocator.mallV1ApiService().mallProductList(arg)
            // SharePara is built with null first and arg second.
            13 -> ServiceLocator.mallV1ApiService()
                .loadShareCode(SharePara(null, arg))
            // coupon type sent to the service for the selected tab
            14 -> ServiceLocator.mallV1ApiService().getProductCoupon(
                if (arg == 0)
                    1
                else if (arg == 1)
                    3
                else
                    4
            )
            15 -> ServiceLocator.mallV1ApiService().expressDetail(
                "/online/order/distributionOrder/detail/$arg"
            )
            16 -> ServiceLocator.mallV1ApiService()
                .loadOrderDetail("/online/order/child/detail/$arg")
            17 -> ServiceLocator.mallV1ApiService().cancelRefund(
                "/online/order/refund/cancelRefundOrder/$arg"
            )
            18 -> ServiceLocator.mallV1ApiService()
                .deleteProduct("/online/cart/delete/$arg")
            19 -> ServiceLocator.mallV1ApiService().setAllNeedPay(arg)
            20 -> ServiceLocator.mallV1ApiService()
                .aliPay(
                    "/online/order/pay/getAlipayTradeAppPayResponse/$arg"
                )
            21 -> ServiceLocator.mallV1ApiService().scorePay(
                "/online/order/pay/scorePay/$arg"
            )
            22 -> ServiceLocator.mallV1ApiService()
                .aliPay(
                    "/online/order/pay/getAlipayTradeAppPayResponse/$arg"
                )
            23 -> ServiceLocator.mallV1ApiService().scorePay(
                "/online/order/pay/scorePay/$arg"
            )
            // Refund status is checked by appending the order id to the refund path.
            24 -> ServiceLocator.mallV1ApiService()
                .canRefundOrder(
                    "/online/order/refund/checkRefundStatus/$arg"
                )
            25 -> ServiceLocator.mallV1ApiService()
                .completeOrder("/online/order/delete/$arg")
            26 -> ServiceLocator.mallV1ApiService()
                .loadOrderDetail("/online/order/child/detail/$arg")
            27 -> ServiceLocator.mallV1ApiService().editSiteLog(arg)
            // The else branch uses the parent order detail path, while codes 16 and 26 use the
            // child detail path.
            28 -> ServiceLocator.mallV1ApiService()
                .aliPay(
                    "/online/order/pay/getAlipayTradeAppPayResponse/$arg"
                )
            else -> ServiceLocator.mallV1ApiService()
                .loadOrderDetail("/online/order/detail/$arg")
        }
    }
}
