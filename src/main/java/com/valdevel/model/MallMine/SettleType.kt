/*
 * Settlement direction, with each constant carrying an integer code of 1 or 2.
 */
package com.valdevel.model.MallMine

enum class SettleType(val value: Int) {
    Enter(1),
    Cash_out(2),
}
