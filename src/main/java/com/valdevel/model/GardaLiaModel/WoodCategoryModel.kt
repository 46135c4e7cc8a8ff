/*
 * Holds one category and its specs, and totals the specs' amounts.
 */
package com.valdevel.model.GardaLiaModel

data class WoodCategoryModel(
    val itemCategoryId: Int?,
    val categoryName: String?,
    val specList: List<WoodSpecModel>?,

    ) {
    val getAmount: Int
        get() {
            var amount = 0
            // A null or empty specList leaves the sum at 0; amounts 2 and 3 give 5.
            this.specList?.forEach {
                amount += it.itemAmount
            }
            return amount
        }
}
