package com.valdevel.model.GardaLiaModel

/**
 * 上门时间
 */
data class PreTimModel(
    val appointStartDate: String?,
    val appointEndDate: String?,
    val showTxt: String?,
    val appointStatus: Int?,
    val customerAppointmentOrderCnt: Int?
)
