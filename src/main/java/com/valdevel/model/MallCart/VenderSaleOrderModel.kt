/*
 * Holds one vendor sale order as nullable fields (products, amounts, times with their string
 * forms, status, refunds, payment methods, location) and totals its products' price figures into a
 * CartBtmData, delegating each product's figures to MProductModel.
 */
package com.valdevel.model.MallCart

import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.MallHome.AdditionalObjectPo
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallHome.OrderPriceType

/**
 * Every property is nullable, so each read must handle a missing value.
 */
data class VenderSaleOrderModel(
    val productList: List<MProductModel>?,
    val storeId: Int?,
    val totalOriginalPrice: Float?,
    val totalProductPrice: Float?,
    val venderId: Int?,
    val saleOrderName: String?,

    val orderComment: String?,
    val createTime: Int?,
    val payMethodList: List<PayMethodModel>?,
    val orderPrice: Float?,
    val orderLocation: SiteModel?,
    val leftOrderCoupon: Float?,
    val distributeTime: Int?,
    val payTime: Int?,
    val orderCoupon: Float?,

    val leftOrderScore: Float?,
    val orderDistributionPrice: Float?,
    val refundScore: Float?,
    val payTimeStr: String?,
    val customerPhone: String?,
    val orderCode: String?,
    val refundPrice: Float?,
    val receiptTime: Int?,
    val orderStatus: Int?,
    val distributeTimeStr: String?,
    val orderStatusStr: String?,
    val orderScore: Float?,
    val receiptTimeStr: String?,
    val distributionOrderList: List<String>?,
    val customerId: Int?,
    val leftOrderPrice: Float?,
    val refundCoupon: Float?,
    val refundDistributionPrice: Float?,
    val createTimeStr: String?,
    val venderSaleOrderId: Int?,
    val remark: String?,

    val additionalObjectPo: AdditionalObjectPo?
) {
    // Sums the price data of all products in the order
    fun getProductPriceData(type: OrderPriceType = OrderPriceType.Other): CartBtmData {
        // Accumulators start at zero, so a null or empty productList yields all-zero totals and a
        // number of 0.
        var price = 0.0f
        var originPrice = 0.0f
        var couponPrice = 0.0f
        var originCouponPrice = 0.0f
        var promotionCouponPrice = 0.0f
        var number = 0

        productList?.let {
            it.forEach {
                // Every product is asked for its figures under the same type; a null component
                // adds zero, e.g. prices 2.5 and null sum to 2.5.
                val data = it.getProductPriceData(type)
                price += data.price ?: 0.0f
                originPrice += data.originPrice ?: 0.0f
                couponPrice += data.couponPrice ?: 0.0f
                originCouponPrice += data.originCouponPrice ?: 0.0f
                promotionCouponPrice += data.promotionCouponPrice ?: 0.0f
                number += data.number ?: 0
            }
        }

        // The first argument is always true and the last always null; the Float sums can carry
        // rounding error.
        return CartBtmData(true, price, originPrice, couponPrice, originCouponPrice, promotionCouponPrice, number, null)
    }
}
