@file:JvmName("MallCouponScreen")

package app.coupon2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors
import com.valdevel.feature.Mall.MallMine.ViewModel.MallCouponVM

// Coupon list for the given tab; loads the list once and shows it in a lazy column.
@Composable
fun Content2(i: Int, viewModel: MallCouponVM = hiltViewModel()) {
    // (ProductCouponLoader variant 0) the product coupons of this tab
    LaunchedEffect(i) {
        viewModel.getProductCoupon(i)
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(HexColors.hexColorWithAlpha("", 1.0f)).padding(horizontal = 15.dp)
    ) {
        CouponListContent(i, viewModel, 0).invoke(this)
    }
}
