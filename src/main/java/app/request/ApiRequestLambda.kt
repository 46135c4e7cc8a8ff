package app.request

import android.support.v4.media.r_2
import app.di.ServiceLocator
import com.valdevel.model.MallMine.SharePara

/**
 * One service call chosen by [requestType]; [arg] is the id or value handed to that call.
 */
class ApiRequestLambda(private val arg: Int, private val requestType: Int) : suspend () -> Any? {

    /**
     * The result's type depends on requestType, so callers must cast it by the code they passed.
     * Nothing is cached, so each invocation calls the service again. Any unlisted code, including
     * a negative one, falls to the final branch, which uses the order detail path rather than the
     * child detail path of codes 16 and 26.
     */
    override suspend fun invoke(): Any? {
        // Example: arg 0 sends coupon type 1, arg 1 sends 3, and any other value, such as 2 or -1,
        // sends 4.
        return when (requestType) {
            0 -> ServiceLocator.mallV1ApiService()
                .getProductDetail(r_2.k(arg, "/online/product/detail/"))
            1 -> ServiceLocator.mallV1ApiService().getRichRegionDetail(arg)
            2 -> ServiceLocator.mallV1ApiService().getRichCityList(arg)
            3 -> ServiceLocator.mallV1ApiService().getRichRegionList(arg)
            4 -> ServiceLocator.mallV1ApiService()
                .getCouponCenterList(
                    r_2.k(
                        arg,
                        "/online/activity/block/"
                    )
                )
            5 -> ServiceLocator.mallV1ApiService().getSingleCoupon(arg)
            6 -> ServiceLocator.mallV1ApiService()
                .getProductDetail(
                    r_2.k(arg, "/online/product/detail/")
                )
            // Several codes make identical calls: 7, 20, 22 and 28 all call aliPay, while 10, 21
            // and 23 all call scorePay. Codes 0 and 6, 9 and 25, and 16 and 26 also match in
            // pairs. Merging or renumbering any of them changes what a caller passing that number
            // gets.
            7 -> ServiceLocator.mallV1ApiService().aliPay(
                r_2.k(
                    arg,
                    "/online/order/pay/getAlipayTradeAppPayResponse/"
                )
            )
            8 -> ServiceLocator.mallV1ApiService()
                .cancelOrder(r_2.k(arg, "/online/order/delete/"))
            9 -> ServiceLocator.mallV1ApiService()
                .completeOrder(r_2.k(arg, "/online/order/delete/"))
            10 -> ServiceLocator.mallV1ApiService().scorePay(
                r_2.k(
                    arg,
                    "/online/order/pay/scorePay/"
                )
            )
            // This is the only branch served by recycleService rather than mallService.
            11 -> ServiceLocator.recycleApiService().editGender(arg)
            12 -> ServiceLocator.mallV1ApiService().mallProductList(arg)
            // SharePara takes null first and arg second.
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
                r_2.k(
                    arg,
                    "/online/order/distributionOrder/detail/"
                )
            )
            16 -> ServiceLocator.mallV1ApiService()
                .loadOrderDetail(r_2.k(arg, "/online/order/child/detail/"))
            17 -> ServiceLocator.mallV1ApiService().cancelRefund(
                r_2.k(
                    arg,
                    "/online/order/refund/cancelRefundOrder/"
                )
            )
            18 -> ServiceLocator.mallV1ApiService()
                .deleteProduct(r_2.k(arg, "/online/cart/delete/"))
            19 -> ServiceLocator.mallV1ApiService().setAllNeedPay(arg)
            20 -> ServiceLocator.mallV1ApiService()
                .aliPay(
                    r_2.k(
                        arg,
                        "/online/order/pay/getAlipayTradeAppPayResponse/"
                    )
                )
            21 -> ServiceLocator.mallV1ApiService().scorePay(
                r_2.k(
                    arg,
                    "/online/order/pay/scorePay/"
                )
            )
            22 -> ServiceLocator.mallV1ApiService()
                .aliPay(
                    r_2.k(
                        arg,
                        "/online/order/pay/getAlipayTradeAppPayResponse/"
                    )
                )
            23 -> ServiceLocator.mallV1ApiService().scorePay(
                r_2.k(
                    arg,
                    "/online/order/pay/scorePay/"
                )
            )
            24 -> ServiceLocator.mallV1ApiService()
                .canRefundOrder(
                    r_2.k(
                        arg,
                        "/online/order/refund/checkRefundStatus/"
                    )
                )
            25 -> ServiceLocator.mallV1ApiService()
                .completeOrder(r_2.k(arg, "/online/order/delete/"))
            26 -> ServiceLocator.mallV1ApiService()
                .loadOrderDetail(r_2.k(arg, "/online/order/child/detail/"))
            27 -> ServiceLocator.mallV1ApiService().editSiteLog(arg)
            28 -> ServiceLocator.mallV1ApiService()
                .aliPay(
                    r_2.k(
                        arg,
                        "/online/order/pay/getAlipayTradeAppPayResponse/"
                    )
                )
            else -> ServiceLocator.mallV1ApiService()
                .loadOrderDetail(r_2.k(arg, "/online/order/detail/"))
        }
    }
}
