/*
 * Immutable holder for a sale check's flags, message, code and promotional versus normal amounts,
 * with every field nullable and no logic.
 */
package com.valdevel.model.MallHome

data class PromotionData(
    val canSale: Boolean?,
    val hasNormalAmount: Boolean?,
    val message: String?,
    val promotionAmount: Int?,
    val hasPromotionAmount: Boolean?,
    val code: Int?,
    val totalPromotionAmount: Int?,
    val totalNormalAmount: Int?,
    val normalAmount: Int?,
    val promotionPrice: Float?,
    val maxLoopAmount: Int?,
)
