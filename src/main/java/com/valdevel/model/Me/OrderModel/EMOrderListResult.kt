package com.valdevel.model.Me.OrderModel

// 废纺订单, 用于列表
data class EMOrderListResult (
    // 废纺相关订单/物流/站点信息
    val orderList: List<EMOrderResult>?
)
