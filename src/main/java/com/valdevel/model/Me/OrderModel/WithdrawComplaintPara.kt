/*
 * Data class wrapping one nullable complaint work order id, compared by value.
 */
package com.valdevel.model.Me.OrderModel

data class WithdrawComplaintPara(
    val complaintWorkOrderId: Int?,
)
