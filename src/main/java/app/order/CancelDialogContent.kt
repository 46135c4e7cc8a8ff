@file:JvmName("CancelDialogContent")

package app.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.feedback.ui.OrderActionHandler
import com.valdevel.feature.Me.ViewModel.OrderVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The shop order's cancel dialog (OrderScreenKt2's body, the merged ScreenLambda case 1): closing it (OrderActionHandler
 * 5), or confirming, which sends 100 to the order that asked (OrderRefreshAction 1, read by CancelOrderCollector) and
 * closes it (UiActionLambda 6).
 */
fun content(vm: OrderVM, scope: CoroutineScope): @Composable () -> Unit = {
    Column(Modifier.fillMaxWidth().background(Color.White, RoundedCornerShape(10.dp)).padding(15.dp)) {
        Text("")
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            TextButton(onClick = { OrderActionHandler(vm, 5).invoke() }) { Text("") }
            TextButton(onClick = {
                scope.launch { vm._mallOrderBtnEvent.emit(100) }
                vm.showMallCancelOrderDialog = false
            }) { Text("") }
        }
    }
}
