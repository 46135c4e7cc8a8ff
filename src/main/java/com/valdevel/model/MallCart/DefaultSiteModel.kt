/*
 * Pairs an optional latest SiteModel address with a nullable addressType integer.
 */
package com.valdevel.model.MallCart

import com.valdevel.model.GardaLiaModel.SiteModel

data class DefaultSiteModel (
    val latestAddress: SiteModel?,
    val addressType: Int?
  )
