/*
 * Holds one activity's image URLs, two banner configurations and identifiers; every field may be
 * null.
 */
package com.valdevel.model.HomeModel.HomeModel

data class ActiveModel(
    val popImageUrl: String?,
    val btnConfig: BannerConfig?,
    val activityConfig: BannerConfig?,
    val floatImageUrl: String?,
    val imgUrl: String?,
    val popBtnImageUrl: String?,
    val activityId: String?,
    val bottomImageUrl: String?,
    val blockId: Int?
)
