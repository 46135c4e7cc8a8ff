@file:JvmName("CommonRichScreen")

package app.mall.category

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.RouteNavigator
import app.ui.common.TitleBar
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CommonRichVM

/**
 * A province's county venues (/mall/common/rich/{provinceId}): the city bar, the venues of the
 * chosen city, and the city picker while it is shown (commonRichScreenContent).
 */
@Composable
fun CommonRichContent(num: Int?, commonRichVM: CommonRichVM = hiltViewModel()) {
    // (ActionSuspendLambda case 20) the province's cities
    LaunchedEffect(Unit) {
        commonRichVM.getRichCityList(num)
    }
    Scaffold(topBar = { TitleBar(commonRichVM.provinceName) { RouteNavigator.popBackStack() } }) { padding ->
        commonRichScreenContent(commonRichVM).invoke(padding)
    }
}
