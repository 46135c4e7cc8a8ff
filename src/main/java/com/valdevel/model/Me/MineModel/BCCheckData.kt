package com.valdevel.model.Me.MineModel

/**
 * @PackageName: com.valdevel.model.Me.MineModel
 */
data class BCCheckData(
    val updateTime: Int?,
    val createTime: Int?,
    val hugeActivityNftAssetReceiveId: Int?,
    val nftActivityAssetId: Int?,
    val customerId: Int?,
    val number: Int?,
    val receiveState: Int?
)
