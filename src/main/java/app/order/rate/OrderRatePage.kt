package app.order.rate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.GardaLia.ViewModel.OrderRateVM
import com.valdevel.model.GardaLiaModel.CustomOrderType
import com.valdevel.model.GardaLiaModel.OrderEntity
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore

/**
 * The rating page of a recycle order: on entry the order the detail page stored is taken
 * (PendingWork kind 9: a rated order shows its grading), the recycler and stars, the text and the
 * anonymous switch, and the submit button (RateOrderAction kind 0) while it is not rated.
 */
@Composable
fun OrderRatePage(vm: OrderRateVM = hiltViewModel()) {
    LaunchedEffect(Unit) {
        val json = MmkvStore.getString("RECYCLE_ORDER_MODEL")
        val entity = if (json.isNotEmpty()) AppUtils.gson.fromJson(json, OrderEntity::class.java) else null
        if (entity != null) {
            vm.orderEntity = entity
            MmkvStore.kv.removeValueForKey("RECYCLE_ORDER_MODEL")
            if (entity.customOrderType == CustomOrderType.doneUndiscuss) {
                vm.rated = false
            } else {
                vm.rated = true
                vm.rate = entity.orderGradeView?.rateService ?: 0
                vm.inputText = entity.orderGradeView?.reviews ?: ""
                vm.anonymousStatus = entity.orderGradeView?.anonymousStatus ?: 0
            }
        }
    }
    Column(modifier = Modifier.fillMaxSize().padding(10.dp)) {
        RateOrder(vm)
        OrderRateContent(vm)
        if (!vm.rated) {
            Button(onClick = { RateOrderAction(vm, 0).invoke() }, modifier = Modifier.fillMaxWidth().padding(top = 20.dp)) { Text("") }
        }
    }
}
