/*
 * Pairs an optional community list with a POI flag, which it reads as an open or closed status.
 */
package com.valdevel.model.GardaLiaModel

//全部小区和泊车模式
data class AllCommonityData constructor(
    val communityList: List<SiteModel>?,
    //0：关闭，1：开放
    val poiStatus: Int = 2,
) {
    val openPoiStatus: OpenPoiStatus
        get() {
            // Only 1 maps to Open, so the default 2 gives Close.
            return when (poiStatus) {
                1 -> OpenPoiStatus.Open
                else -> OpenPoiStatus.Close
            }
        }
}
