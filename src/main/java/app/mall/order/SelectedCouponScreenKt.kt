/*
 * Lets the user pick a platform coupon. An effect hands the already chosen id to the view model
 * and starts its load. The scaffold then shows either an empty screen or the coupon list that
 * CouponListLambda case 0 builds from the view model's two lists.
 */
@file:JvmName("SelectedCouponScreenKt")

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
import app.coupon3.NoCouponScreen
import app.theme.HexColors
import com.valdevel.feature.Mall.MallCart.ViewModel.MSelectedCouponVM

/**
 * The platform coupons for the order being confirmed, usable ones first; productModelId is the
 * coupon already chosen (-1: none). Picking one hands its id back under "couponId".
 */
@Composable
fun SelectedCouponScreen(productModelId: Int?, selectedCouponVm: MSelectedCouponVM = hiltViewModel()) {
    // Keyed on the id and the view model, so a change to either resets the choice and reloads.
    LaunchedEffect(productModelId, selectedCouponVm) {
        // A null id becomes -1, the no-coupon value. It is set first, so it is in place when
        // needPayInfo runs.
        selectedCouponVm.selectedCouponId = productModelId ?: -1
        selectedCouponVm.needPayInfo()
    }
    Scaffold(topBar = CartSection.result, bottomBar = CartSection.label) { paddingValues ->
        if (selectedCouponVm.validCouponList.isEmpty() && selectedCouponVm.invalidCouponList.isEmpty()) {
            // Shown only when both the valid list and the invalid list are empty. One non-empty
            // list is enough for the list view.
            NoCouponScreen("", Modifier.padding(paddingValues))
        } else {
            LazyColumn(
                Modifier.fillMaxSize().padding(paddingValues).background(HexColors.hexColorWithAlpha("", 1.0f))
                    .padding(horizontal = 12.dp)
            ) { CouponListLambda(0, selectedCouponVm).invoke(this) }
        }
    }
}
