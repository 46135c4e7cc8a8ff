/*
 * Wraps a nullable category list together with a nullable item type.
 */
package com.valdevel.model.GardaLiaModel

data class WoodCategoryResult(
    val categoryList: List<WoodCategoryModel>?,
    val itemType: WoodFreeClearTitle?,
)
