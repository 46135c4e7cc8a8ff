/*
 * Renders the mall category page: a title bar, divider and search bar above a row holding a narrow
 * category column on the left and, on the right, sub-category chips over a pull-to-refresh product
 * list. Both lists draw their items from CategoryListLambda over the same CategoryVM, each with
 * its own list state. Effects start the load, hand layout data to the view model, and page in more
 * products when a drag reaches the end of the list.
 */
package app.mall.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.lazy.LazyColumn as RefreshList
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.snapshotFlow
import app.home2.CategoryList
import app.home2.SearchBar
import app.request.CategoryListLambda
import app.theme.HexColors.hexColorWithAlpha
import app.ui.common.TitleBar
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryVM
import com.valdevel.feature.Mall.MallVM

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MallCategoryScreen(
    isFirstLoad: Boolean,
    viewModel: CategoryVM = hiltViewModel()
) {
    val activityViewModel = hiltViewModel<MallVM>()

    val listState = rememberLazyListState()
    val productListState = rememberLazyListState()

    val density = LocalDensity.current
    val screenHeightDp = LocalConfiguration.current.screenHeightDp.toFloat()

    // Keyed on isFirstLoad, so load runs on entry and again whenever the flag changes, cancelling
    // the previous effect coroutine.
    LaunchedEffect(isFirstLoad) {
        viewModel.load(isFirstLoad)
    }

    // Keyed on Unit, so this runs once when the screen enters composition, with the screen height,
    // density and category-column state of that moment.
    LaunchedEffect(Unit) {
        viewModel.updateLayout(screenHeightDp, density, listState)
    }

    // Pull-up: scrolling to the last product loads the next page. Only while the list scrolls, as the
    // refresh layout's footer loads on a drag: a list that changes under it (a category chosen, its
    // pull in flight) loads nothing more, or that page would land after the new category's.
    LaunchedEffect(productListState) {
        // snapshotFlow re-emits only when the value changes, and the value is null whenever no
        // scroll is in progress. Example: with 20 products, hasMoreData true and no load or
        // refresh running, a drag that shows index 19 passes 19 >= 19 and calls loadMore. At index
        // 18, or once the list stops (null), nothing loads. The isNotEmpty check stops an empty
        // list, where size - 1 is -1, from loading.
        snapshotFlow { productListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index?.takeIf { productListState.isScrollInProgress } }.collect { last ->
            if (last != null && last >= viewModel.productList.size - 1 && viewModel.productList.isNotEmpty()
                && viewModel.hasMoreData.value && !viewModel.isLoading.value && !viewModel.isRefreshing.value) {
                viewModel.loadMore()
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        TitleBar("", {})
        HorizontalDivider(thickness = 0.5.dp, color = hexColorWithAlpha("", 1f))
        SearchBar(null)

        Row(modifier = Modifier.fillMaxSize()) {
            // Left-hand category column
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(80.dp)
                    .background(hexColorWithAlpha("", 1f)),
                state = listState
            ) {
                CategoryListLambda(viewModel, 2).invoke(this)
            }
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .background(Color.White)
            ) {
                // The sub-category chips (app/home2/CategoryList.kt).
                CategoryList(viewModel)
                // The indicator follows the view model's isRefreshing, so it stays visible for as
                // long as that value stays true after refresh is called.
                PullToRefreshBox(
                    isRefreshing = viewModel.isRefreshing.value,
                    onRefresh = { viewModel.refresh() },
                    modifier = Modifier.fillMaxSize(),
                ) {
                    // This list holds productListState, so the pull-up effect reads this list's
                    // layout.
                    RefreshList(modifier = Modifier.fillMaxSize(), state = productListState) {
                        CategoryListLambda(viewModel, 3).invoke(this)
                    }
                }
            }
        }
    }
}
