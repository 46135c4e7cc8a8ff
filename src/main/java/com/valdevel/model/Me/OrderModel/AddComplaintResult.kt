package com.valdevel.model.Me.OrderModel

/**
 * 新增投诉返回结果
 */
data class AddComplaintResult (
    val complaintWorkOrderId: Int? // 投诉工单ID
)
