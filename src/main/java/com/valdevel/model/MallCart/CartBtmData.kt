/*
 * Carries the price totals, item count and coupon prompt text for one cart group or the whole
 * cart.
 */
package com.valdevel.model.MallCart

data class CartBtmData(
    val isAllNeedPay: Boolean = true,
    val price: Float?,
    val originPrice: Float?,
    val couponPrice: Float?,
    val originCouponPrice: Float?,
    val promotionCouponPrice: Float?,
    val number: Int?,
    val couponDescString: String?
)
