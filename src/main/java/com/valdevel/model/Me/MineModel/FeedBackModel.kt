package com.valdevel.model.Me.MineModel

// 我的反馈列表model
data class FeedBackModel(
    val id: Int?,
    val customerId: Int?,
    val feedback: String?,
    val feedbackType: Int?,
    val feedbackSource: Int?,
    val createTime: String?,
    val customerName: String?,
    val customerPhone: String?,
    val feedbackId: Int?
)
