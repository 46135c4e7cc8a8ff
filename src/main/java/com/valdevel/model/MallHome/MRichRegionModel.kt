/*
 * Gathers a venue's text, avatar, video and cover with its product and banner lists; both lists
 * are nullable, so a missing list differs from an empty one, and nothing checks that each banner's
 * venue id matches this one.
 */
package com.valdevel.model.MallHome

data class MRichRegionModel(
    val countyVenueAvatar: String?,
    val countyVenueDesc: String?,
    val countyVenueName: String?,
    val countyVenueId: Int?,
    val countyVenueProducts: List<MProductModel>?,
    val countyVenueBanners: List<MRichRegionBannerModel>?,
    val countyVenueVideo: String?,
    val countyVenueLabel: String?,
    val countyVenueVideoCover: String?,
)
