/*
 * Immutable snapshot of a location lookup: coordinates and place names or error details, with
 * loading and success flags.
 */
package com.valdevel.util

data class LocationState(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val address: String? = null,
    val city: String? = null,
    val district: String? = null,
    val errorCode: Int? = null,
    val errorInfo: String? = null,
    val isLoading: Boolean,
    val isSuccess: Boolean = false
)
