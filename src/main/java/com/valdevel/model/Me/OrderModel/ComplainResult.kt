package com.valdevel.model.Me.OrderModel

/**
 * 投诉详情
 */
data class ComplainResult (
    val complaintWorkOrderId: Int?, // 投诉工单ID
    val relatedOrderId: Int?, // 报单ID
    val complaintCategory: Int?, // 投诉类别
    val complaintCategoryName: String?, // 投诉类别名称
    val remark: String?, // 投诉备注描述
    val anonymousFlag: Int?, // 是否匿名
    val customerComplaintStatus: Int?, // 投诉状态
    val disposeResult: Int?, // 投诉处理结果
    val complaintStatusName: String?, // 投诉状态名称
    val complaintStatusDesc: String?, // 投诉状态描述
    val createTime: Long?, // 创建时间
    val images: List<String>?, // 投诉时图片
)
