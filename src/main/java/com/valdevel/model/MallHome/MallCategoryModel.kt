/*
 * Describes one category by id, name, image address and an integer type, each possibly null.
 */
package com.valdevel.model.MallHome

data class MallCategoryModel(
    val imgAddress: String?,
    val id: Int?,
    val name: String?,
    val type: Int?
)
