/*
 * Builds the order screen as a segmented tab row above a horizontal pager, with both sharing one
 * PagerState held in a Ref.ObjectRef. Tapping a tab jumps the pager straight to that page. An
 * effect watches the pager's settled current page and passes each new value to OrderListCollector.
 * Every page in the pager renders the same MallOrderKt content.
 */
package app.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Me.ViewModel.OrderVM
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import app.ui.button.SegmentedRow

@Composable
fun OrderScreen(vm: OrderVM = hiltViewModel()) {
    // The list size sets the page count, so there are four pages indexed 0 to 3.
    val tabs = listOf("全部", "待取件", "运输中", "已完成")
    // A new Ref is made on each recomposition, but rememberPagerState hands back the same state,
    // so the effect key below stays stable.
    val tabState = Ref.ObjectRef<PagerState>()
    tabState.element = rememberPagerState(initialPage = 0, pageCount = { tabs.size })
    val scope = rememberCoroutineScope()
    val orderVm = vm
    // Keyed on the pager state, so the flow restarts only if that state instance changes.
    LaunchedEffect(tabState.element) {
        val flow =
            snapshotFlow { tabState.element.currentPage }
                .distinctUntilChanged()
                .debounce(200)

        flow.collect(
            OrderListCollector(
                orderVm = orderVm,
                tabState = tabState,
            )
        )
    }
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier =
            Modifier
                .fillMaxSize()
                .background(Color.White),
    ) {
        SegmentedRow(
            items = tabs,
            selectedIndex = tabState.element.currentPage,
            onSelect = { index ->
                scope.launch {
                    // Jumps without animation; it needs the remembered scope because onSelect
                    // cannot suspend.
                    tabState.element.scrollToPage(index)
                }
            },
            modifier = Modifier
                .height(50.dp),
        )

        HorizontalPager(
            state = tabState.element,
            modifier = Modifier.fillMaxSize(),
        ) { page ->
            MallOrderKt()
        }
    }
}
