/*
 * Wraps a nullable list of SiteModel entries under locationList.
 */
package com.valdevel.model.GardaLiaModel

data class SiteListResult(
    val locationList: List<SiteModel>?
)
