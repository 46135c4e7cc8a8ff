/*
 * Holds two optional strings, appType and response, each null when the constructor omits it.
 */
package com.valdevel.model.Me.LoginModel

data class ThirdLoginPara(
        val  appType:String? = null,
        val response:String? = null)
