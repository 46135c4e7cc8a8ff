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

@Composable
fun ProductContent(index:Int,vm: MallVM = hiltViewModel()) {
    val pagerState = rememberPagerState(initialPage = index, pageCount = {
         4
    })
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
    LaunchedEffect(Unit) {
        collectMallTabEvents(pagerState)
    }
    // A page returning an "index" result switches the tab: CouponTipFetcher(scope, pagerState, index)
    // registered with SplashRoutes.registerSplashRoutes, which is not in the build yet.
    Box(modifier = Modifier.fillMaxSize().background(Color.White)){
        Column(modifier = Modifier.statusBarsPadding().fillMaxSize()) {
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

        // The spec sheet, mall/detail/ProductSpecSheetKt.java (decompiled Java calling Compose API
        // that Java can't reach), is not in the build yet.
//PENDING         val product: MProductModel? = vm.productModel.value
//PENDING         val spec: ProductSpecModel? =vm.specModel.value
//PENDING         val editSpec = vm.isEditSpec
//PENDING         val showAddCart = (vm.showAddCart.value as Boolean)
//PENDING         val onClose = remember(vm) { { vm.onBack() } }
//PENDING         val onAddCart = remember(vm) { { amount: Int, specId: Int -> vm.addCart(amount, specId) } }
//PENDING         ProductSpecSheet(
//PENDING             product = product,
//PENDING             spec = spec,
//PENDING             step = editSpec,
//PENDING             show = showAddCart,
//PENDING             onClose = onClose,
//PENDING             onAddCart = onAddCart
//PENDING         )
    }
}
