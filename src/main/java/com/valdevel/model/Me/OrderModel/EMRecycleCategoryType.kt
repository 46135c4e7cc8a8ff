/*
 * Enumerates two category constants, clothing and phone, without stored values.
 */
package com.valdevel.model.Me.OrderModel

enum class EMRecycleCategoryType {
    clothing,
    phone
}
