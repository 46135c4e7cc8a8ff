/*
 * Bundles four nullable fields with no defaults, so every construction must pass all four,
 * possibly null.
 */
package com.valdevel.model.Me.LoginModel

data class ThirdLoginResult(
        val isAutoLogin:Boolean?,
        val loginInfo:LoginModel?,
        val result:Boolean?,
        val appUserId:Int?
)
