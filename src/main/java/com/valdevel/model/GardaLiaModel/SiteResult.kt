/*
 * Holds a nullable customer location, result and auto-login flags, and a LoginModel.
 */
package com.valdevel.model.GardaLiaModel

import com.valdevel.model.Me.LoginModel.LoginModel

data class SiteResult(
    val customerLocation: SiteModel?,
    val result: Boolean?,
    val isAutoLogin: Boolean?,
    val loginInfo: LoginModel?
)
