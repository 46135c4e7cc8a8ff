/*
 * Builds the main screen as a two-page horizontal pager above a bottom navigation bar, starting on
 * the page given by index. The current page is derived once as currentTab and shared with both the
 * page content and the tab items. Swiping is disabled, so pages change only through the pager
 * state, which is also handed to collectTabEvents.
 */
package app.tabbar

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Main.MainVM

/**
 * 主界面：底部页签 + 横向分页容器（禁止手势滑动，仅由页签切换）。
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MainContent(index: Int, vm: MainVM = hiltViewModel()) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The page count is fixed at 2, so index is expected to be 0 or 1.
    val pagerState = rememberPagerState(initialPage = index) { 2 }
    val currentTab by remember { derivedStateOf { pagerState.currentPage } }

    // Keyed on Unit, each effect runs once when the screen enters composition; as separate
    // coroutines, a long-running collector below cannot hold up vm.init.
    LaunchedEffect(Unit) {
        vm.init(context)
    }

    LaunchedEffect(Unit) {
        collectTabEvents(pagerState)
    }

    Column(
        modifier = Modifier.fillMaxSize().navigationBarsPadding()
    ) {
        // weight(1f) gives the pager all the height the navigation bar leaves, and with only two
        // pages, keeping one extra page composed keeps both pages alive.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1.0f).fillMaxWidth(),
            beyondViewportPageCount = 1,
            userScrollEnabled = false,
        ) { page ->
            MainTabPage(page = page, currentTab = currentTab)
        }
        NavigationBar(
            containerColor = Color.White,
            tonalElevation = 5.dp,
        ) {
            MainTabItems(vm = vm, context = context, currentTab = currentTab)
        }
    }
}
