/*
 * Wraps a server response: raw data, status, codes and messages, with toastString choosing the
 * text to show to the user.
 */
package com.valdevel.model

import com.valdevel.model.MallHome.ErrorData
import com.valdevel.model.MallHome.PromotionData

class AbstractModel(
    val data: Any?,
    val message: String?,
    val status: Int?,
    val code: Int?,
    val subCode: SubCodeType = SubCodeType.none,
    val subMessage: String?,
    val drawCouponMessage: String?,
    val errData: ErrorData?,
    val promotionData: PromotionData?,
    val result: Boolean?
) {
    fun toastString(): String {
        // The first non-null value wins, so if subMessage is null and message is "x" the result is
        // "x"; the fallback means "an error occurred".
        return subMessage ?: message ?: "发生错误"
    }
}
