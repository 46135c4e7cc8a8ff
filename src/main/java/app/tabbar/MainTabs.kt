package app.tabbar

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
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
import app.feedback.ui.MineScreen
import app.home3.HomeScreen
import com.valdevel.feature.Main.MainVM
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.Skip
import kotlinx.coroutines.flow.collectLatest

/*
 * The parts of MainContent that its decompiled form keeps in merged classes (TabPagerContent case 0,
 * mall/detail/ComposeLambda case 2, app/carbon/ComposeScreenContent case 4, PagerTaskLambda case 4),
 * in Compose's public API.
 */

/** Page [page] of the main pager: 0 the home tab, 1 the mine tab (TabPagerContent case 0). */
@Composable
fun MainTabPage(page: Int, currentTab: Int) {
    if (page == 0) {
        HomeScreen(currentTab == 0)
    } else {
        MineScreen(currentTab == 1, null)
    }
}

/** One tab bar item per MainVM.list entry: its icon, title and TabBarClickAction. */
@Composable
fun RowScope.MainTabItems(vm: MainVM, context: Context, currentTab: Int) {
    vm.list.forEachIndexed { index, model ->
        val onClick = remember(context, model, index) { TabBarClickAction(context, model, index, 0) }
        NavigationBarItem(
            selected = false,
            onClick = { onClick.invoke() },
            icon = {
                // The selected icon belongs to the page shown: tab 0 is page 0, tab 2 is page 1.
                val icon = if (index != 1 && currentTab == index / 2) model.selectedIcon else model.normalIcon
                Image(painterResource(icon), contentDescription = null, modifier = Modifier.size(25.dp))
            },
            label = { TabBarTitleContent(model, 0) },
            colors = NavigationBarItemDefaults.colors(indicatorColor = Color.Transparent),
        )
    }
}

/** Scrolls the pager on each ToMainTabEvent sent through BannerActionHandler (SkipEventCollector 0). */
suspend fun collectTabEvents(pagerState: PagerState) {
    val collector = SkipEventCollector(0, pagerState)
    BannerActionHandler.events.collectLatest { event ->
        if (event is Skip.SkipEvent) collector(event)
    }
}
