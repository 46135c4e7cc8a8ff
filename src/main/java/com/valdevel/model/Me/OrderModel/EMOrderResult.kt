package com.valdevel.model.Me.OrderModel

import com.valdevel.model.GardaLiaModel.SiteModel

// 废纺订单, 用于列表
data class EMOrderResult (
    // 当前站点信息
    val orderLocation: SiteModel?,
    // 废纺订单
    val order: EMOrderModel?,
    // 快递
    val orderLogistics: EMScanExpressModel?
)
