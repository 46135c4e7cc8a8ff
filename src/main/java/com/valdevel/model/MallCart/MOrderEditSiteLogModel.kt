/*
 * Holds a site change where the old site may be null but the current site may not.
 */
package com.valdevel.model.MallCart

import com.valdevel.model.GardaLiaModel.SiteModel

data class MOrderEditSiteLogModel(val oldLocation: SiteModel?,val currentLocation: SiteModel)
