/*
 * Holds the cart's valid, invalid and coupon-grouped product lists and totals the grouped ones
 * into a single bottom-bar summary. The allData getter reads each group's btmData, which is
 * recomputed per read, and adds up the numeric fields, treating nulls as zero. Only
 * productCouponCartList feeds the totals.
 */
package com.valdevel.model.MallCart

import com.valdevel.model.MallHome.MProductModel

data class CartListResult(
    val validProductList: List<MProductModel>?,
    val invalidProductList: List<MProductModel>?,
    val productCouponCartList: List<CartListModel>?
) {
    val allData: CartBtmData
        get() {
            // An empty group list gives false, while a null list keeps it true.
            var isAllNeedPay = if (productCouponCartList?.size == 0) false else true
            var price: Float = 0.0f
            var originPrice: Float = 0.0f
            var couponPrice: Float = 0.0f
            var originCouponPrice: Float = 0.0f
            var promotionCouponPrice: Float = 0.0f
            var number: Int = 0
            productCouponCartList?.forEach { cartModel ->
                val btmData = cartModel.btmData
                // Any group holding a non-payable product clears the flag for the whole cart.
                if (!btmData.isAllNeedPay) {
                    isAllNeedPay = false
                }
                price += btmData.price ?: 0.0f
                originPrice += btmData.originPrice ?: 0.0f
                couponPrice += btmData.couponPrice ?: 0.0f
                originCouponPrice += btmData.originCouponPrice ?: 0.0f
                promotionCouponPrice += btmData.promotionCouponPrice ?: 0.0f
                number += btmData.number ?: 0
            }
            // No combined coupon text is built, so couponDescString is null here.
            return CartBtmData(
                isAllNeedPay = isAllNeedPay,
                price = price,
                originPrice = originPrice,
                couponPrice = couponPrice,
                originCouponPrice = originCouponPrice,
                promotionCouponPrice = promotionCouponPrice,
                number = number,
                couponDescString = null
            )
        }
}
