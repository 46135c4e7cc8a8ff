/*
 * Holds two nullable ActiveModel values; either or both may be absent.
 */
package com.valdevel.model.HomeModel.HomeModel

/**
 * As a data class, equality compares both fields.
 */
data class OrderSuccessData(
    val scorePromotion: ActiveModel?,
    val companyWechatActivity: ActiveModel?
)
