/*
 * Order lifecycle stages paired with integer codes 1 to 10 through value.
 */
package com.valdevel.model.MallMine

enum class OrderStatus(val value: Int) {
    UNPAY(1), PAYED(2), PAYED_OLD(3),
    DELIVER(4), DELIVER_OLD(5), DONE(6),
    REFUNDING(7), REFUNDED(8), CANCEL(9), PAYED_LAST(10)
}
