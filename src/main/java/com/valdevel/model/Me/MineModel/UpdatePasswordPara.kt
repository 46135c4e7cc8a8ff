/*
 * Carries phone, old and new password; each defaults to null, so any may be omitted.
 */
package com.valdevel.model.Me.MineModel

data class UpdatePasswordPara(
    val phone: String? = null,
    val oldPassword: String? = null,
    val newPassword: String? = null,)
