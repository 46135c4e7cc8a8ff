/*
 * Wraps one optional RefundOrderProduct, so readers must handle a null product.
 */
package com.valdevel.model.MallMine

data class RefundOrderProductResult(
    val refundOrderProduct:RefundOrderProduct?,
)
