/*
 * Data holder pairing two nullable hour values, endHour and startHour.
 */
package com.valdevel.model.HomeModel.HomeModel

data class ServiceConfig(
    val endHour: Int?,
    val startHour: Int?
)
