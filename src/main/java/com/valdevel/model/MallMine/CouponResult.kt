/*
 * Holds coupons split into unused, expired and used lists, plus a general list; any list may be
 * null.
 */
package com.valdevel.model.MallMine

import com.valdevel.model.MallHome.CouponModel

data class CouponResult(
    /// 未使用
    val unusedList:List<CouponModel>?,
    /// 已过期
    val expiredList:List<CouponModel>?,
    /// 已使用
    val usedList:List<CouponModel>?,
    /// 列表
    val data: List<CouponModel>?
)
