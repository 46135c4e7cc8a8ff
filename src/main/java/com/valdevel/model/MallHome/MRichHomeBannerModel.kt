/*
 * Holds one slide's name and picture plus nullable ids for its venue, province, city and region.
 */
package com.valdevel.model.MallHome

data class MRichHomeBannerModel(

    val slideName: String?,
    val countyVenueSlideId: Int?,
    val countyVenueId: Int?,
    val provinceId: Int?,
    val slidePicture: String?,
    val cityId: Int?,
    val regionId: Int?
)
