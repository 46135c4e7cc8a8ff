/*
 * Tells setting a password the first time apart from changing one.
 */
package com.valdevel.model.Me.MineModel

enum class SetPasswordType {
    SetPasswordFirst, /*首次设置*/
    SetPasswordModify; /*修改*/
}
