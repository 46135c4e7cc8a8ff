/*
 * Notice configuration with id, name and model, a banner action, and image and button resources.
 */
package com.valdevel.model.GardaLiaModel

import com.valdevel.model.HomeModel.HomeModel.BannerConfig

data class CommonNoticeData(
    var configId: Int?,
    var configName: String?,
    var configModel: String?,
    var actionConfig: BannerConfig?,
    var configResource: ConfigResource?,
)
