package com.valdevel.model.Me.MineModel

// 盲盒系列详情model
data class BCSeriesModel (
    // description  活动id
    val activityId : Int?,
    val mintAmount : Int?,
    val nftName : String?,
    val activityName : String?,
    val activityDesc : String?,
    val startTime : String?,
    val endTime : String?,
    val url : String?,
    val avatarList : List<AvatarModel>?,
    val themeColor : String?,
)
