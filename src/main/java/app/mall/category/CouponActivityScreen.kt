/*
 * Loads the coupon activity once on entry, then shows it in one LazyColumn. The banner item comes
 * first, followed by the items CouponActivityLambda adds to the same list scope.
 */
@file:JvmName("CouponActivityScreen")

package app.mall.category

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.request.CouponActivityLambda
import app.theme.HexColors
import app.ui.common.TitleBar
import app.navigation.RouteNavigator
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CouponActivityVM
import coupon.ui.CouponActivityScreen

/**
 * The coupon activity page (/mall/coupon/activity): the banner with the first coupon set
 * (coupon/ui CouponActivityScreen), then the other sets (CouponActivityLambda 1).
 */
@Composable
fun CouponActivityContent(viewModel: CouponActivityVM = hiltViewModel()) {
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so the load runs once each time the page enters composition
        // and is not repeated on recomposition.
        viewModel.loadCouponActivity()
    }
    Scaffold(
        topBar = { TitleBar("") { RouteNavigator.popBackStack() } },
        containerColor = HexColors.hexColorWithAlpha("", 1.0f),
    ) { values ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(values)) {
            item { CouponActivityScreen(viewModel) }
            // The lambda receives this LazyListScope, so the sets it adds follow the banner in the
            // same column.
            CouponActivityLambda(viewModel, 1).invoke(this)
        }
    }
}
