package app.gardalia.large

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.GardaLia.ViewModel.LargeListVM

/**
 * My bulky-item orders (/recycle/large/order/list): on entry the unfinished and the finished
 * orders are loaded (PendingWork kind 5); their rows (LargeListAction kind 0), a row opens the
 * order.
 */
@Composable
fun LargeOrderListPage(vm: LargeListVM = hiltViewModel()) {
    LaunchedEffect(Unit) {
        vm.getUndoneOrderList()
        vm.getDoneOrderList()
    }
    LazyColumn(modifier = Modifier.fillMaxSize().padding(12.dp)) { LargeListAction(vm, 0)(this) }
}
