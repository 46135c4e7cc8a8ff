/*
 * Query parameters for order listing, with page size defaulting to 10.
 */
package com.valdevel.model.Me.OrderModel

data class EMPara(val orderStatus: Int? = null, val size: Int = 10, val start: Int? = null,
                  val recycleOrderCode: String? = null)
