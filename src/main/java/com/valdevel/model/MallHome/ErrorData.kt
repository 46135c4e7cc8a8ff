/*
 * Error response holding nullable message, data, numeric code and result flag.
 */
package com.valdevel.model.MallHome

data class ErrorData(
    val message: String?,
    val data: String?,
    val code: Int?,
    val result: Boolean?
)
