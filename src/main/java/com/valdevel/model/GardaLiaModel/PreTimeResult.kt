/*
 * Wraps an optional list of PreTimeList entries as one result.
 */
package com.valdevel.model.GardaLiaModel

data class PreTimeResult (
    val timeList: List<PreTimeList>?
)
