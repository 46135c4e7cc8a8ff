/*
 * Holds the fields of a bank card payout account, all nullable; unlike AliModel it has no display
 * masking.
 */
package com.valdevel.model.HomeModel.WalletModel

data class CardModel(
    val bankCardId     : Int?,
    val accountId      : String?,
    val bankName       : String?,
    val cardAccountName: String?,
    val cardNo         : String?,
    val cardStatus     : String?,
    val code           : String?,
    val drawScore      : String?,
)
