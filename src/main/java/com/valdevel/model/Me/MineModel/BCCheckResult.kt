/*
 * result defaults to false; all other fields are nullable and have no default.
 */
package com.valdevel.model.Me.MineModel

data class BCCheckResult (
    val result : Boolean = false,
    val code : Int?,
    val status : Int?,
    val message : String?,
    val data: BCCheckData?,
    val subCode : String?,
    val subMessage: String?,
)
