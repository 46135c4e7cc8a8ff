/*
 * Wraps a LoginModel under a loginInfo property, and the wrapped value may be null.
 */
package com.valdevel.model.Me.LoginModel

data class LoginInfo(
    val loginInfo: LoginModel?
)
