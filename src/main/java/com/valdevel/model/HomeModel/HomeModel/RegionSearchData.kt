/*
 * Pairs a nullable region and city, both RegionModel; isCity defaults to true but may be set to
 * null.
 */
package com.valdevel.model.HomeModel.HomeModel

import com.valdevel.model.GardaLiaModel.RegionModel

data class RegionSearchData(
    val region: RegionModel?,
    val city: RegionModel?,
    val isCity: Boolean? = true
)
