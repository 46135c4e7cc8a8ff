/*
 * Wraps an optional RefundOrderData payload; the data field may be null.
 */
package com.valdevel.model.MallMine

data class RefundOrderResult(
    val data:RefundOrderData?,
)
