@file:JvmName("RecommendScrollableTabsKt")

package app.mall2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.mall.category.RecommendTabItem
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM

/**
 * Horizontally scrollable tab row. It shares one list state between the scroll effects and the
 * row, so both work on the same scroll position.
 */
@Composable
fun RecommendScrollableTabs(function1: (Int) -> Unit, modifier: Modifier, recommendVM: RecommendVM = hiltViewModel()) {
    val density = LocalDensity.current
    // The screen width in dp feeds the centering offset that the scroll logic uses.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
    // The coroutine scope is created on the first composition only, and later passes reuse
    // it.
    val coroutineScope = rememberCoroutineScope()
    val rememberListState = rememberLazyListState()
    // The effect is rebuilt when the width, density, list state or view model instance
    // changes.
    // Header events (a tab tap, the block list reaching a block) select that tab and scroll the row to it.
    LaunchedEffect(screenWidthDp, density, rememberListState, recommendVM) {
        recommendVM.topHeaderEvent.collect(SelectedIndexScroller(recommendVM, screenWidthDp, density, rememberListState))
    }
    // The same 10 is used for the gap between tabs and for the horizontal padding.
    val spacing = 10.dp
    LazyRow(
        modifier.fillMaxWidth().background(Color.White).height(40.dp).padding(horizontal = spacing),
        state = rememberListState,
        horizontalArrangement = Arrangement.spacedBy(spacing)
    ) {
        // The item builder captures every value
        // listed here, so a change to any one of them replaces it.
        recommendVM.recommendResult?.getTitles()?.forEachIndexed { index, title ->
            item { RecommendTabItem(recommendVM, index, function1, coroutineScope, screenWidthDp, density, rememberListState, title) }
        }
    }
}
