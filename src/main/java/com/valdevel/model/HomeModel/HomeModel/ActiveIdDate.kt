/*
 * Pairs a nullable id with a required Long date; dateType defaults to 1.
 */
package com.valdevel.model.HomeModel.HomeModel

data class ActiveIdDate(
    val activeityId: Int?,
    val date: Long,
    val dateType: Int = 1,
)
