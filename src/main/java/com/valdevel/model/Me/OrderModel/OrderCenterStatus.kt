/*
 * Ties the two status constants to integer codes, have 1 and nohave 0.
 */
package com.valdevel.model.Me.OrderModel

enum class OrderCenterStatus private constructor(val value: Int) {
    have(1),
    nohave(0)
}
