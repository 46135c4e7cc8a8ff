/*
 * Bundles store and staff location lists with community and station data, all nullable.
 */
package com.valdevel.model.GardaLiaModel

data class StoreLocationResult(
    val storeList: List<StoreLocationModel>?,
    val staffList: List<StoreLocationModel>?,
    val communityName: String?,
    val communityId: String?,
    val station: StationModel?,
)
