/*
 * Wraps a single refund order detail, which may be null.
 */
package com.valdevel.model.MallMine

data class RefundOrderDetailResult (
    val refundOrder: RefundOrderDetailModel?
)
