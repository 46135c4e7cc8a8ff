/*
 * Carries the single nullable refund order id for a returned order.
 */
package com.valdevel.model.MallMine

data class CanReturnOrderModel(
    /* 退货单号 */
    val refundOrderId: Int?
)
