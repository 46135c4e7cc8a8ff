/*
 * Describes an item type by name, normal and selected icon paths, and its products.
 */
package com.valdevel.model.HomeModel.HomeModel

data class ItemListModel(
     val itemTypeName: String?,
     val iconPath: String?,
     val selectedIconPath: String?,
     val productList: List<RecycleProductModel>?
)
