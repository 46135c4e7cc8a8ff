/*
 * Refund request parameters; the order id and product list are mutable, and the list defaults to
 * empty.
 */
package com.valdevel.model.MallMine

data class RefundPara(
    val venderSaleOrderProductSpecId:Int? = null,
    val refundAmount:Int? = null,
    var venderSaleOrderId:Int? = null,
    var refundOrderProductList: List<RefundOrderModel> = emptyList(),

    )
