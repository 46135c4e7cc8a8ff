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
import app.mall.widgets.CategoryFilterBar
import app.home2.SearchBar
import app.theme.HexColors.hexColorWithAlpha
import app.ui.common.TitleBar
import app.ui.refresh.RefreshStyle
import app.ui.refresh.layout.RefreshLayout
import app.ui.refresh.rememberRefreshLayoutState
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryVM
import com.valdevel.feature.Mall.MallVM

@Composable
fun MallCategoryScreen(
    isFirstLoad: Boolean,
    viewModel: CategoryVM = hiltViewModel()
) {
    val activityViewModel = hiltViewModel<MallVM>()

    val refreshState = rememberRefreshLayoutState(viewModel.isRefreshing.value, viewModel.isLoading.value)
    val listState = rememberLazyListState()

    val density = LocalDensity.current
    val screenHeightDp = LocalConfiguration.current.screenHeightDp.toFloat()

    LaunchedEffect(isFirstLoad) {
        viewModel.load(isFirstLoad)
    }

    LaunchedEffect(Unit) {
        viewModel.updateLayout(screenHeightDp, density, listState)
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
            }
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .background(Color.White)
            ) {
                CategoryFilterBar(null)
                RefreshLayout(
                    state = refreshState,
                    onRefresh = { viewModel.refresh() },
                    onLoadMore = { viewModel.loadMore() },
                    modifier = Modifier.fillMaxSize(),
                    headerStyle = RefreshStyle.Translate,
                    footerStyle = RefreshStyle.Translate,
                    hasMoreData = viewModel.hasMoreData.value,
                    header = {},
                    footer = {}
                ) {
                }
            }
        }
    }
}
