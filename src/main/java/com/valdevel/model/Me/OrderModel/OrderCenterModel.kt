/*
 * Pairs a title, empty by default, with a mutable, nullable list type.
 */
package com.valdevel.model.Me.OrderModel

data class OrderCenterModel(val title: String = "",  var orderListType: OrderCenterListType?  )
