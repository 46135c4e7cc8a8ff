/*
 * Quantity and refund amounts split across price, score and coupons; every field is nullable.
 */
package com.valdevel.model.MallMine

data class RefundOrderProduct(
    val amount: Int?,
    val refundPrice: Float?,
    val refundScore: Float?,
    val refundCoupon: Float?,
    val refundProductCoupon: Float?

)
