/*
 * Holds one station's location, naming, contact and status data as a data class, so equality and
 * copy come from its fields; every field is nullable, so callers must handle missing values.
 */
package com.valdevel.model.GardaLiaModel

data class StationModel (
    val openTime: Int?,
    val latitude: Double?,
    val address: String?,
    val stationName: String?,
    val streetName: String?,
    val isRecycle: Boolean?,
    val distance: Float?,
    val bindDeviceCnt: Int?,
    val streetId: Int?,
    val longitude: Double?,
    val stationNum: Int?,
    val regionId: Int?,
    val stationId: Int?,
    val isSpecial: Double?,
    val isVillage: String?,
    val stationPhone: String?,
    val regionName: String?,
    val isConvenient : Boolean?,
    val stationMasterPhone: String?
)
