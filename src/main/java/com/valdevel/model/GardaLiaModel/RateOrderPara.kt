package com.valdevel.model.GardaLiaModel

/**
 * 描述：评价订单参数
 */
data class RateOrderPara(
    val workOrderId: Int ?= null,   // 订单ID
    val  rateService: Int ?= null,
    val  anonymousStatus: Int ?= null,
    val  reviews: String ?= null,   // 评价内容
)
