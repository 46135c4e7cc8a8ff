/*
 * Each constant carries a fixed integer code: 2, 3 or 4.
 */
package com.valdevel.model.HomeModel.WalletModel

enum class GetCodeType(val value: Int) {
    bindCard(2),
    CashOut(3),
    authLA(4),
}
