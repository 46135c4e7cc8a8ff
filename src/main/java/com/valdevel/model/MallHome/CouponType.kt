/*
 * Declaration order differs from value order: expressModel carries 2 but comes last.
 */
package com.valdevel.model.MallHome

enum class CouponType(val value: Int) {
    unUse(1),            // 创建枚举的值
    used(3),
    expire(4),
    expressModel(2)
}
