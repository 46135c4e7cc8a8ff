/*
 * Feeds NewsVM's list and flags into one pull-to-refresh list. The refresh gesture and an
 * end-of-list check each dispatch a NewsPullAction. hasMoreData, isLoading and isRefreshing gate
 * the load-more, so it does not start during a refresh or while another page loads.
 */
@file:JvmName("NewsScreenKt")

package app.home3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.home.ui.ModelContent
import app.theme.HexColors
import com.valdevel.feature.Home.ViewModel.NewsVM
import com.valdevel.model.HomeModel.HomeModel.NewModel

/**
 * The news page, /recycle/news: the news list with pull-to-refresh (NewsPullAction 0) and a
 * load-more at its end (NewsPullAction 1) while there is more; a row opens the news page.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewsScreen(viewModel: NewsVM = hiltViewModel()) {
    val viewModel3 = viewModel
    val list2: List<NewModel> = viewModel3.newsList.value
    val listState = rememberLazyListState()
    // derivedStateOf recomputes on each layout change but only emits when the boolean flips. The
    // effect below therefore restarts on entering or leaving the end, not on every scroll frame.
    val atEnd by remember(listState) {
        derivedStateOf {
            val info = listState.layoutInfo
            // For 20 rows (indices 0 to 19), the test is true once index 19 is visible. With no
            // items, the count check keeps it false.
            info.totalItemsCount > 0 && (info.visibleItemsInfo.lastOrNull()?.index ?: 0) >= info.totalItemsCount - 1
        }
    }
    // The effect restarts only when atEnd changes, so no further page is requested while it stays
    // true.
    LaunchedEffect(atEnd) {
        if (atEnd && viewModel3.hasMoreData.value && !viewModel3.isLoading.value && !viewModel3.isRefreshing.value) {
            NewsPullAction(viewModel3, 1).invoke()
        }
    }
    Scaffold(containerColor = HexColors.hexColorWithAlpha("", 1.0f)) { padding ->
        PullToRefreshBox(
            isRefreshing = viewModel3.isRefreshing.value,
            onRefresh = { NewsPullAction(viewModel3, 0).invoke() },
            modifier = Modifier.fillMaxSize().padding(padding),
        ) {
            // listState is shared with the atEnd check, so this column's layout, including any
            // footer item, is what the end test measures.
            LazyColumn(
                state = listState,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Items are unkeyed, so rows are identified by position.
                items(list2) { model -> ModelContent(model) }
                // The footer is added only when hasMoreData holds false.
                if (!viewModel3.hasMoreData.value) {
                    item {
                        Box(Modifier.fillMaxWidth().padding(10.dp), contentAlignment = Alignment.Center) { Text("") }
                    }
                }
            }
        }
    }
}
