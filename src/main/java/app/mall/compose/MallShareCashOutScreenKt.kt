@file:JvmName("MallShareCashOutScreenKt")

package app.mall.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.mall.ui4.Banner
import app.mall.ui4.Content
import app.mall.ui4.SettlementRow
import app.ui.drawLabeled
import com.valdevel.feature.Mall.MallMine.ViewModel.MallShareCashOutVM

/** The sharer's account balance and settlement periods; a period opens its income records. */
@Composable
fun MallShareCashOutScreen(vm: MallShareCashOutVM = hiltViewModel()) {
    // androidx/compose/foundation/text/selection/PendingWork.kt case 10 (a merged class).
    LaunchedEffect(Unit) {
        vm.loadShareAccountInfo()
        vm.getShareSettlementList()
    }
    Scaffold(topBar = { drawLabeled("") }) { paddingValues ->
        // The account, then the settlement periods under their column heads (ShareCashOutCallback's rows).
        LazyColumn(Modifier.padding(paddingValues)) {
            item { Content(vm) }
            item { Banner(Modifier) }
            items(vm.list) { SettlementRow(it, vm) }
        }
    }
}
