/*
 * Pairs a nullable SiteModel address with a nullable integer coverage status.
 */
package com.valdevel.model.GardaLiaModel

data class SiteEntity(val address: SiteModel?, val coverageStatus: Int?)
