/*
 * Shows the coupon page as a tab row over a horizontal pager. Both are driven by one pager state,
 * so a tab tap scrolls the pager and the selected tab follows the pager's current page.
 * getPlatformCoupon runs once on entry. Each page passes its index and the same view model to
 * Content2, so all pages read one shared state, and the title bar's back action pops the
 * navigation stack.
 */
@file:JvmName("MallCouponScreenKt")

package app.mall.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.coupon2.Content2
import app.navigation.RouteNavigator
import app.ui.common.TitleBar
import com.valdevel.feature.Mall.MallMine.ViewModel.MallCouponVM
import kotlinx.coroutines.launch

/**
 * My coupons (/mall/coupon): three tabs (unused, used, expired), each page the platform and
 * product coupons of that status (Content2).
 */
@Composable
fun MallCouponContent(mallCouponVM: MallCouponVM = hiltViewModel()) {
    // This list only fixes the tab count: its three entries give three tabs and three pages,
    // because the pager's count lambda reads its size.
    val listListOf = listOf("", "", "")
    val pagerState = rememberPagerState { listListOf.size }
    // Tab taps animate the pager in this scope, which is cancelled when the screen leaves
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // (PendingWork case 8) the platform coupons
    LaunchedEffect(Unit) {
        // Because the effect is keyed on Unit, this fetch runs on first entry only, not on each
        // recomposition.
        mallCouponVM.getPlatformCoupon()
    }
    Scaffold(topBar = { TitleBar("") { RouteNavigator.popBackStack() } }) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            TabRow(selectedTabIndex = pagerState.currentPage) {
                listListOf.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(title) },
                    )
                }
            }
            HorizontalPager(state = pagerState) { page ->
                Content2(page, mallCouponVM)
            }
        }
    }
}
