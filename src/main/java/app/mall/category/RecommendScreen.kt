@file:JvmName("RecommendScreen")

package app.mall.category

import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.RouteNavigator
import app.ui.common.TitleBar
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM

/**
 * The recommend page (/mall/recommend/{activityId}): the activity's title image, then each block's
 * name and products (RecommendContent over RecommendGridContent).
 */
@Composable
fun RecommendContent(id: Int?, viewModel: RecommendVM = hiltViewModel()) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()
    val scrollOffsetPx = with(density) { 40.dp.roundToPx() }
    val scaffoldState = rememberLazyStaggeredGridState()
    val showScrollToTop = remember { mutableStateOf(false) }
    // (ActionSuspendLambda case 21) 0 fetches a recommend id. Any other value becomes activityId
    // before loading, and a null value does nothing.
    LaunchedEffect(Unit) {
        id?.let {
            when (it) {
                0 -> viewModel.getRecommendId()
                else -> {
                    viewModel.activityId = it
                    viewModel.loadRecommendResult()
                }
            }
        }
    }
    // Grid position of each block header, by its item key
    val anchors = remember { mutableMapOf<String, Int>() }
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val itemWidth = remember(screenWidth) { (screenWidth - 28) / 2 }
    Scaffold(topBar = { TitleBar(viewModel.recommendResult?.activityName ?: "") { RouteNavigator.popBackStack() } }) { padding ->
        RecommendContent(padding, itemWidth, scrollOffsetPx, context, showScrollToTop, viewModel, scaffoldState, coroutineScope, anchors)
    }
}
