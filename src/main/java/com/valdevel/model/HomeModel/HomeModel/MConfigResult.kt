/*
 * Wraps an optional BannerConfig as the data field of a result.
 */
package com.valdevel.model.HomeModel.HomeModel

data class MConfigResult(
        val data: BannerConfig?
)
