@file:JvmName("MallShareCashOutScreenKt")

package app.mall.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.mall.ui4.Content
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
        Box(Modifier.padding(paddingValues)) { Content(vm) }
    }
}
