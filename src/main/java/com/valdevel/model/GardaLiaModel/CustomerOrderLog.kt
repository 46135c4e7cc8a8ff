/*
 * Records one order status change with old and new codes, their labels and the change time.
 */
package com.valdevel.model.GardaLiaModel

data class CustomerOrderLog(
    val oldStatus: Int?,
    val oldStatusStr: String?,
    val newStatus: Int?,
    val newStatusStr: String?,
    val changeTime: String?,
)
