/*
 * Both screens follow the same pattern. A LaunchedEffect keyed on Unit loads data once when the
 * screen enters composition. A Scaffold with a back-popping TitleBar then hosts a two-column
 * staggered grid. CommonRichDetailContent loads the venue through its view model and lets
 * CommonRichDetailLambda add the grid items. PieceContent hands both ids and the Context to
 * CoroutineActionLambda, then lists the activity panel across both columns above the view model's
 * productList.
 */
@file:JvmName("CommonRichDetailScreen")

package app.mall.category

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.home2.ProductItem
import app.navigation.RouteNavigator
import app.piece.PieceActivityPanel
import app.request.CommonRichDetailLambda
import app.theme.HexColors
import app.ui.common.TitleBar
import app.velravio.CoroutineActionLambda
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichDetailVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.PieceVM

/**
 * A county venue (/mall/common/richDetail/{countyVenueId}): its banner header, its video when it
 * has one, and its products (CommonRichDetailLambda 1).
 */
@Composable
fun CommonRichDetailContent(num: Int?, commonRichDetailVM: CommonRichDetailVM = hiltViewModel()) {
    // (ActionSuspendLambda case 19) the venue's detail
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so this runs once per entry into composition and a later
        // recomposition with another num does not reload. A null num is passed on unchanged.
        commonRichDetailVM.loadRegionDetail(num)
    }
    // The title reads regionModel during composition and is empty while regionModel or its
    // countyVenueName is null. The back action pops the navigation stack.
    Scaffold(topBar = { TitleBar(commonRichDetailVM.regionModel?.countyVenueName ?: "") { RouteNavigator.popBackStack() } }) { values ->
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            modifier = Modifier.fillMaxSize().padding(values),
        ) {
            // The lambda is invoked with the grid's scope as its receiver, so it adds its items
            // straight into this grid; the 1 selects which of its cases runs.
            CommonRichDetailLambda(commonRichDetailVM, 1).invoke(this)
        }
    }
}

/**
 * The products of a coupon or reduction deal (/mall/piece/{productCouponActivityId}/{productCouponRecordId}):
 * the activity's panel, then its products.
 */
@Composable
fun PieceContent(num: Int?, num2: Int?, pieceVM: PieceVM = hiltViewModel()) {
    // Captured here because the loader lambda below needs a Context and cannot read LocalContext
    // itself.
    val context = LocalContext.current
    // For a 360 dp wide screen, f = (360 − 28) / 2 = 166 dp. f is recomputed only when the width
    // changes, for example on rotation.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
    // Half the screen width minus the horizontal spacing
    val f = remember(screenWidthDp) { ((screenWidthDp - 28) / 2).dp }
    // The activity and its products, and UMeng's page event (CoroutineActionLambda's piece case)
    LaunchedEffect(Unit) {
        // num2 is passed before num; keep this order, since the lambda takes its arguments by
        // position.
        CoroutineActionLambda(6, pieceVM, num2, num, context).invoke(this)
    }
    // This page's title stays empty, and the container colour is drawn at full alpha.
    Scaffold(
        topBar = { TitleBar("") { RouteNavigator.popBackStack() } },
        containerColor = HexColors.hexColorWithAlpha("", 1.0f),
    ) { values ->
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            modifier = Modifier.fillMaxSize().padding(values),
        ) {
            // FullLine makes the panel span both columns, so it sits above the products as a
            // header.
            item(span = StaggeredGridItemSpan.FullLine) { PieceActivityPanel(pieceVM) }
            // Each product takes one column. An empty productList leaves only the panel in the
            // grid.
            items(pieceVM.productList) { ProductItem(it) }
        }
    }
}
