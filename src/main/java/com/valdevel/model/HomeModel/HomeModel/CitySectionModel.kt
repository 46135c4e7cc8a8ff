/*
 * Groups RegionModel entries under a section name; both may be null.
 */
package com.valdevel.model.HomeModel.HomeModel

import com.valdevel.model.GardaLiaModel.RegionModel

data class CitySectionModel (
    val sectionName: String?,
    val sectionArray: List<RegionModel>?,
)
