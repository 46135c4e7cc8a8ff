/*
 * Holds a status, message strings and optional ErrorData and PromotionData, all of them nullable.
 */
package com.valdevel.model.MallHome

data class AddCarResult(
    val status: Int?,
    val data: String?,
    val drawCouponMessage: String?,
    val message: String?,
    val errData: ErrorData?,
    val promotionData: PromotionData?
)
