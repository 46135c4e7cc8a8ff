/*
 * Holds one street's name with its nullable list of station entries.
 */
package com.valdevel.model.Me.MineModel

data class RangeModel(
    val streetName: String?,
    val stationInfos: List<RangeStationInfoModel>? /*出场数组*/
)
