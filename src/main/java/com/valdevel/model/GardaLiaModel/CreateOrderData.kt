/*
 * Order-creation response data, with two helpers that derive busy and mall flags from its raw
 * fields.
 */
package com.valdevel.model.GardaLiaModel

data class CreateOrderData(
    val result: Boolean?,
    val isBusy: Int?,
    val workOrderId: Int?,
    val couponConfig: CouponConfig?,
    val end_time: String?,
    val start_time: String?,
    val end_appoint_time: String?,
    val start_appoint_time: String?,
    val error: Boolean?,
    val type: String?,
    val msg: String?,
    val data: CommonNoticeData?,
) {

    fun isBusyState(): Boolean {
        // True only when isBusy is exactly 1, so null or any other value gives false.
        return isBusy?.equals(1) == true
    }

    fun isHaveMall(): Boolean {
        // A null config or a null image counts as empty, which gives false.
        return (couponConfig?.couponImg ?: "").isNotEmpty()
    }

}
