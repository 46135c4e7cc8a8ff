@file:JvmName("MallDetailKt")

package mall.home.ui

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.hilt.navigation.compose.hiltViewModel
import app.coupon2.CouponItem
import app.home2.ProductItem
import app.ui.pager
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.model.MallHome.GoToGoodDetailType
import com.valdevel.util.ImageShareHelper
import com.valdevel.util.MmkvStore
import mall.detail.FaIdeaOverTopBar
import mall.detail.HtmlContent
import mall.detail.MallDetailBottomBar
import mall.detail.MallDetailContent
import mall.detail.MallDetailScreen
import mall.detail.MallRichRegionCard
import mall.detail.ProductSpecSheet
import mall.detail.MallDetailDeliveryRow
import mall.detail.renderProductSpecs
import mall.detail.renderServiceDesc

/**
 * Product detail screen (/mall/product/detail/{productId}): the top bar, the product's sections
 * (price and title, coupons, specs, service, venue card, description) and the "more products"
 * list, the bottom bar, and the coupon sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MallDetailScreen(productId: Int?, viewModel: MallDetailVM = hiltViewModel()) {
    // Keyed on Unit, so the effect runs once per entry (BackgroundTaskLambda case 2).
    LaunchedEffect(Unit) {
        viewModel.isInitialLoad.value = true
        val str = MmkvStore.getString("GoToGoodDetailType")
        // An empty stored string leaves goToGoodDetailType unchanged, and an unknown value
        // falls back to MallHome.
        if (str.isNotEmpty()) {
            viewModel.goToGoodDetailType =
                GoToGoodDetailType.entries
                    .find { it.value == str } ?: GoToGoodDetailType.MallHome
            // The key is removed after one read, so the type applies to a single opening
            // only.
            MmkvStore.kv.removeValueForKey("GoToGoodDetailType")
        }
        viewModel.loadProductDetail(productId) {}
        viewModel.loadProductList()
    }
    Scaffold(
        topBar = { FaIdeaOverTopBar(viewModel) },
        bottomBar = { MallDetailBottomBar(viewModel) },
    ) { padding ->
        PullToRefreshBox(
            isRefreshing = viewModel.isRefreshing.value,
            onRefresh = { viewModel.loadProductDetail(productId) {} },
            modifier = Modifier.fillMaxSize().padding(padding),
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // The product's images (bannerList, a video as its cover), the header pager of the
                // missing MallDetailBody.
                item {
                    val banners = viewModel.detailProductModel.value?.bannerList.orEmpty()
                    pager(pageCount = banners.size, modifier = Modifier.fillMaxWidth().aspectRatio(1f)) {
                        ImageShareHelper.INSTANCE.NetworkImage(banners.getOrNull(it)?.let { img -> img.coverImgAddress ?: img.imgAddress }, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                    }
                }
                item { MallDetailContent(viewModel) }
                item { MallDetailScreen(viewModel) }
                item { MallDetailDeliveryRow(viewModel) }
                item { renderProductSpecs(viewModel) }
                item { renderServiceDesc(viewModel) }
                if (viewModel.detailProductModel.value?.onlineCountyVenueView != null) {
                    item { MallRichRegionCard(viewModel) }
                }
                item { HtmlContent(viewModel.detailProductModel.value?.productDesc ?: "") }
                items(viewModel.productList) { ProductItem(it) }
            }
        }
    }
    // The spec sheet: its confirm adds the chosen amount of the spec to the cart
    // (MallDetailActionBar(vm, 0)), a pick becomes the page's spec (MallDetailLambda(vm, 1)).
    val sheetAction = remember(viewModel) { MallDetailClickAction(viewModel, 5) }
    ProductSpecSheet(
        viewModel.detailProductModel.value, viewModel.specModel, false, viewModel.showAddCart.value,
        { sheetAction.invoke() }, { viewModel.specModel = it },
        { _, spec, amount -> spec?.productSpecId?.let { viewModel.addCart(amount ?: 1, it) } },
    )
    // The coupon sheet is shown only while showCouponPopup is true.
    if (viewModel.showCouponPopup) {
        val onDismissRequest = remember(viewModel) { MallDetailClickAction(viewModel, 6) }
        ModalBottomSheet(onDismissRequest = { onDismissRequest.invoke() }) {
            LazyColumn {
                // Each coupon's row (mall/home/ui/ScreenLambda.2.kt kind 0): "to use" closes the sheet.
                items(viewModel.productCouponList) { coupon ->
                    val onClick = remember(viewModel) { MallDetailClickAction(viewModel, 4) }
                    CouponItem(0, coupon, false, { onClick.invoke() }, viewModel)
                }
            }
        }
    }
}
