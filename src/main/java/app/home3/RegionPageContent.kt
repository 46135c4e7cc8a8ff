/*
 * Builds the body of the region picker page from RegionVM state. A search field always comes
 * first. Under it the page shows search results when pageType is Search. Otherwise it shows the
 * region header, picker and hot cities, followed by either a city list with a letter index (City)
 * or a district list (Region). One LazyListState serves whichever list is shown, and the letter
 * index also scrolls it using the given CoroutineScope.
 */
package app.home3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.items
import app.home.region.HomeButton
import app.home2.CategorySelectLambda
import app.home.region.HotCityList
import app.home.region.RegionConfirmAction
import app.home.region.RegionPicker
import app.home.region.RegionSearchBar
import app.home.region.SearchField
import app.theme.HexColors
import com.valdevel.feature.Home.ViewModel.RegionVM
import com.valdevel.model.HomeModel.HomeModel.CitySectionModel
import com.valdevel.model.HomeModel.HomeModel.RegionPageType
import kotlinx.coroutines.CoroutineScope

/**
 * regions feeds only the district list, while citySections feeds both the city list and its index;
 * recentSearches is only checked for emptiness.
 */
class RegionPageContent(
    private val viewModel: RegionVM,
    private val lazyState: LazyListState,
    private val focusManager: FocusManager,
    private val recentSearches: List<Any>,
    private val regions: List<CitySectionModel>,
    private val citySections: List<CitySectionModel>,
    private val scope: CoroutineScope
) {
    /**
     * Only the top and bottom insets of paddingValues are applied; start and end are ignored.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // 页面内容
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding()
                )
        ) {
            // 搜索框
            SearchField(viewModel)

            // 根据页面类型显示内容
            val pageType = viewModel.pageType.value
            // pageType is read once here, but the City and Region branches read
            // viewModel.pageType.value again.
            if (pageType == RegionPageType.Search) {
                // Shares lazyState with the city and district lists. Only one of them is composed
                // at a time, so the next list shown starts from the scroll position this one left.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(HexColors.hexColorWithAlpha("", 1f), RectangleShape),
                    state = lazyState,
                    content = {
                        // A city found opens its districts, a district found is the choice
                        // (as DispatchCallback case 10 does).
                        items(viewModel.searchList.value) { data ->
                            RegionSearchBar(data) { found ->
                                focusManager.clearFocus()
                                // Focus leaves the search field before the action runs; an isCity
                                // of null or false takes the district path.
                                if (found.isCity == true) {
                                    // Kind 1 here and kind 0 below; a missing city or region means
                                    // the tap does nothing.
                                    found.city?.let { RegionConfirmAction(viewModel, it, 1).invoke() }
                                } else {
                                    found.region?.let { RegionConfirmAction(viewModel, it, 0).invoke() }
                                }
                            }
                        }
                    }
                )
            } else {
                // RegionScreen and RegionPicker are composed in this order above the lists for
                // both City and Region pages. They are also composed when pageType has any other
                // value, in which case no list follows.
                app.home.region.RegionScreen(viewModel)
                RegionPicker(viewModel)

                // 热门城市
                if (recentSearches.isNotEmpty()) {
                    // HotCityList reads its data from viewModel; recentSearches only decides
                    // whether it appears.
                    HotCityList(viewModel)
                }

                // 根据页面类型显示列表
                if (viewModel.pageType.value == RegionPageType.City) {
                    // 城市选择列表
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // In the CenterEnd Box, the index column overlays the right edge, and the
                        // 34dp end padding keeps list rows clear of it. Type 0 makes each city row
                        // confirm with kind 1, while the Region list below passes type 1, giving
                        // kind 2.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(HexColors.hexColorWithAlpha("", 1f), RectangleShape)
                                .padding(start = 12.dp, end = 34.dp),
                            state = lazyState,
                            content = CitySectionsContent(citySections, viewModel, 0)
                        )
                        // 侧边索引，点击后滚动列表
                        LazyColumn(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            content = {
                                // The section letters; a letter scrolls the list to its section
                                // (CategorySelectLambda: one header row and its items per section).
                                items(citySections.size) { index ->
                                    HomeButton(citySections[index].sectionName ?: "", CategorySelectLambda(viewModel, index, scope, lazyState))
                                }
                            }
                        )
                    }
                } else if (viewModel.pageType.value == RegionPageType.Region) {
                    // 区域选择列表
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .background(HexColors.hexColorWithAlpha("", 1f), RectangleShape)
                            .padding(start = 12.dp, end = 34.dp),
                        state = lazyState,
                        content = CitySectionsContent(regions, viewModel, 1)
                    )
                }
            }
        }
    }
}
