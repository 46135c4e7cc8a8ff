/*
 * Holds one optional address, printed as ConfigDataRegionModel(configAddress=...).
 */
package com.valdevel.model.HomeModel.HomeModel

data class ConfigDataRegionModel(
    val configAddress: String?
) {
    override fun toString(): String {
        return "ConfigDataRegionModel(configAddress=$configAddress)"
    }
}
