/*
 * Holds one store's location, contact and status fields as an immutable value type; every field is
 * nullable.
 */
package com.valdevel.model.GardaLiaModel

data class StoreLocationModel(
    val storeConfigList: String?,
    val address: String?,
    val latitude: Double?,
    val businessMessage: String?,
    val storeId: Int?,
    val onlineStatus: Int?,
    val storeNumber: Int?,
    val storePhone: String?,
    val storeName: String?,
    val longitude: Double?,
    val storeStatus: Int?,
)
