/*
 * Fills a LazyListScope with grouped entries: each section gets a sticky header followed by one
 * row per entry, and tapping a row runs a RegionConfirmAction on the shared RegionVM. The
 * constructor values are held as fields and used on each invoke.
 */
package app.home3

import androidx.compose.runtime.remember
import app.home.region.RegionConfirmAction
import app.home.region.RegionItem

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import com.valdevel.feature.Home.ViewModel.RegionVM
import com.valdevel.model.HomeModel.HomeModel.CitySectionModel

class CitySectionsContent(
    sections: List<CitySectionModel>,
    viewModel: RegionVM,
    type: Int
) : Function1<LazyListScope, Unit> {
    private val sectionType: Int = type
    private val sectionArray: List<CitySectionModel> = sections
    private val viewModel: RegionVM = viewModel

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        // 按分组渲染
        sectionArray.forEach { section ->
            // 分组标题（吸顶效果）
            scope.stickyHeader(content = CitySectionItem(section))
            // 分组内的列表项: a city opens its districts (RegionConfirmAction 1), a district is the
            // choice (RegionConfirmAction 2), as RegionItemRenderer kinds 1 and 0 do.
            scope.items(section.sectionArray?.size ?: 0) { position ->
                val region = section.sectionArray?.getOrNull(position)
                // A null sectionArray gives zero rows, and a null entry at a position renders
                // nothing.
                if (region != null) {
                    // Keyed on viewModel and region, so a row keeps one action across
                    // recompositions; type 0 gives kind 1, and any other type gives 2.
                    val onConfirm = remember(viewModel, region) { RegionConfirmAction(viewModel, region, if (sectionType == 0) 1 else 2) }
                    RegionItem(region, position) { onConfirm.invoke() }
                }
            }
        }
    }
}
