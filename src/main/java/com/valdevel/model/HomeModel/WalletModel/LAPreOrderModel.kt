/*
 * Holds one nullable encryptCode string and no other fields.
 */
package com.valdevel.model.HomeModel.WalletModel

data class LAPreOrderModel(
    val encryptCode: String?,
)
