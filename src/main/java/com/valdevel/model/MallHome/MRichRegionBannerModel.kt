/*
 * Pairs a banner URL with its own id and a venue id; any field may be null.
 */
package com.valdevel.model.MallHome

data class MRichRegionBannerModel(
    val countyVenueBannerId: Int?,
    val countyVenueId: Int?,
    val bannerUrl: String?
)
