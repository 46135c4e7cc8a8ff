/*
 * Defines seven order states, whose ordinals and values() order follow the declaration order.
 */
package com.valdevel.model.GardaLiaModel

enum class WoodOrderStatusType {
    waitingAccept, accepted, arrived, waitingPay, rePay, done, cancel
}
