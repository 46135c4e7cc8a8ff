/*
 * Describes one station by address and name, with a nullable list of the communities it covers.
 */
package com.valdevel.model.Me.MineModel

data class RangeStationInfoModel(
    val address: String?, /*地址*/
    val stationName: String?, /*出场名称*/
    val communityNames: List<RangeCommunityNameModel>? /*小区数组*/
)                      {
    /**
     * Yields the same text a data class would print by default, nesting each community entry's own
     * string.
     */
    override fun toString(): String {
        return "RangeStationInfoModel(address=$address, stationName=$stationName, communityNames=$communityNames)"
    }
}
