/*
 * These are the three outcomes that CashOutLogModel.logStatus maps every tradeStatus code onto.
 */
package com.valdevel.model.HomeModel.WalletModel

enum class CashOutLogStatus {
    success,
    fail,
    progress
}
