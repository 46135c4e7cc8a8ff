package app.mall.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.cart.CartBody
import app.cart.CartBottomBar
import app.cart.CartHeader
import app.cart.MallEmptyCart
import app.cart.confirm.ConfirmAddressSection
import app.cart.confirm.ConfirmBottomBar
import app.cart.confirm.renderSummary
import app.coupon3.UnavailableCouponText
import app.dialer.OrderActions
import app.dialer.OrderButtons
import app.dialer.OrderCard
import app.dialer.OrderPage
import app.feature.mall.UnpayOrderContent
import app.home2.ProductItem
import app.feature.mall.UnpayOrderScreen
import app.feature.mall.UnpayOrderScreenKt2
import app.mall.nav.ConfirmSuccessScreen
import app.mall.nav.ErrorState
import app.mall.refund.OrderStatusContent
import app.mall.site.SiteInfo
import app.mall.site.SiteInfoPanel
import app.mall.site.SiteSkeleton
import app.navigation.SplashRoutes
import app.theme.HexColors
import app.ui.drawLabeled
import com.valdevel.feature.Mall.MallCart.ViewModel.CartVM
import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM
import com.valdevel.feature.Mall.MallVM
import com.valdevel.feature.Mall.MallCart.ViewModel.MeditSiteVM

/**
 * The cart-area screens that had no file of their own (the order detail, the site change page) and
 * the composable slots the area's screens and list builders share: the title and bottom bars of
 * the Scaffolds (app/mall/order/ComposeScreenLambdas.kt cases 3 to 9) and the fixed list items
 * (app/mall/order/SlotContent.java cases 0 to 17).
 */
object CartSection {
    // Scaffold bars.
    @JvmField val confirmTopBar: @Composable () -> Unit = { drawLabeled("") }
    @JvmField val confirmBottomBar: @Composable () -> Unit = { ConfirmBottomBar() }
    @JvmField val topBar: @Composable () -> Unit = { drawLabeled("") }
    @JvmField val bottomBar: @Composable () -> Unit = { UnpayOrderScreen() }
    @JvmField val result: @Composable () -> Unit = { drawLabeled("") }
    @JvmField val label: @Composable () -> Unit = {}
    @JvmField val content: @Composable () -> Unit = { drawLabeled("") }

    // Fixed list items.
    /** The order's pickup site on the confirm page. */
    @JvmField val headerItem: @Composable LazyItemScope.() -> Unit = { ConfirmAddressSection() }
    /** The price summary and coupon row on the confirm page. */
    @JvmField val footerItem: @Composable LazyItemScope.() -> Unit = { renderSummary() }
    /** The unpaid order's site card. */
    @JvmField val unpayHeader: @Composable LazyItemScope.() -> Unit = { UnpayOrderScreenKt2.UnpayOrderScreen() }
    /** The unpaid order's price rows. */
    @JvmField val unpayFooter: @Composable LazyItemScope.() -> Unit = { UnpayOrderContent() }
    /** The head of the success page. */
    @JvmField val factory: @Composable LazyItemScope.() -> Unit = { ErrorState() }
    /** The paid order's pickup site, with its change button. */
    @JvmField val response: @Composable LazyItemScope.() -> Unit = { ConfirmSuccessScreen() }
    /** The heading above the coupons that cannot be used. */
    @JvmField val invalidHeader: @Composable LazyItemScope.() -> Unit = { UnavailableCouponText.showUnavailableCoupon() }

