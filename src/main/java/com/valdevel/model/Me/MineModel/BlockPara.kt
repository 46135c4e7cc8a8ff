/*
 * Pairs an nftId and activityId; both default to null when omitted.
 */
package com.valdevel.model.Me.MineModel

data class BlockPara (
    val nftId : Int? = null, // 用户nftId
    val activityId : Int? = null // 活动id
)
