package mall.product

import action.CouponTipFetcher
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
import androidx.hilt.navigation.compose.hiltViewModel
import app.tabbar.TabPagerContent
import com.valdevel.feature.Mall.MallVM
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallHome.ProductSpecModel
import app.navigation.SplashRoutes
import mall.detail.ProductSpecSheet
import wallet.ScreenContentLambda
import z0.a1_2

@Composable
fun ProductContent(index:Int,vm: MallVM = hiltViewModel()) {
    val pagerState = rememberPagerState(initialPage = index, pageCount = {
         2
    })
    val currentPage = remember {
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
    val changeIndex = remember(index, scope, pagerState) { CouponTipFetcher(scope, pagerState, index) }
    SplashRoutes.registerSplashRoutes(arrayOf("index" to changeIndex), null)
    Box(modifier = Modifier.fillMaxSize().background(Color.White)){
        Column(modifier = Modifier.statusBarsPadding().fillMaxSize()) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f).fillMaxWidth(),
                beyondViewportPageCount = 3,
                userScrollEnabled = false
            ) { page ->
                TabPagerContent(page, currentPage)
            }
            a1_2.a(null, Color.White, 0L, 5, null) {
                ProductScreenBody(vm, context, pagerState
                )
            }
        }

        val product: MProductModel? = vm.productModel.value
        val spec: ProductSpecModel? =vm.specModel.value
        val editSpec = vm.isEditSpec
        val showAddCart = (vm.showAddCart.value as Boolean)
        val onClose = remember(vm) { { vm.onBack() } }
        val onAddCart = remember(vm) { ScreenContentLambda(vm) }
        ProductSpecSheet(
            product = product,
            spec = spec,
            step = editSpec,
            show = showAddCart,
            onClose = onClose,
            onAddCart = onAddCart
        )
    }
}
