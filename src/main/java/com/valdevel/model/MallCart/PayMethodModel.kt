package com.valdevel.model.MallCart

/**
 * 订单支付方式
 * {"payPrice":0,"orderPayMethodId":0,"payMethod":0,"payMethodStr":"string"}
 */

data class PayMethodModel (
    val payPrice: Float?,
    val orderPayMethodId: Int?,
    val payMethod: Int?,
    val payMethodStr: String?,
        )
