/*
 * Login request parameters, where every field defaults to null so callers set only what applies.
 */
package com.valdevel.model.Me.LoginModel

data class LoginPara(
    val phone: String? = null,
    val code: String? = null,
    val appUserId: Int? = null,
    val appType: String? = null,
    val version: Int? = null
)
