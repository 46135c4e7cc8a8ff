/*
 * Changes one spec's itemAmount by one and writes the result back into the view model. Kind 0
 * lowers the amount and stops at zero; any other kind raises it. The spec is replaced with a copy
 * in the selected category's specList. The updated category is then stored at selectedIndex in
 * categoryList, so both views of the category match.
 */
package app.values

import com.valdevel.feature.GardaLia.ViewModel.LargeVM
import com.valdevel.model.GardaLiaModel.WoodCategoryModel
import com.valdevel.model.GardaLiaModel.WoodSpecModel

class SpecAmountAction(
    val spec: WoodSpecModel,
    val vm: LargeVM,
    val index: Int,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        // kind 0 lowers the amount by one (not below zero), any other kind raises it by one
        when (kind) {
            0 -> {
                if (spec.itemAmount == 0) return
                var obu = spec.copy(itemAmount = spec.itemAmount - 1)
                vm.run {
                    // Index must lie inside specList. A null selectedCategoryModel gives an empty
                    // list, where the assignment below throws.
                    val sList = (selectedCategoryModel?.specList ?: listOf()).toMutableList()
                    sList[index] = obu
                    selectedCategoryModel = selectedCategoryModel?.copy(specList = sList)
                    selectedCategoryModel?.also {
                        // Writing back at selectedIndex keeps categoryList in step with the copied
                        // selected category.
                        categoryList[selectedIndex] = it
                    }
                }
            }

            else -> {
                var obu = spec.copy(itemAmount = spec.itemAmount + 1)
                vm.run {
                    val sList = (selectedCategoryModel?.specList ?: listOf()).toMutableList()
                    sList[index] = obu
                    selectedCategoryModel = selectedCategoryModel?.copy(specList = sList)
                    selectedCategoryModel?.also {
                        categoryList[selectedIndex] = it
                    }
                }
            }
        }
    }
}
