/*
 * Declares three coupon draw states with no values, so only constant identity matters.
 */
package com.valdevel.model.MallMine

/**
 * 商场优惠券的领取状态
 *
 */
enum class MallCouponDrawStatus constructor() {
    /*免费领取*/
    Draw,

    UnDraw,

    ToUse
}
