package app.mall.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.SplashRoutes
import app.theme.HexColors
import com.valdevel.feature.Mall.MallCart.ViewModel.UnpayVM

object UnpayCartScreen {
    /**
     * The unpaid sale order num: its site card, vendor orders and prices, with the pay bar. A site
     * change handed back under "editSite" reloads the order; the Alipay order string the pay
     * step emits starts Alipay, whose answer opens the success or fail page.
     */
    @JvmStatic
    @Composable
    fun Content(num: Int?, unpayVM: UnpayVM = hiltViewModel()) {
        val context = LocalContext.current
        val onEditSite = remember(num, unpayVM) { UnpayCallback(num, unpayVM, 0) }
        SplashRoutes.registerSplashRoutes(arrayOf<Pair<*, *>>("editSite" to onEditSite), null, currentComposer, 0)
        LaunchedEffect(Unit) { if (num != null) unpayVM.loadUnpayOrderDetail(num) }
        LaunchedEffect(Unit) { unpayVM.aliPayEvent.collect(OrderResultCollector(context, 2)) }
        Scaffold(topBar = CartSection.topBar, bottomBar = CartSection.bottomBar) { paddingValues ->
            LazyColumn(
                Modifier.fillMaxSize().padding(paddingValues).background(HexColors.hexColorWithAlpha("", 1.0f))
                    .padding(horizontal = 12.dp, vertical = 6.dp)
            ) { UnpayOrderListAction(unpayVM, 0).invoke(this) }
        }
    }
}
