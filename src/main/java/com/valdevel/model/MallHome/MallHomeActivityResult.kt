package com.valdevel.model.MallHome

/**
 *  Description: 商城首页获取活动数据解析对象
 */
data class MallHomeActivityResult(
    // 活动标题
    val blockList2: BlockListModel?,
    // 活动列表
    val blockList3: List<MRichHomeBannerModel>
)
