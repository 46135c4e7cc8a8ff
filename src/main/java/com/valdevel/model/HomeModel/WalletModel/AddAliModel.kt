/*
 * Response envelope with a result flag, message and code around an added Alipay account.
 */
package com.valdevel.model.HomeModel.WalletModel

data class AddAliModel(
    val result  : Boolean?,
    val message : String?,
    val code    : Int?,
    val data    : AliModel?
)
