package com.valdevel.model.MallHome

/**
 *  用于标识订单价格的计算类型
 *
 */
enum class OrderPriceType {
    /**
     * 待支付页面
     */
    UnPayPage,

    /**
     * 其他页面
     */
    Other
}
