/*
 * Third-party login credentials, and all four fields default to null so callers set only the ones
 * they have.
 */
package com.valdevel.model.Me.LoginModel

data class ThirdLoginAuthPara(
    val idToken: String? = null,
    val openId: String? = null,
    val code: String? = null,
    val unionId: String? = null
)
