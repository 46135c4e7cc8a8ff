package mall.product

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.mall.category.MallCategoryScreen
import app.mall.order.CartSection
import app.mall.ui2.MallMineScreen
import app.tabbar.SkipEventCollector
import app.tabbar.TabBarClickAction
import app.tabbar.TabBarTitleContent
import com.valdevel.feature.Mall.MallVM
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.Skip
import mall.home.ui.MallHomeContent
import kotlinx.coroutines.flow.collectLatest

/*
 * The parts of ProductContent that its decompiled form keeps in merged classes (TabPagerContent's
 * mall case, the mall tab bar of TabBarClickAction/TabBarTitleContent, SkipEventCollector kind 1),
 * in Compose's public API.
 */

/** Page [page] of the mall pager: 0 home, 1 mine, 2 cart, 3 categories (TabPagerContent's mall case). */
@Composable
fun MallTabPage(page: Int, currentTab: Int) {
    when (page) {
        0 -> MallHomeContent(currentTab == 0)
        1 -> MallMineScreen(currentTab == 1)
        2 -> CartSection.CartContent(currentTab == 2)
        3 -> MallCategoryScreen(currentTab == 3)
        else -> {}
    }
}

/** The mall tab bar: one item per MallVM.list entry, its title and TabBarClickAction's mall case. */
@Composable
fun ProductScreenBody(vm: MallVM, context: Context, pagerState: PagerState) {
    Row(modifier = Modifier.fillMaxWidth()) {
        vm.list.forEachIndexed { index, model ->
            val onClick = remember(context, model, index) { TabBarClickAction(context, model, index, 1) }
            NavigationBarItem(
                selected = pagerState.currentPage == index,
                onClick = { onClick.invoke() },
                icon = {
                    val icon = if (pagerState.currentPage == index) model.selectedIcon else model.normalIcon
                    Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(25.dp))
                },
                label = { TabBarTitleContent(model, 1) },
                colors = NavigationBarItemDefaults.colors(indicatorColor = Color.Transparent),
            )
        }
    }
}

/** Scrolls the mall pager on each ToMallMainTabEvent sent through BannerActionHandler (SkipEventCollector 1). */
suspend fun collectMallTabEvents(pagerState: PagerState) {
    val collector = SkipEventCollector(1, pagerState)
    BannerActionHandler.events.collectLatest { event ->
        if (event is Skip.SkipEvent) collector(event)
    }
}
