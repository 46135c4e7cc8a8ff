package com.valdevel.model.Me.MineModel

/**
 * 协议结果model
 */
data class ProtocolResult(
    val customerNickName: ProtocolModel?,
    val customerSex: ProtocolModel?,
    val customerLocation: ProtocolModel?,
    val phone: ProtocolModel?,
    val bankCard: ProtocolModel?,
    val alipay: ProtocolModel?,
    val realName: ProtocolModel?,
    val recycleOrder: ProtocolModel?,
    val mallOrder: ProtocolModel?,
    val scoreTradeOrder: ProtocolModel?
)
