/*
 * Same response envelope as the Alipay one, carrying an added bank card instead.
 */
package com.valdevel.model.HomeModel.WalletModel

data class AddCardModel(
    val result  : Boolean?,
    val message : String?,
    val code    : Int?,
    val data    : CardModel?
)
