/*
 * Groups two nullable OrderCancelModel lists: order reasons and appointment-order reasons.
 */
package com.valdevel.model.GardaLiaModel

data class OrderCancelResult(
    val orderCancelReasons: List<OrderCancelModel>?,
    val appointmentOrderCancelReasons: List<OrderCancelModel>?,
)
