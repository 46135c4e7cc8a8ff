/*
 * Holds an optional list of CitySectionModel entries and an optional list of city title strings,
 * both null unless given.
 */
package com.valdevel.model.HomeModel.HomeModel

data class RegionResultData(
    val citySectionModelArray: List<CitySectionModel>? = null,
    val cityTitleArray: List<String>? = null
)
