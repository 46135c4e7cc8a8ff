/*
 * Fixed codes 0, 1 and 2 in value, matching declaration order.
 */
package com.valdevel.model.HomeModel.WalletModel

enum class IncomeTimeType(val value: Int) {
    year(0),
    month(1),
    day(2)
}
