/*
 * Routes one callback argument into the shared LargeConfirmVM. The kind fixed at construction
 * decides how the argument is read: a JSON string becomes siteModel, a string becomes remark, a
 * list replaces undoneList, and any kind above 3 flattens a WoodCategoryResult into specList. Kind
 * 2 does nothing.
 */
package app.gardalia.large

import androidx.compose.foundation.lazy.LazyListScope
/*PENDING
import app.gardalia.spec.SpecRowContent
PENDING*/
import com.valdevel.feature.GardaLia.ViewModel.LargeConfirmVM
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.GardaLiaModel.WoodCategoryResult
import com.valdevel.util.AppUtils
/*PENDING
import l1.p_2
PENDING*/

class ConfirmLambda(@JvmField val viewModel: LargeConfirmVM, @JvmField val kind: Int) : (Any?) -> Unit {
    override operator fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                if (it is String) {
                    // A string that fails to parse is caught and yields null, so siteModel keeps
                    // its previous value.
                    val model = try {
                        AppUtils.gson.fromJson(it, SiteModel::class.java)
                    } catch (e: Exception) {
                        null
                    } as SiteModel?
                    model?.let { viewModel.siteModel = it }
                }
            }

            1 -> {
                // The nullable check also admits null, which then leaves remark unchanged.
                if (it is String?) {
                    it?.let { viewModel.remark = it }
                }
            }

            2 -> Unit
/*PENDING
            2 -> {
                val scope = it as LazyListScope
                // The header row is added only for page type 0.
                if (viewModel.pageType == 0) {
                    scope.item(content = ConfirmListContent.headerItem)
                }
                viewModel.specList.forEachIndexed { index, model ->
                    scope.item(content = p_2(707745358, SpecRowContent(model, index, viewModel, 2), true))
                }
            }
PENDING*/

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val list = it as List<Nothing>?
                list?.let {
                    // Clearing before adding replaces the contents, and a null list leaves
                    // undoneList as it was.
                    viewModel.undoneList.clear()
                    viewModel.undoneList.addAll(it)
                }
            }

            else -> {
                // Unlike kind 3, specList is emptied before the null check, so a null result or
                // one with no categories leaves it empty. Every spec is added with itemAmount
                // forced to 1.
                val result = it as WoodCategoryResult?
                viewModel.specList.clear()
                result?.categoryList?.forEach { category ->
                    category.specList?.forEach { spec ->
                        viewModel.specList.add(spec.copy(itemAmount = 1))
                    }
                }
            }
        }
    }
}
