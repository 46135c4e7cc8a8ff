/*
 * Holds one optional RegionModel in its regionInfo field, nothing else.
 */
package com.valdevel.model.GardaLiaModel

data class RegionDetailModel (
    val regionInfo: RegionModel?,
)
