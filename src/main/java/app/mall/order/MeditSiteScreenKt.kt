@file:JvmName("MeditSiteScreenKt")

package app.mall.order

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Mall.MallCart.ViewModel.MeditSiteVM

/**
 * The site-change log of vendor order siteId: the old and the current site. A new siteId or view
 * model loads the log again.
 */
@Composable
fun MeditSiteScreen(siteId: Int?, siteVm: MeditSiteVM = hiltViewModel()) {
    LaunchedEffect(siteId, siteVm) { SiteOrderLambda(0, siteVm, siteId).invoke() }
    Scaffold(topBar = CartSection.content) { paddingValues ->
        SiteLogItemContent(siteVm, 0, paddingValues)
    }
}
