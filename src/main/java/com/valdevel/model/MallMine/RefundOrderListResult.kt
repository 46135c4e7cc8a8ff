/*
 * Wraps a list of refund order details, which may be null.
 */
package com.valdevel.model.MallMine

data class RefundOrderListResult(
    val refundOrderList: List<RefundOrderDetailModel>?
)
