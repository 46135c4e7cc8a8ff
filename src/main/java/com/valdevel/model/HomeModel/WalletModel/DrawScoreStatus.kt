/*
 * Pairs show with 1 and hidden with 0 through value.
 */
package com.valdevel.model.HomeModel.WalletModel

enum class DrawScoreStatus(val value: Int) {
    show(1),
    hidden(0)
}
