@file:JvmName("MallHomeScreenHost")

package mall.home.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.home2.ProductItem
import app.mall.ui.BlockSection
import app.mall.ui.MallBanner
import app.mall.ui.MallCategoryList
import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM
import pullrefresh.slot

/**
 * Lays out the mall home scaffold with pull-to-refresh state and an item width derived from
 * the screen width.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MallHomeContent(visible: Boolean, mallHomeVM: MallHomeVM = hiltViewModel()) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    // A 360 dp screen gives (360 - 28) / 2 = 166 dp per item.
    val itemWidth = remember(screenWidth) { ((screenWidth - 28) / 2).dp }
    val gridState = rememberLazyStaggeredGridState()
    // Pull-up: the last product shown loads the next page (MallHomeAction 1).
    LaunchedEffect(gridState) {
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }.collect { last ->
            if (last != null && last >= gridState.layoutInfo.totalItemsCount - 1 && mallHomeVM.productList.isNotEmpty()
                && mallHomeVM.hasMoreData && !mallHomeVM.isLoading && !mallHomeVM.isRefreshing) {
                MallHomeAction(mallHomeVM, 1).invoke()
            }
        }
    }
    Scaffold { padding ->
        // Refresh state follows the view model's refreshing flag; a pull reloads config and products.
        PullToRefreshBox(
            isRefreshing = mallHomeVM.isRefreshing,
            onRefresh = { MallHomeAction(mallHomeVM, 0).invoke() },
            modifier = Modifier.fillMaxSize().padding(top = padding.calculateTopPadding()),
        ) {
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(2),
                state = gridState,
                modifier = Modifier.fillMaxSize(),
            ) {
                // The config banner (ComposeContentLambda 16).
                item(span = StaggeredGridItemSpan.FullLine) { MallBanner(mallHomeVM) }
                // The venue banner, the activity block and the coupon-activity block, one cell each
                // (s_2 case 1), once the activity config has come.
                if (mallHomeVM.blockList2 != null || mallHomeVM.blockList3.isNotEmpty()) {
                    items(3) { position -> BlockSection(position, mallHomeVM) }
                }
                // The block activity's blocks and the N-get-1 blocks, each a BlockHeader (MallBlockItem 0 and 1).
                for ((kind, blocks) in listOf(mallHomeVM.blockList1, mallHomeVM.blockList).withIndex()) {
                    items(blocks.size, span = { StaggeredGridItemSpan.FullLine }, itemContent = composableLambdaInstance(-703845804 - kind, true,
                        MallBlockItem(mallHomeVM, kind)).slot())
                }
                // The category grid (MallCategoryList, its cells MallPageItemView).
                item(span = StaggeredGridItemSpan.FullLine) { MallCategoryList(mallHomeVM) }
                // The product feed. (The decompiled grid cell, ProductItem(product, cellSpace) over
                // ProductCellContent, is not in the build yet: the category list's row stands in.)
                items(mallHomeVM.productList, span = { StaggeredGridItemSpan.FullLine }) { ProductItem(it) }
            }
        }
    }
}
