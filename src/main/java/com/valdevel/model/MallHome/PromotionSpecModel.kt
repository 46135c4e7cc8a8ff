/*
 * Carries one promotion's data for a product spec: price, amount limits, status codes and a time
 * window. Every field is nullable, so readers must handle absent values.
 */
package com.valdevel.model.MallHome

data class PromotionSpecModel(
    val promotionProductSpecId: Int?,
    val promotionId: Int?,
    val productSpecId: Int?,
    val promotionProductStatus: Int?,
    val promotionPrice: Float?,
    val maxAmount: Int?,
    val loopDays: Int?,
    val loopAmount: Int?,
    val saleAmount: Int?,
    val promotionName: String?,
    val promotionType: Int?,
    val promotionMemberType: Int?,
    val promotionStatus: Int?,
    val addAhead: Int?,
    val startTime: Long?,
    val endTime: Long?,
)
