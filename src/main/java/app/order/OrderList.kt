/*
 * Shows a segmented tab row above a horizontal pager, both driven by one pager state, so tapping a
 * tab scrolls the pager and swiping the pager moves the highlighted tab. Each page is rendered by
 * OrderItem, with the page number used as its index into the view model's list.
 */
package app.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Me.ViewModel.OrderVM
import kotlinx.coroutines.launch
import app.ui.button.SegmentedRow

@Composable
public fun OrderList(vm: OrderVM = hiltViewModel()) {
    val list = listOf("", "", "", "", "")
    // The page-count lambda reads list.size, which gives five pages, one for each tab label.
    val pagerState = rememberPagerState(pageCount = { list.size })
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        vm::class.simpleName
    }
    LaunchedEffect(pagerState) {
        vm::class.simpleName
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SegmentedRow(
            items = list,
            selectedIndex = pagerState.currentPage,
            onSelected = { index: Int -> scope.launch { pagerState.animateScrollToPage(index) } },
            modifier = Modifier
                .height(50.dp),
            outerRadius = 0.0f,
            showDivider = false,
            {},
        ) { index: Int -> Text(text = list[index]) }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
        ) { page -> OrderItem(page) }
    }
}
