/*
 * Hosts a four-page mall tab pager above a shadowed bottom bar, with a product spec sheet drawn
 * over both. The pager cannot be swiped, so its page changes only through scrollToPage calls, such
 * as the "index" route callback registered here. On entry it loads product detail and starts
 * listening for tab events, while the sheet's visibility, dismissal and add-to-cart action are
 * tied to MallVM.
 */
package mall.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.getValue
import androidx.compose.material3.Surface
import com.valdevel.feature.Mall.MallVM
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallHome.ProductSpecModel
import mall.detail.ProductSpecSheet
import app.navigation.SplashRoutes
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.launch

@Composable
fun ProductContent(index:Int,vm: MallVM = hiltViewModel()) {
    // Pages run 0 to 3 and the pager opens on the page given by index.
    val pagerState = rememberPagerState(initialPage = index, pageCount = {
         4
    })
    // derivedStateOf limits recomposition to actual page changes, and the value tells each
    // MallTabPage which page is showing.
    val currentPage by remember {
        derivedStateOf {
            pagerState.currentPage
        }
    }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
        vm.getProductDetail()
    }
    LaunchedEffect(Unit) {
        pagerState.scrollToPage(pagerState.currentPage)
    }
    // Kept in its own effect so that, if collection keeps running, it does not hold up the other
    // start-up work.
    LaunchedEffect(Unit) {
        collectMallTabEvents(pagerState)
    }
    // A page returning an "index" result switches the tab (CouponTipFetcher, missing from the tree).
    val changeIndex = remember(index, scope, pagerState) { { page: Any? -> scope.launch { pagerState.scrollToPage(page as Int) }; Unit } }
    // The "index" payload must be an Int page from 0 to 3, because changeIndex casts it before
    // scrolling.
    SplashRoutes.registerSplashRoutes(arrayOf<Pair<*, *>>("index" to changeIndex), null, currentComposer, 0)
    Box(modifier = Modifier.fillMaxSize().background(Color.White)){
        Column(modifier = Modifier.statusBarsPadding().fillMaxSize()) {
            // With three pages kept beyond the viewport, all four pages stay composed while one is
            // shown.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f).fillMaxWidth(),
                beyondViewportPageCount = 3,
                userScrollEnabled = false
            ) { page ->
                MallTabPage(page, currentPage)
            }
            Surface(color = Color.White, shadowElevation = 5.dp) {
                ProductScreenBody(vm, context, pagerState
                )
            }
        }

        val product: MProductModel? = vm.productModel.value
        val spec: ProductSpecModel? =vm.specModel.value
        val editSpec = vm.isEditSpec
        val showAddCart = (vm.showAddCart.value as Boolean)
        val onClose = remember(vm) { { vm.onBack() } }
        // The product argument is ignored, and the cart is only updated when the chosen spec has a
        // productSpecId; a null amount becomes 0, so spec id 7 with no amount calls addCart(0, 7).
        val onAddCart = remember(vm) { { _: MProductModel?, chosen: ProductSpecModel?, amount: Int? -> chosen?.productSpecId?.let { vm.addCart(amount ?: 0, it) }; Unit } }
        // Drawn after the Column in the Box, so it layers above the pager and bottom bar.
        ProductSpecSheet(
            productModel = product,
            productSpec = spec,
            visible = editSpec,
            cancelable = showAddCart,
            onDismiss = onClose,
            content = onAddCart
        )
    }
}