    /**
     * The mall screen's cart tab: the cart's groups with their products, or the empty cart, then
     * the "guess you like" products; the bottom bar holds select-all, the totals and checkout.
     * Becoming visible reloads the cart (and the product pages the first time); the mall's spec
     * sheet and cart refreshes reach the cart through MallVM's events.
     */
    @JvmStatic
    @Composable
    fun CartContent(visible: Boolean, cartVM: CartVM = hiltViewModel(), mallVM: MallVM = hiltViewModel()) {
        // app/mall/ui2/VmLoadAction.kt case 1 (a merged loader of other areas' tabs).
        LaunchedEffect(visible) {
            if (visible) {
                cartVM.loadCartList()
                // Product list is only loaded the first time
                if (!cartVM.isInitialLoad) {
                    cartVM.loadProductList()
                    cartVM.isInitialLoad = true
                }
            }
        }
        LaunchedEffect(mallVM, cartVM) { CartEventCollector(0, mallVM, cartVM).invoke() }
        LaunchedEffect(mallVM, cartVM) { CartEventCollector(1, mallVM, cartVM).invoke() }
        Scaffold(bottomBar = { CartBottomBar(cartVM) }) { paddingValues ->
            val groups = cartVM.cartListResult?.productCouponCartList.orEmpty()
            LazyVerticalStaggeredGrid(
                columns = StaggeredGridCells.Fixed(2),
                modifier = Modifier.fillMaxSize().padding(paddingValues).background(HexColors.hexColorWithAlpha("", 1.0f))
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalItemSpacing = 10.dp,
            ) {
                item(span = StaggeredGridItemSpan.FullLine) { CartHeader.render(cartVM) }
                if (groups.isEmpty()) {
                    item(span = StaggeredGridItemSpan.FullLine) { MallEmptyCart(mallVM) }
                } else {
                    groups.forEach { group -> item(span = StaggeredGridItemSpan.FullLine) { CartBody.render(group, cartVM) } }
                }
                items(cartVM.productList.size) { index -> ProductItem(cartVM.productList[index], mallVM) }
                if (cartVM.hasMoreData.value) {
                    item(span = StaggeredGridItemSpan.FullLine) {
                        // Reaching the end of the list asks for the next page.
                        LaunchedEffect(cartVM.productList.size) { CartActionLambda(cartVM, 1).invoke() }
                    }
                }
            }
        }
    }

    /**
     * The vendor order's detail page: status, pickup site, products and the order's facts, with
     * the status's buttons (receipt, refund, service, tracking) at the bottom, and the refund sheet.
     */
    @JvmStatic
    @Composable
    fun VenderSaleOrderSection(venderSaleOrderId: Int?, vm: MallOrderVM = hiltViewModel()) {
        LaunchedEffect(venderSaleOrderId) { venderSaleOrderId?.let { vm.loadOrderDetail(it) } }
        Scaffold(topBar = { drawLabeled("") }, bottomBar = { OrderButtons(vm) }) { paddingValues ->
            MallOrderContent(venderSaleOrderId, vm, Modifier.padding(paddingValues))
        }
        // The refund's product choice, while the refund check found several products.
        vm.OrderStatusContent(0)
    }

    /** The detail page's list: the status head, the site card, the products and the order's facts. */
    @JvmStatic
    @Composable
    fun MallOrderContent(venderSaleOrderId: Int?, vm: MallOrderVM, modifier: Modifier = Modifier) {
        LazyColumn(modifier.fillMaxSize().background(HexColors.hexColorWithAlpha("", 1.0f))) {
            item { OrderActions(vm) }
            item { OrderCard(vm) }
            item { OrderPage(vm) }
            item { app.dialer.MallOrderContent(vm) }
        }
    }

    /**
     * Changing the pickup site of sale order saleOrderId: the current site is loaded; the new one
     * comes back from the site list under "siteModel"; submit sends it.
     */
    @JvmStatic
    @Composable
    fun SaleOrderSection(saleOrderId: Int?, vm: MeditSiteVM = hiltViewModel()) {
        val onSite = remember(vm) { MeditSiteListAction(vm, 1) }
        SplashRoutes.registerSplashRoutes(arrayOf<Pair<*, *>>("siteModel" to onSite), null, currentComposer, 0)
        LaunchedEffect(saleOrderId) { SiteOrderLambda(1, vm, saleOrderId).invoke() }
        Scaffold(topBar = { drawLabeled("") }) { paddingValues ->
            MeditSiteContent(saleOrderId, vm, Modifier.padding(paddingValues))
        }
    }

    /** The site change page's body: the current site, the new site and the submit bar. */
    @JvmStatic
    @Composable
    fun MeditSiteContent(siteId: Int?, vm: MeditSiteVM, modifier: Modifier = Modifier) {
        Box(modifier.fillMaxSize().padding(horizontal = 12.dp)) {
            LazyColumn {
                item { SiteInfo(vm) }
                item { SiteInfoPanel.SiteInfo(vm) }
            }
            Box(Modifier.align(Alignment.BottomCenter)) { SiteSkeleton(vm) }
        }
    }
}
