@file:JvmName("ConfirmScreenKt")

package app.mall.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.cart.confirm.RegionBanner
import app.navigation.SplashRoutes
import app.theme.HexColors
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmVM

/**
 * Confirming the selected cart products: the pickup site, the vendor orders with their remarks,
 * the price summary and the submit bar. The site list, the remark page and the coupon page hand
 * their results back under "siteModel", "remark" and "couponId"; the Alipay order string the
 * pay step emits starts Alipay, whose answer opens the success or fail page.
 */
@Composable
fun ConfirmScreen(confirmVM: ConfirmVM = hiltViewModel()) {
    val context = LocalContext.current
    // Each handler is rebuilt only when the view model instance changes.
    val onSite = remember(confirmVM) { ConfirmActionHandler(confirmVM, 0) }
    val onRemark = remember(confirmVM) { ConfirmActionHandler(confirmVM, 1) }
    val onCoupon = remember(confirmVM) { ConfirmActionHandler(confirmVM, 2) }
    SplashRoutes.registerSplashRoutes(
        arrayOf<Pair<*, *>>("siteModel" to onSite, "remark" to onRemark, "couponId" to onCoupon), null, currentComposer, 0
    )
    // The key is the constant Unit, so the collector is started once.
    LaunchedEffect(Unit) { confirmVM.aliPayEvent.collect(OrderResultCollector(context, 3)) }
    Scaffold(topBar = CartSection.confirmTopBar, bottomBar = CartSection.confirmBottomBar) { paddingValues ->
        // The order list, with the default-site popup over it.
        Box(Modifier.fillMaxSize().padding(paddingValues)) {
            LazyColumn(
                Modifier.fillMaxSize().background(HexColors.hexColorWithAlpha("", 1.0f))
                    .padding(horizontal = 12.dp, vertical = 6.dp)
            ) { ConfirmActionHandler(confirmVM, 3).invoke(this) }
            if (confirmVM.showDefaultSitePopup) {
                RegionBanner(Modifier.align(Alignment.BottomCenter), confirmVM)
            }
        }
    }
}
