/*
 * Pairs the latest location address with the full list of saved sites.
 */
package com.valdevel.model.GardaLiaModel

data class DefaultSiteResult(
    val latestLocationAddress: SiteModel?,
    var allLocationAddress: List<SiteModel>?,
)
