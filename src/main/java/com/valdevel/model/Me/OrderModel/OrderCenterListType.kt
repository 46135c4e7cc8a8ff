/*
 * Seven list kinds; huge, expressMode and mall each have a NoData counterpart, mine does not.
 */
package com.valdevel.model.Me.OrderModel

enum class OrderCenterListType {
    huge,
    expressMode,
    mall,
    mine,
    hugeNoData,
    expressModeNoData,
    mallNoData
}
