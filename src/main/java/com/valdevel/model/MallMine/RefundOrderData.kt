/*
 * Pairs a refund order id with a raw status code, and maps the code to RefundOrderStatus each time
 * it is read.
 */
package com.valdevel.model.MallMine

data class RefundOrderData(
    val refundOrderId: Int?,
    val refundStatus: Int?
) {
    val getRefundStatus: RefundOrderStatus
        get() {
            // Null or any code outside 1 to 5, such as 0 or 6, maps to applying.
            return  when (this.refundStatus) {
                5 -> RefundOrderStatus.success
                4 -> RefundOrderStatus.supplierAgree
                3 -> RefundOrderStatus.storeAgree
                2 -> RefundOrderStatus.serviceAgree
                1 -> RefundOrderStatus.cancel
                else -> RefundOrderStatus.applying
            }
        }
}
