/*
 * Holds the detail of one refund order as nullable fields, with its product lines nested as a list
 * of the same class, and turns the numeric refund status code into a RefundOrderStatus value.
 */
package com.valdevel.model.MallMine

/**
 * Every field is nullable, so any of them may be missing and callers must handle null;
 * refundOrderProductList holds entries of this same type, so the structure can nest.
 */
data class RefundOrderDetailModel(val refundOrderId: Int?,
                                  val venderSaleOrderId: Int?,
                                  val refundStatus: Int?,
                                  val refundPrice: Float?,
                                  val refundScore: Float?,
                                  val refundCoupon: Float?,
                                  val refundProductCoupon: Float?,
                                  val refundDistributionPrice: Float?,
                                  val createTime: Int?,
                                  val cancelledTime: Int?,
                                  val customerServiceTime: Int?,
                                  val venderServiceTime: Int?,
                                  val refundTime: Int?,
                                  val totalRefundPrice: Float?,
                                  val refundOrderProductId: Int?,
                                  val productSpecId: Int?,
                                  val productName: String?,
                                  val productSpec: String?,
                                  val amount: Int?,
                                  val originalProductPrice: Float?,
                                  val productPrice: Float?,
                                  val productImgAddress: String?,
                                  val refundProductType: Int?,
                                  val parentRefundReason: String?,
                                  val childRefundReason: String?,
                                  val reasonDetail: String?,
                                  val refundOrderProductImgList: List<RefundOrderProductImg>?,
                                  val refundOrderProductList: List<RefundOrderDetailModel>?) {

    // Recomputed from refundStatus on every read, and because it is declared in the body it is
    // left out of the data class's equals, hashCode, toString and copy.
    val getRefundStatus: RefundOrderStatus
        get() {
            // A null code, or any code outside 1 to 5 such as 0 or 6, falls through to applying;
            // for example, 4 gives supplierAgree.
            return when (refundStatus) {
                5 -> return RefundOrderStatus.success
                4 -> return RefundOrderStatus.supplierAgree
                3 -> return RefundOrderStatus.storeAgree
                2 -> return RefundOrderStatus.serviceAgree
                1 -> return RefundOrderStatus.cancel
                else -> return RefundOrderStatus.applying
            }
        }

}
