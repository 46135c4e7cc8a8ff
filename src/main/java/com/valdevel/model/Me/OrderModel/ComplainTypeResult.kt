package com.valdevel.model.Me.OrderModel

/**
 * 投诉类别列表
 */
data class ComplainTypeResult (
    val complaintCategoryList: List<ComplainTypeModel>?, // 投诉类别
)
