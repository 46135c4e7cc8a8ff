package com.valdevel.model.MallCategory

import com.valdevel.model.MallHome.MProductModel

/**
 * 丰富地区
 * @param countyVenueName String? 地区名称
 * @param countyVenueProducts List<MProductModel>? 地区推荐商品
 * @param countyVenueBanners List<MRichRegionBannerModel>? 地区banner
 * @param countyVenueVideo String? 地区视频
 * @param countyVenueLabel String? 地区标签
 * @param countyVenueVideoCover String? 地区视频封面
 */
data class MRichRegionModel(
    val countyVenueAvatar: String?,
    val countyVenueDesc: String?,
    val countyVenueName: String?,
    val countyVenueId: Int?,
    val countyVenueProducts: List<MProductModel>?,
    val countyVenueBanners: List<MRichRegionBannerModel>?,
    val countyVenueVideo: String?,
    val countyVenueLabel: String?,
    val countyVenueVideoCover: String?

)
