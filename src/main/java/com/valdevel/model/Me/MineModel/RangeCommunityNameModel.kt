package com.valdevel.model.Me.MineModel

/**
 * 社区名称model
 */
data class RangeCommunityNameModel(
    val communityName: String?
)
