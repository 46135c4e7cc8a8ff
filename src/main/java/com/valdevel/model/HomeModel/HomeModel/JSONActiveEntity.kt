/*
 * Holds an activity's id, time span and two nullable display configurations.
 */
package com.valdevel.model.HomeModel.HomeModel

data class JSONActiveEntity(
    val activityId: String?,
    val activityStartTime: Long?,
    val activityEndTime: Long?,
    val itemBlock: JSONActiveModel?,
    val popupModule: JSONActiveModel?
)
