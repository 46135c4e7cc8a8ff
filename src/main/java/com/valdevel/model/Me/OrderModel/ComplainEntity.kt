package com.valdevel.model.Me.OrderModel

/**
 * 投诉详情包装
 */
data class ComplainEntity (
    val complaint: ComplainResult?, // 投诉信息
)
