/*
 * Groups cart products under one coupon activity and builds a bottom-bar summary for the group.
 * The btmData getter sums the price fields of the payable products. It then checks the group's
 * coupon tiers against that summed price to pick the discount applied and to build a prompt naming
 * the next tier.
 */
package com.valdevel.model.MallCart

import com.valdevel.model.MallHome.CouponModel
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.util.AppUtils

data class CartListModel(
    val activityType: Int?,
    val activityName: String?,
    val productCouponActivityId: Int?,
    val productList: List<MProductModel>?,
    val productCouponList: List<CouponModel>?
) {
    /**
     * Recomputed on every read, with nothing cached.
     */
    val btmData: CartBtmData
        get() {
            var isAllNeedPay = true
            var price: Float = 0.0f
            var originPrice: Float = 0.0f
            var couponPrice: Float = 0.0f
            var originCouponPrice: Float = 0.0f
            var promotionCouponPrice: Float = 0.0f
            var number: Int = 0
            // A product whose isNeedPay is 0 adds nothing to the totals and only clears
            // isAllNeedPay, while a null isNeedPay counts as payable. A null productList leaves
            // every total at zero.
            productList?.forEach { product ->
                if (product.isNeedPay != null && product.isNeedPay == 0) {
                    isAllNeedPay = false
                } else {
                    // Null fields of the price data are skipped, and couponPrice is never taken
                    // from products; only the tier logic below adds to it.
                    val priceData = product.getProductPriceData()
                    priceData.price?.let { price += it }
                    priceData.originPrice?.let { originPrice += it }
                    priceData.originCouponPrice?.let { originCouponPrice += it }
                    priceData.promotionCouponPrice?.let { promotionCouponPrice += it }
                    priceData.number?.let { num -> number += num }
                }
            }
            var couponDescString: String? = ""
            // Sorting is by ascending coupon value, with null values placed last through
            // Float.MAX_VALUE.
            productCouponList?.let { coupons ->
                val sortedCoupons = coupons.sortedBy { it.coupon ?: Float.MAX_VALUE }
                var lastCoupon: CouponModel? = null
                var currentCoupon: CouponModel? = null
                // After the loop, currentCoupon is the highest-valued tier whose startPrice (null
                // read as 0) the price reaches. lastCoupon is the highest-valued tier, having a
                // value, that the price does not reach. For example, tiers of 100 off 10 and 200
                // off 30 with a price of 150 give current 10 and last 30.
                for (coupon in sortedCoupons) {
                    val startPrice = coupon.startPrice ?: 0f
                    if (price >= startPrice) {
                        currentCoupon = coupon
                    } else if (coupon.coupon != null) {
                        lastCoupon = coupon
                    }
                }
                val current = currentCoupon
                // The reached tier only counts when both its startPrice and its coupon are
                // present.
                if (current != null) {
                    current.startPrice?.let { startPrice ->
                        current.coupon?.let { couponValue ->
                            val last = lastCoupon
                            // While a higher tier is still unreached, the text gives the discount
                            // applied, that tier's threshold and discount, and the shortfall. In
                            // the example this is 10 off, 200 off 30, and 50 short.
                            if (last != null) {
                                last.startPrice?.let { lStart ->
                                    last.coupon?.let { lCoupon ->
                                        couponPrice += couponValue
                                        val formattedCoupon = AppUtils.formatFloat(couponValue)
                                        val formattedLStart = AppUtils.formatFloat(lStart)
                                        val formattedLCoupon = AppUtils.formatFloat(lCoupon)
                                        val formattedFrice = AppUtils.formatFloat(lStart - price)
                                        couponDescString =
                                            "已减${formattedCoupon}元,  满${formattedLStart}减${formattedLCoupon}元, 还差${formattedFrice}元"
                                    }
                                }
                            } else {
                                // No tier is left unreached, so a price of 250 in the example
                                // yields only the text for 30 off at 200.
                                couponPrice += couponValue
                                val formattedStart = AppUtils.formatFloat(startPrice)
                                val formattedCoupon = AppUtils.formatFloat(couponValue)
                                couponDescString =
                                    "已满${formattedStart}减${formattedCoupon}元"
                            }
                        }
                    }
                } else {
                    // When no tier is reached, nothing is deducted and the text points at the
                    // lowest-valued coupon. A price of 50 in the example is reported as 50 short
                    // of 100.
                    sortedCoupons.firstOrNull()?.let { first ->
                        first.startPrice?.let { startPrice ->
                            first.coupon?.let { couponValue ->
                                val formattedStart = AppUtils.formatFloat(startPrice)
                                val formattedCoupon = AppUtils.formatFloat(couponValue)
                                val formattedFrice = AppUtils.formatFloat(startPrice - price)
                                couponDescString =
                                    "满${formattedStart}减${formattedCoupon}元, 还差${formattedFrice}元"
                            }
                        }
                    }
                }
            }
            // price stays the undiscounted sum, and couponPrice is reported beside it rather than
            // subtracted.
            return CartBtmData(
                isAllNeedPay = isAllNeedPay,
                price = price,
                originPrice = originPrice,
                couponPrice = couponPrice,
                originCouponPrice = originCouponPrice,
                promotionCouponPrice = promotionCouponPrice,
                number = number,
                couponDescString = couponDescString
            )
        }
}
