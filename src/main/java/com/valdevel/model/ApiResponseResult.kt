/*
 * Pairs a response envelope with its typed payload, and either may be null.
 */
package com.valdevel.model

data class ApiResponseResult<T>(
    val outerData: AbstractModel?,
    val innerData: T?
)
