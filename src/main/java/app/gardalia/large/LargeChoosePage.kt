package app.gardalia.large

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.values.render
import app.velravio.CoroutineActionLambda
import com.valdevel.feature.GardaLia.ViewModel.LargeVM

/**
 * Choosing bulky items (/recycle/large/{itemType}/{warehouseId}/{specRecycleSource}): on entry the
 * categories and the unfinished orders are loaded (CoroutineActionLambda kind 4); the categories
 * (a tap selects one, as ActionDispatcher kind 5 does) beside the selected one's specs
 * (LargeCategoryAction kind 1), the count, price and next button below (render). The decompiled
 * LargeScreen.java lost its body and title lambdas.
 */
@Composable
fun LargeChoosePage(itemType: Int?, warehouseId: Int?, specRecycleSource: Int?, vm: LargeVM = hiltViewModel()) {
    LaunchedEffect(Unit) {
        CoroutineActionLambda(4, vm, itemType, warehouseId, specRecycleSource).invoke(this)
    }
    Scaffold(bottomBar = { render(vm) }) { padding ->
        Row(modifier = Modifier.fillMaxSize().padding(padding)) {
            LazyColumn(modifier = Modifier.weight(0.3f)) {
                itemsIndexed(vm.categoryList) { index, category ->
                    Text(category.categoryName ?: "", modifier = Modifier.padding(12.dp).clickable {
                        vm.selectedCategoryModel = category
                        vm.selectedIndex = index
                    })
                }
            }
            LazyColumn(modifier = Modifier.weight(0.7f)) { LargeCategoryAction(vm, 1)(this) }
        }
    }
}
