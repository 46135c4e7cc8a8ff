/*
 * Shows a list of coupon tip models as a segmented row above a horizontal pager, with one pager
 * state driving both. Tapping a segment starts an animated scroll to that page. The row's selected
 * index and its scroller both read the pager's current page, so swiping the pager also moves the
 * selection.
 */
package app.coupon

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.valdevel.model.MallHome.CouponTipListModel
import app.ui.button.SegmentedRow
import kotlinx.coroutines.launch
import app.mall.ui.HomeBlockContent
import mall.home.ui.HomeBlockScroller

@Composable
fun renderTipList(list : List<CouponTipListModel>){
    // The page count lambda reads list.size, so the pager has one page per model, and an empty
    // list gives zero pages.
    val viewPagerState = rememberPagerState{list.size}
    val scope = rememberCoroutineScope()
    val newList by  remember(list) { derivedStateOf { list } }
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {

        SegmentedRow(
            data = newList,
            selectedIndex = viewPagerState.currentPage,
            onSelectedIndexChanged = { index ->
                scope.launch {
                    // animateScrollToPage suspends, so it runs in the composition-scoped
                    // coroutine. The selected segment changes only once currentPage updates.
                    viewPagerState.animateScrollToPage(index)
                }
            },
            modifier = Modifier.height(30.dp).background(Color.White, RoundedCornerShape(10)),
        ) {
            HomeBlockScroller(newList, index = viewPagerState.currentPage)
        }

        HorizontalPager(
            state = viewPagerState,
            modifier = Modifier.fillMaxSize()

        ) { page ->
            HomeBlockContent(list, 2).invoke(this, page, currentComposer, 0)

        }
    }
}
