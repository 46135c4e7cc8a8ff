/*
 * Enumerates four site-type cases; PlaceHolder stands for no real case.
 */
package com.valdevel.model.GardaLiaModel

enum class UsePoiGetSiteType {
    RegionPopup,
    Annotation,
    SelectedSite,
    PlaceHolder, //占位符 无
}
