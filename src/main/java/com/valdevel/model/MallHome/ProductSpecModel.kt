/*
 * Immutable holder for one product specification's prices, promotion text, unit and image; every
 * field is nullable and it nests a PromotionSpecModel.
 */
package com.valdevel.model.MallHome

data class ProductSpecModel (
    val hugePrice: Float?,
    val productPrice: Float?,
    val productOriginalPrice: Float?,
    val promotionTitle: String?,
    val productUnit: String?,
    val productSpec: String?,
    val productImgAddress: String?,
    val coupon: Float?,
    val productSpecId: Int?,
    val promotionRule: String?,
    val maxLoopAmount: Int?,
    val promotionPrice : Float?,
    val onlinePromotionProductSpecView: PromotionSpecModel?,
)
