package com.valdevel.model.Me.OrderModel

/**
 * Describe 订单投诉的UI状态
 */
enum class ComplaintPageType {
    IDLE,    // 未知
    Input,   // 信息录入
    Show,    // 信息展示
    Error    // 加载失败
}
