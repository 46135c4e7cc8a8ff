package app.home3

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.lambdas.ActionLambda
import app.compose.lambdas.HomeFooter
import app.compose.lambdas.HomeRecycleInfo
import app.compose.lambdas.NoticePopup
import app.compose.lambdas.PopupClickAction
import app.home.ui.ModelContent
import app.compose.lambdas.HomeRegionAction
import app.navigation.RouteNavigator
import app.theme.HexColors
import coil3.compose.AsyncImage
import com.valdevel.R
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.feature.Home.ViewModel.Varydata
import com.valdevel.model.GardaLiaModel.CustomOrderType
import com.valdevel.model.HomeModel.HomeModel.ResourceListModel
import com.valdevel.util.BannerActionHandler

/*
 * The home tab's parts that HomeScreen names and no file of the tree defines under a usable name,
 * written from HomeScreen's calls in Compose's public API. Texts are blank as everywhere in this build.
 */

/**
 * The home tab's scrolling content: banner, navigation grid, the unfinished order, the news block
 * and the two-column product list; the list's end asks the view model for the next page.
 */
@Composable
fun ContentTint(cellWidth: Dp, gridState: LazyStaggeredGridState, vm: HomeVM) {
    val config = vm.homeConfig.value
    val atEnd by remember(gridState) {
        derivedStateOf {
            val info = gridState.layoutInfo
            info.totalItemsCount > 0 && (info.visibleItemsInfo.lastOrNull()?.index ?: 0) >= info.totalItemsCount - 1
        }
    }
    // Only the user's scroll to the end loads more (as the first commit's pull-up footer), not a
    // first page that happens to end on screen.
    LaunchedEffect(atEnd) {
        if (atEnd && gridState.lastScrolledForward && vm.hasMoreData.value && !vm.isLoading.value && vm.productList.isNotEmpty()) vm.loadMore()
    }
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Adaptive(cellWidth),
        state = gridState,
        modifier = Modifier.fillMaxSize().padding(horizontal = 10.dp),
        verticalItemSpacing = 8.dp,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The top notice (NoticePopup with isBanner false), the banner and the notice below it.
        if (config?.showNotice == true) {
            item(span = StaggeredGridItemSpan.FullLine) { NoticePopup(vm, false) }
        }
        if (config?.showBanner == true) {
            items(config.banner?.resourceList.orEmpty(), span = { StaggeredGridItemSpan.FullLine }) { item ->
                ResourceImage(item, Modifier.fillMaxWidth())
            }
        }
        if (config?.showBannerNotice == true) {
            item(span = StaggeredGridItemSpan.FullLine) { NoticePopup(vm) }
        }
        if (config?.showNavigationList == true) {
            item(span = StaggeredGridItemSpan.FullLine) {
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    config.navigationList?.resourceList.orEmpty().forEach { item ->
                        ResourceImage(item, Modifier.size(50.dp))
                    }
                }
            }
        }
        // The grade block with its entries to the low-carbon record and the sorting guide.
        if (config?.showLowCarbon == true) {
            item(span = StaggeredGridItemSpan.FullLine) { HomeRecycleInfo(vm) }
        }
        val order = vm.orderEntity
        if (order?.customOrderType == CustomOrderType.waitingGetOrder ||
            order?.customOrderType == CustomOrderType.waitingArrive ||
            order?.customOrderType == CustomOrderType.subscribeOrder
        ) {
            item(span = StaggeredGridItemSpan.FullLine) { HomeFooter(vm) }
        }
        if (config?.showArticle == true) {
            // The news block's title opens the news list (IndexedInvoker case 10).
            item(span = StaggeredGridItemSpan.FullLine) {
                Row(Modifier.fillMaxWidth().clickable { RouteNavigator.navigate("/recycle/news") }.padding(vertical = 5.dp)) {
                    Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                }
            }
            items(vm.newsResult.value?.records.orEmpty(), span = { StaggeredGridItemSpan.FullLine }) { news ->
                ModelContent(news)
            }
        }
        items(vm.productList) { product ->
            val item = product as Varydata
            Column(Modifier.fillMaxWidth()) {
                AsyncImage(model = item.recycleImage, contentDescription = null, modifier = Modifier.fillMaxWidth())
                Text(item.recycleName.orEmpty())
                Text(item.recyclePrice.orEmpty() + "/" + item.recyclePriceUnit.orEmpty())
            }
        }
        if (vm.isLoading.value) {
            item(span = StaggeredGridItemSpan.FullLine) { LoadMoreFooter() }
        }
    }
}

