package com.valdevel.model.Me.MineModel

/**
 * 单中所有协议model
 */
data class ProtocolModel(
    val count: Int?,
    val objective: String?,
    val scenario: String?,
    val content: String?,
    val list: List<ProtocolListModel>?//列表数据
)
