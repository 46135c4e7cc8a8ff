/*
 * Immutable advertisement record with image, video, timing and sort fields, each of them nullable.
 */
package com.valdevel.model.HomeModel.HomeModel

data class ADModel(
    val imageName : String?,
    val imageType : Int?,
    val imageSrc : String?,
    val startTs: Int?,
    val endTs: Int?,
    val sort: Int?,
    val showed: Boolean?,
    val mediaType: Int?,
    val videoSrc: String?,
    val showTime: Int?,
)
