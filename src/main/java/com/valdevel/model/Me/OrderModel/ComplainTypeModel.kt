package com.valdevel.model.Me.OrderModel

/**
 * 投诉类别
 */
data class ComplainTypeModel (
    val complaintCategoryId: Int?, // 投诉类别ID
    val complaintCategoryName: String? // 投诉类别描述
)
