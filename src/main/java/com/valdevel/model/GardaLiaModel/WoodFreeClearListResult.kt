/*
 * Pairs a nullable WoodCategoryModel list with one nullable WoodFreeClearTitle.
 */
package com.valdevel.model.GardaLiaModel

data class WoodFreeClearListResult(val categoryList: List<WoodCategoryModel>?, val itemType: WoodFreeClearTitle?)
