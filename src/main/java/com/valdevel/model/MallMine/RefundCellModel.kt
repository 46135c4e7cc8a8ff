/*
 * Immutable state for one product's refund entry, combining the product, a two-level return
 * reason, the amount, free text and uploaded images; every field defaults to null.
 */
package com.valdevel.model.MallMine

import com.valdevel.model.MallHome.MProductModel

data class RefundCellModel (
    val productModel: MProductModel? = null,
    val venderSaleOrderProductSpecId: Int? = null,
    val parentReasonModel: ReturnReasonModel? = null,
    val childReasonModel: ReturnReasonModel? = null,
    val refundAmount: Int? = null,
    val reasonDetail: String? = null,
    val imgs: List<RefundUploadImageData>? = null,
    val refundOrderProduct: RefundOrderProduct? = null,
    val reasonTypeId: String? = null
)
