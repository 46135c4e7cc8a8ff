/*
 * Order cancel request: order id, reason and remarks, each defaulting to null.
 */
package com.valdevel.model.GardaLiaModel

data class CancelOrderPara(
    val orderId: Int? = null,
    val cancelReason: String? = null,
    val cancelReasonRemarks: String? = null
)
