@file:JvmName("MallSearchScreenKt")

package mall.home.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.home2.ProductItem
import app.mall.search.render
import app.mall.search.renderActions
import com.valdevel.feature.Mall.MallHome.ViewModel.MallSearchVM
import com.valdevel.model.MallHome.SearchPageType

/**
 * The product search (/mall/search): the search bar on top; below, the search history, the
 * products found, or nothing when none matched.
 */
@Composable
fun MallSearchScreen(mallSearchVM: MallSearchVM = hiltViewModel()) {
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
    // Half of the screen width less 28, the width of a product cell.
    val itemWidth = remember(screenWidthDp) { ((screenWidthDp - 28) / 2).dp }
    Scaffold(topBar = { render(mallSearchVM) }) { padding ->
        // (OrderVMCallback(vm, focusManager, itemWidth), the decompiled content, is missing.)
        when (mallSearchVM.pageType) {
            SearchPageType.History -> androidx.compose.foundation.layout.Box(Modifier.padding(padding)) {
                renderActions(mallSearchVM)
            }
            SearchPageType.ProductList -> LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
                items(mallSearchVM.productList) { ProductItem(it) }
            }
            SearchPageType.Empty -> Text("", modifier = Modifier.padding(padding))
        }
    }
}
