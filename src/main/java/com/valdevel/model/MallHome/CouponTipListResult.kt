/*
 * Wraps the nullable list of coupon blocks, each a CouponTipListModel.
 */
package com.valdevel.model.MallHome

data class CouponTipListResult(
    val baseBlockCouponList:List<CouponTipListModel>?
)
