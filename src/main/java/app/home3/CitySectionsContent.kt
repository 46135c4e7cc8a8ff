package app.home3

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
            scope.stickyHeader {
                CitySectionItem(
                    section = section,
                    sectionType = sectionType
                )
            }
            // 分组内的列表项
            scope.items(section.sectionArray?.size ?: 0) { position ->
                RegionItemRenderer(
                    type = 1 - sectionType,
                    section = section,
                    position = position,
                    viewModel = viewModel
                )
            }
        }
    }
}
