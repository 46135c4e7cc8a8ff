/*
 * Immutable promotion record with eighteen fields, all nullable; promotionPrice is the only Float,
 * promotionStr and customerPromotionProduct are strings, and the rest are Int.
 */
package com.valdevel.model.MallHome

/**
 * As a data class, its equality, hashCode and copy span every field.
 */
data class MPromotionModel(
    val promotionId: Int?,
    val promotionProductId: Int?,
    val promotionType: Int?,
    val discountType: Int?,
    val discountAmount: Int?,
    val discount: Int?,
    val promotionPrice: Float?,
    val startAmount: Int?,
    val presentAmount: Int?,
    val promotionStr: String?,
    val buyCnt: Int?,
    val maxAmount: Int?,
    val saleAmount: Int?,
    val customerPromotionProduct: String?,
    val unpayedAmount: Int?,
    val customerUnpayedAmount: Int?,
    val loopAmount: Int?,
    val loopDays: Int?,
)
