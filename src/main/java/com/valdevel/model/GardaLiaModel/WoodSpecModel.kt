/*
 * Immutable record for one wood spec item; every field is nullable except itemAmount, which
 * defaults to 0 when omitted.
 */
package com.valdevel.model.GardaLiaModel

data class WoodSpecModel(
    val createTime: Long?,
    val updateTime: Long?,
    val itemId: Int?,
    val customerOrderId: Int?,
    val itemCategoryId: Int?,
    val categoryName: String?,
    val specName: String?,
    val specPrice: Float?,
    val unitPrice: Float?,
    val specImg: String?,
    val itemCategorySpecId: Int?,
    val itemAmount: Int = 0
)
