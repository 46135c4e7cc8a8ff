@file:JvmName("MallShareProductScreenKt")

package app.mall.compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.mall.share.ProductCard
import app.mall.share.ShareProductContent
import com.valdevel.model.MallHome.MProductModel
import app.ui.drawLabeled
import com.valdevel.feature.Mall.MallMine.ViewModel.MallShareProductVM

/** The sharer's performance: the day/month summary and the top shareable products. */
@Composable
fun MallShareProductScreen(vm: MallShareProductVM = hiltViewModel()) {
    // androidx/compose/foundation/text/selection/PendingWork.kt case 12 (a merged class).
    LaunchedEffect(Unit) {
        vm.getShareProductList()
        vm.shareSummaryInfo()
    }
    Scaffold(topBar = { drawLabeled("") }) { paddingValues ->
        // The summary, then a card for each product (MallShareProductLazyList case 0).
        LazyColumn(Modifier.padding(paddingValues)) {
            item { ShareProductContent(vm) }
            items(vm.list.size) { ProductCard(vm.list[it] as MProductModel) }
        }
    }
}
