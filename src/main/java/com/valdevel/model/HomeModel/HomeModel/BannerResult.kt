/*
 * Wraps a single nullable MConfigResult under the field data.
 */
package com.valdevel.model.HomeModel.HomeModel

data class BannerResult(
    val data: MConfigResult?,
)
