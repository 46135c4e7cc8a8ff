/*
 * Lists two cash-out page kinds; by declaration order, CART has ordinal 0 and ALIPAY has 1.
 */
package com.valdevel.model.HomeModel.WalletModel

enum class CashOutPageType {
    CART,
    ALIPAY
}