/** A configured resource's image; a click runs its banner action (BannerActionHandler). */
@Composable
private fun ResourceImage(item: ResourceListModel, modifier: Modifier) {
    AsyncImage(
        model = item.imageUrl1 ?: item.imageSrc,
        contentDescription = null,
        modifier = modifier.clickable { item.component?.let { BannerActionHandler.handle(it) } },
    )
}

/** The spinner at the product list's end while the next page loads. */
@Composable
fun LoadMoreFooter() {
    Box(Modifier.fillMaxWidth().padding(10.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(20.dp))
    }
}

/** The call-a-recycler button: the door-to-door call, /recycle/huge (as IndexedInvoker case 11). */
fun openCustomerService(context: Context) {
    RouteNavigator.navigate("/recycle/huge")
}

/** The region offered by the location, with its confirm (HomeRegionAction 0) and close. */
@Composable
fun RegionPopup(vm: HomeVM) {
    val scope = rememberCoroutineScope()
    Row(
        Modifier.fillMaxWidth().padding(10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(vm.popupRegionModel.value?.name.orEmpty(), color = HexColors.hexColorWithAlpha("", 1.0f))
        TextButton(onClick = remember(vm, scope) { HomeRegionAction(vm, scope, 0) }) {
            Text("", color = HexColors.hexColorWithAlpha("", 1.0f))
        }
        Image(
            painter = painterResource(R.drawable.home_region_pop_close),
            contentDescription = null,
            modifier = Modifier.size(10.dp).clickable { vm.showRegionPopup = false },
        )
    }
}

/** No region could be found: a retry (HomeRegionAction 1) and the region choice. */
@Composable
fun RegionNoneView(vm: HomeVM) {
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        TextButton(onClick = remember(vm, scope) { HomeRegionAction(vm, scope, 1) }) { Text("") }
        TextButton(onClick = { RouteNavigator.navigate("/recycle/region/{pageType}", "pageType" to 0) }) { Text("") }
    }
}

/**
 * The hot-activity popup (as ActivityPopupHost): shown only when popActivityView allows it, that is
 * once per its days; its image runs the banner action; closing records the day.
 */
@Composable
fun ActivityPopup(visible: Boolean, item: ResourceListModel?, onDismiss: () -> Unit, homeVM: HomeVM = hiltViewModel()) {
    if (!visible || item == null) return
    // Asked each time it is to show (not remembered), so a close recorded today keeps it away.
    if (!homeVM.popActivityView(item)) return
    val context = LocalContext.current
    Dialog(onDismissRequest = onDismiss) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The image: UMeng's popup_click, then the banner action and the close (PopupClickAction 0).
            AsyncImage(
                model = item.popImageUrl,
                contentDescription = null,
                modifier = Modifier.clickable { PopupClickAction(context, item, onDismiss, 0).invoke() },
            )
            // The close: the day recorded, the popup closed, UMeng's popup_click (ActionLambda 0).
            Image(
                painter = painterResource(R.drawable.home_region_pop_close),
                contentDescription = null,
                modifier = Modifier.padding(10.dp).size(25.dp).clickable(onClick = ActionLambda(0, item, homeVM, onDismiss, context)),
            )
            // The choice to keep it away for 7 days (selectedHotCloseBtn, which the close records).
            Row(Modifier.clickable { homeVM.selectedHotCloseBtn = !homeVM.selectedHotCloseBtn }, verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(if (homeVM.selectedHotCloseBtn) R.drawable.icon_shop_selected else R.drawable.icon_shop_unselected),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp),
                )
                Text("", Modifier.padding(start = 5.dp), color = Color.White, fontSize = 12.sp)
            }
        }
    }
}

/** The location rationale: confirm opens the settings, cancel closes it. */
@Composable
fun ConfirmDialog(visible: Boolean, onConfirm: () -> Unit, onCancel: () -> Unit) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = { TextButton(onClick = onConfirm) { Text("") } },
        dismissButton = { TextButton(onClick = onCancel) { Text("") } },
        text = { Text("") },
    )
}
