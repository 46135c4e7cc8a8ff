/*
 * Three plain constants; their ordinals shift if the declaration order changes.
 */
package com.valdevel.model.HomeModel.WalletModel

enum class CashOutType {
    LA,
    CODE,
    CODELA,
}
