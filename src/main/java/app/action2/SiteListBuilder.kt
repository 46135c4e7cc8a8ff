/*
 * Serves a site-list view model in two ways chosen by kind. Kind 0 fills a lazy list with one item
 * per site. Any other kind copies a fetched result's locations into the view model's siteList, the
 * same list that kind 0 reads.
 */
package app.action2

import androidx.compose.foundation.lazy.LazyListScope
import ui.sitelist.SiteItemContent
import com.valdevel.feature.GardaLia.ViewModel.SiteListVM
import com.valdevel.model.GardaLiaModel.SiteListResult
import com.valdevel.model.GardaLiaModel.SiteModel

class SiteListBuilder(
    val vm: SiteListVM,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val scope = value as LazyListScope
                var index = 0
                for (item in vm.siteList) {
                    val idx = index + 1
                    // This throws once the counter has wrapped past Int.MAX_VALUE to a negative
                    // value, before the item is emitted.
                    if (index < 0) throw ArithmeticException("Index overflow has happened.")
                    val position = index
                    scope.item {
                        SiteItemContent(item as SiteModel, vm)
                    }
                    index = idx
                }
            }
            else -> {
                val result = value as SiteListResult?
                if (result != null) {
                    val list = result.locationList
                    if (list != null) {
                        // A null result or null list leaves siteList as it was, while an empty
                        // list clears it.
                        val target = vm.siteList
                        target.clear()
                        target.addAll(list)
                    }
                }
            }
        }
    }
}
