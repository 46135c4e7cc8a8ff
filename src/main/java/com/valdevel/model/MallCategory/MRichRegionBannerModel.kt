package com.valdevel.model.MallCategory

/**
 * 城市会员区的Banner
 */

data class MRichRegionBannerModel (
        val countyVenueBannerId: Int?,
        val countyVenueId: Int?,
        val bannerUrl: String?,
        )
