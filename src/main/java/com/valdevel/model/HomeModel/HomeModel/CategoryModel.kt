/*
 * Describes a category: id, texts, image address and nullable recycleRequirement; all optional.
 */
package com.valdevel.model.HomeModel.HomeModel

data class CategoryModel (
    val id: Int?,
    val name: String?,
    val desc: String?,
    val remark: String?,
    val imgAddress: String?,
    val recycleRequirement: RequirementModel?,
)
