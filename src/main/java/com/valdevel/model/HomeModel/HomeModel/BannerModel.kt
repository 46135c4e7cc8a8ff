/*
 * Holds one banner's image source, config and name, each nullable.
 */
package com.valdevel.model.HomeModel.HomeModel

data class BannerModel(
    val imageSrc: String?,
    val imgConfig: BannerConfig?,
    val imageName: String?,
)
