package com.valdevel.model.MallMine

/**
 * 领取优惠券结果model
 *
 */
data class DrawCouponModel(
    /* 状态码 */
    val code:Int?,
    /* 是否成功 */
    val result:Boolean?,
    /* 提示信息 */
    val message:String?
)
