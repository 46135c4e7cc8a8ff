package com.valdevel.model.Me.OrderModel

/**
 * 投诉图片上传结果
 */
data class ComplainUploadImageModel  (
    val result: Boolean?, // 是否成功
    val name: String?, // 上传图片名称
    val originalName: String?, // 原始文件名
    val message: String?, // 错误信息或者消息提示
)
