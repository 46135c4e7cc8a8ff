/*
 * Login response whose token Gson reads from the X-AUTH-TOKEN key rather than a key named token.
 */
package com.valdevel.model.Me.LoginModel

import com.google.gson.annotations.SerializedName

data class LoginModel(
    val h5Code: String?,
    @SerializedName("X-AUTH-TOKEN")
    val token: String?,
    val user: UserInfo?
)
