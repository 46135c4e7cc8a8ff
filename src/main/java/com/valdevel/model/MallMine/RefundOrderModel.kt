/*
 * Holds refund request fields; unlike RefundCellModel, the images are a single string.
 */
package com.valdevel.model.MallMine

data class RefundOrderModel (
    val venderSaleOrderProductSpecId: Int?,
    val refundAmount: Int?,
    val reasonTypeId: String?,
    val reasonDetail: String?,
    val imgs: String?
)
