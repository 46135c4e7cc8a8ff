package com.valdevel.model.Me.OrderModel

/**
 * myOrderStatus maps codes 20 to 50 onto the first four entries only.
 */
enum class EMOrderStatus
{
    // 预约
    expressWaiting,
    // 已揽件 待签收
    expressGet,
    // 已签收 派件中 待回收
    expressSign,
    // 完成
    orderDone,
    // 取消: 兜底值
    orderCancel,

    // 其他情况 待定
    other
}
