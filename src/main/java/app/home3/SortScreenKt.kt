/*
 * Builds a tab row and a horizontal pager from the same itemList in SortVM's configData, linked by
 * one pager state. A tab tap animates the pager, and the current page picks the selected tab and
 * its icon. Until the config arrives the list is empty, so no tabs show and the pager has no
 * pages.
 */
@file:JvmName("SortScreenKt")

package app.home3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.coupon.ProductBanner
import app.theme.HexColors
import coil3.compose.AsyncImage
import com.valdevel.feature.Home.ViewModel.SortVM
import com.valdevel.model.HomeModel.HomeModel.ItemListModel
import kotlinx.coroutines.launch

/**
 * The sorting guide, /recycle/sort: a pager over the recycle configuration's item list, one tab per
 * kind of waste, each page listing its categories; the configuration loads once when it shows.
 */
@Composable
fun SortScreen(sortVM: SortVM = hiltViewModel()) {
    val sortVM2 = sortVM
    val configData = sortVM2.configData.value
    // A null config and a null item list both become empty, which gives the pager zero pages.
    val itemList: List<ItemListModel> = configData?.itemList ?: emptyList()
    // The page-count lambda is read again as itemList changes, so the pager goes from 0 to the
    // loaded count without a new state.
    val pagerState = rememberPagerState(0) { itemList.size }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on Unit, so the config loads once per entry into composition.
    LaunchedEffect(Unit) {
        sortVM2.loadRecycleConfig()
    }
    Scaffold(containerColor = HexColors.hexColorWithAlpha("", 1.0f)) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            ProductBanner(sortVM2)
            if (itemList.isNotEmpty()) {
                // The isNotEmpty guard keeps the bound at 0 or more, and coerceAtMost keeps the
                // index within the tabs. For example, a current page 3 with only 2 items selects
                // tab 1.
                ScrollableTabRow(selectedTabIndex = pagerState.currentPage.coerceAtMost(itemList.size - 1)) {
                    // Tab taps launch in the remembered scope because animateScrollToPage
                    // suspends.
                    itemList.forEachIndexed { index, item ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } },
                            icon = { AsyncImage(model = if (pagerState.currentPage == index) item.selectedIconPath else item.iconPath, contentDescription = null) },
                            text = { Text(item.itemTypeName.orEmpty()) },
                        )
                    }
                }
            }
            HorizontalPager(state = pagerState, modifier = Modifier.weight(1f).fillMaxWidth()) { page ->
                LazyColumn(Modifier.fillMaxSize().padding(horizontal = 10.dp)) {
                    // page stays within itemList's indices because the page count comes from its
                    // size. A null productList gives an empty page.
                    items(itemList[page].productList.orEmpty()) { product ->
                        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                            Text(product.categoryName.orEmpty(), color = HexColors.hexColorWithAlpha("", 1.0f))
                            product.topImageList.orEmpty().forEach { image ->
                                AsyncImage(model = image, contentDescription = null, modifier = Modifier.fillMaxWidth())
                            }
                            // desc appears only when show is true, while tip appears whenever it
                            // is non-null.
                            if (product.show) Text(product.desc.orEmpty(), color = HexColors.hexColorWithAlpha("", 1.0f))
                            product.tip?.let { Text(it, color = HexColors.hexColorWithAlpha("", 1.0f)) }
                        }
                    }
                }
            }
        }
    }
}
