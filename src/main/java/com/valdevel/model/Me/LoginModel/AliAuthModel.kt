/*
 * Holds a carrier authentication result, and every field is nullable, so readers must null-check
 * each value.
 */
package com.valdevel.model.Me.LoginModel

data class AliAuthModel(
    val code: String?,
    val carrierFailedResultData: String?,
    val requestCode: Int?,
    val requestId: String?,
    val vendorName: String?,
    val token: String?,
    val isChecked: Boolean?
)
