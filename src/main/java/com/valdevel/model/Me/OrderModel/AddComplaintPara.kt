package com.valdevel.model.Me.OrderModel

/**
 * 新增投诉请求参数
 */
data class AddComplaintPara (
    val relatedOrderId: Int?, // 订单ID
    val complaintCategory: Int?, // 投诉类别
    val anonymousFlag: Boolean?, // 是否匿名
    val remark: String?, // 投诉备注描述
    val images: List<String>?, // 投诉图片名称
)
