/*
 * Maps each refund state to a fixed integer code, from applying 0 to success 5.
 */
package com.valdevel.model.MallMine

public enum class RefundOrderStatus(val value: Int) {
    applying(0),
    cancel(1),
    serviceAgree(2),
    storeAgree(3),
    supplierAgree(4),
    success(5)

}
