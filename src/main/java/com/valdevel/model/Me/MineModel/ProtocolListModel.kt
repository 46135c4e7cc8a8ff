/*
 * One entry of ProtocolModel.list; all four fields are nullable.
 */
package com.valdevel.model.Me.MineModel

data class ProtocolListModel(
    val payAccount: String?,
    val realName: String?,
    val bankCardNo: String?,
    val count: Int?
)
