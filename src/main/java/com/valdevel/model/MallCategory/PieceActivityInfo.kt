package com.valdevel.model.MallCategory

import com.valdevel.model.MallHome.CouponModel

/**
 * 限时拼团活动信息
 */
data class PieceActivityInfo(
    val productCouponActivityId: Int?, // 拼团活动id
    val startTime: Long?, // 开始时间
    val endTime: Long?, // 结束时间
    val startTimeStr: String, // 开始时间字符串
    val endTimeStr: String, // 结束时间字符串
    val activityName: String, // 活动名称
    val productCouponList: List<CouponModel> // 优惠券列表
)
