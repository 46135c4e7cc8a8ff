package app.action3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.action2.GardaLiaOrderLambda
import com.valdevel.feature.GardaLia.ViewModel.HugeCancelVM

/**
 * The cancel page of a recycle order: on entry the order id is kept and the reasons for its work
 * order type are loaded (BackgroundTaskLambda kind 3); the reasons and the free text
 * (GardaLiaOrderLambda kind 0) above the submit button (ActionHandler kind 0).
 */
@Composable
fun CancelOrderContent(workOrderTypeId: Int?, orderId: Int?, vm: HugeCancelVM = hiltViewModel()) {
    LaunchedEffect(Unit) {
        vm.orderId = orderId
        vm.loadCancelReason(workOrderTypeId)
    }
    Column(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.weight(1f).padding(10.dp)) { GardaLiaOrderLambda(vm, 0)(this) }
        Button(onClick = { vm.cancelOrder() }, modifier = Modifier.fillMaxWidth().padding(10.dp)) { Text("") }
    }
}
