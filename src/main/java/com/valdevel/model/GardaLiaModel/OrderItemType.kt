/*
 * Lists the categories that an order item's type and category resolve to.
 */
package com.valdevel.model.GardaLiaModel

enum class OrderItemType {
    electric,paper,big,garbage
}
