/*
 * Holds one staff member's location record: coordinates as separate latitude and longitude
 * Doubles, plus contact and staff fields, all nullable.
 */
package com.valdevel.model.GardaLiaModel

data class HugeLocationModel(
    val staffLeader: String?,
    val stationId: Int?,
    val id: Int?,
    val latitude: Double?,
    val workPhone: String?,         // 员工工作手机号
    val longitude: Double?,
    val staffType: Int?,
    val name: String?,
    val staffNumber: Int?,
    val phone: String?,             // 员工手机号
    val staffNo: Int?,
)
