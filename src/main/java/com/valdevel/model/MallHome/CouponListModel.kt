/*
 * Holds one coupon of a block; every field is nullable, including both image strings.
 */
package com.valdevel.model.MallHome

data class CouponListModel(
    val activityBlockCouponId: Int?,
    val couponId: Int?,
    val activityBlockCouponStatus: Int?,
    val drawAmount: Int?,
    val couponActiveImg: String?,
    val couponUnActiveImg: String?
)
