/*
 * Pairs an optional auto-login flag with optional login info, and either may be null.
 */
package com.valdevel.model.Me.MineModel

import com.valdevel.model.Me.LoginModel.LoginModel

data class ForgetPWEntry(
    // 是否直接登录
    val isAutoLogin: Boolean?,
    val loginInfo: LoginModel?
)
