/*
 * Holds an optional title and an optional list of appointment time slots.
 */
package com.valdevel.model.GardaLiaModel

data class PreTimeList(
    val timeList: List<PreTimModel>?,
    val title: String?
)
