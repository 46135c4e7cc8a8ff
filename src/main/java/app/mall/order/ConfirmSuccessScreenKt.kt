/*
 * Shows the page after an order is paid. An effect asks the view model to load data for the given
 * sale order id, and a scaffold with a labeled top bar shows a lazy list whose items
 * OrderSuccessLambda case 0 builds from the view model's state.
 */
@file:JvmName("ConfirmSuccessScreenKt")

package app.mall.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.RouteNavigator
import app.theme.HexColors
import app.ui.drawLabeled
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmSuccessVM

/**
 * The paid sale order saleOrderId: the head, the order's pickup site (which can still be changed)
 * and the promotion images. Back leads home.
 */
@Composable
fun ConfirmSuccessScreen(saleOrderId: Int?, confirmVm: ConfirmSuccessVM = hiltViewModel()) {
    // Keyed on both the id and the view model, so a new id or a new instance loads again. A null
    // id is passed on as it is.
    LaunchedEffect(saleOrderId, confirmVm) { confirmVm.loadOrderSuccessLuckNumber(saleOrderId) }
    // The top bar's tap calls RouteNavigator.backToHome, not a plain back step.
    Scaffold(topBar = { drawLabeled("", onClick = { RouteNavigator.backToHome() }) }) { paddingValues ->
        LazyColumn(
            Modifier.fillMaxSize().padding(paddingValues).background(HexColors.hexColorWithAlpha("", 1.0f))
                .padding(horizontal = 12.dp)
        ) { OrderSuccessLambda(0, confirmVm).invoke(this) }
    }
}
