package com.valdevel.model.Me.OrderModel

// 物流 预约节点
data class EMExpressRouteModel (
    val acceptTime: String?,
    val acceptStatus: String?,
    val remark: String?
)
