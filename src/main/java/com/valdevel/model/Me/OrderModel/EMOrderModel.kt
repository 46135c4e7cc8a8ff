package com.valdevel.model.Me.OrderModel

// 废纺 订单
data class EMOrderModel (
    // 废纺 订单code
    val recycleOrderCode : String?,

    // 废纺 账户/手机号
    val accountPhone: String?,

    // 废纺 订单创建时间
    val createTime: String?,

    // 废纺 分类
    val recycleCategory: EMRecycleCategoryType = EMRecycleCategoryType.clothing,

    // 废纺 分类名称
    val recycleCategoryName: String?,

    // 废纺 重量[kg]: 单位，输出时需要转换
    val checkWeight: String?,

    // 废纺 完成时间
    val completeTime: String?,

    // 废纺 预估重量 range string
    val estimateWeight: String?,

    // 废纺 获得森林能量
    val forestEnergy: String?,

    // 废纺 预约时间段: 几点 - 几点
    val appointTimeDesc: String?,

    // 废纺 订单状态 关联订单详细
    val orderStatus: Int?,
    // 废纺 订单取消时间
    val cancelledTime: String?,
    // 我的评分
    val orderScore: Float?,
    // 我的评价
    val orderComment: String?
) {
    // 计算属性: 有称重时显示称重, 否则显示预估重量
    val getWeightString: String
        get() {
            checkWeight?.let {
                // A checkWeight that does not parse yields an empty string, not the estimate.
                try
                {
                    val weight = checkWeight.toFloat()
                    // A zero or negative weight falls back to the estimate; "2.5" shows as
                    // "2.5kg", "3" as "3.0kg".
                    return if (weight <= 0f) { estimateWeight ?: "" } else { "${weight}kg" }
                }
                catch (e: NumberFormatException)
                {
                    // 处理异常或返回一个合适的默认值
                    return ""
                }
            } ?: kotlin.run {
                return estimateWeight ?: ""
            }
        }

    val myOrderStatus: EMOrderStatus
        get() {
            // Null and every code other than 20, 30, 40 or 50 become orderCancel, so other is
            // never produced here.
            return when (this.orderStatus) {
                // 订单已预约
                20 -> EMOrderStatus.expressWaiting

                // 订单已揽
                30 -> EMOrderStatus.expressGet

                // 已经签收
                40 -> EMOrderStatus.expressSign

                // 订单完成
                50 -> EMOrderStatus.orderDone

                else -> EMOrderStatus.orderCancel
            }
        }
}
