/*
 * Holds the payment summary for a cart, including per-vendor orders and coupon lists, and derives
 * two views from it: bottom-bar price totals summed over the vendor orders, and the store coupons
 * the cart currently qualifies for.
 */
package com.valdevel.model.MallCart

import com.valdevel.model.MallHome.CouponModel
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallHome.OrderPriceType

data class NeedPayInfo(
    val customerScore: Float?,
    val needPayScore: Float?,
    val totalOriginalPrice: Float?,
    val totalProductPrice: Float?,
    val totalPrice: Float?,
    val coupon: Float?,
    val distributionPrice: Float?,
    val needPayTotalPrice: Float?,
    val canSale: Boolean?,
    val message: String?,
    val payType: Int?,
    val venderSaleOrderList: List<VenderSaleOrderModel>?,
    val invalidProductList: List<MProductModel>?, // 失效商品
    val couponList: List<CouponModel>?, // 优惠券
    val productCouponList: List<CouponModel>?, // 优惠券
    val totalProductCouponPrice: Float?, // 优惠券
    val status: Int = 0
) {
    /**
     * Adds up each vendor order's price breakdown for the given type, counting missing fields as
     * zero, so a null or empty vendor list gives all-zero totals.
     */
    fun getProductPriceData(type: OrderPriceType = OrderPriceType.Other): CartBtmData {
        var p: Float = 0f
        var nameText: Float = 0f
        var ot: Float = 0f
        var s: Float = 0f
        var coupon: Float = 0f
        var num: Int = 0

        this.venderSaleOrderList?.forEach {
            val data = it.getProductPriceData(type)
            p = p.plus(data.price ?: 0f)
            nameText = nameText.plus(data.originPrice ?: 0f)
            ot = ot.plus(data.couponPrice ?: 0f)
            s = s.plus(data.originCouponPrice ?: 0f)
            coupon = coupon.plus(data.promotionCouponPrice ?: 0f)
            num = num.plus(data.number ?: 0)
        }
        return CartBtmData(
            true,
            p,
            nameText,
            ot,
            s,
            coupon,
            num,
            null
        )
    }

    /**
     * Keeps coupons whose start price is strictly below the product total minus product-coupon
     * savings, e.g. 100 − 20 leaves those under 80; a null start price counts as 0 and sorts
     * first.
     */
    fun getVaildCouponList(): List<CouponModel> {
        val totalPrice = this.totalProductPrice ?: 0f
        val productPrice = this.totalProductCouponPrice ?: 0f
        val result = this.couponList ?: listOf()
        return result.filter { (it.startPrice ?: 0f) < (totalPrice - productPrice) }
            .sortedBy { it.startPrice }
    }
}
