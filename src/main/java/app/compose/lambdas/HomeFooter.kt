/*
 * Renders the home screen footer as a full-width white rounded card showing the appointment time
 * of the view model's current order, followed by an 8-unit gap. Tapping the card builds an
 * OrderRouteAction from that order with 0 and invokes it. If there is no order, the tap does
 * nothing. The card text comes from formatAppointTime, which reads the same order.
 */
package app.compose.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.content.OrderRouteAction
import app.ui.Gap
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.util.AppUtils

@Composable
fun HomeFooter(vm: HomeVM = hiltViewModel()) {
    Column(modifier = Modifier) {

        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { vm.orderEntity?.let { OrderRouteAction(it, 0).invoke() } },
            shape = RoundedCornerShape(10.dp),
            color = Color.White
        ) {
            Text(text = formatAppointTime(vm))
        }
        Gap(8)
    }
}

// Appointments already in the past show no time
fun formatAppointTime(vm: HomeVM): String {
    // Any null link in the chain (no order, no service order or no appointment timestamp) gives
    // null here.
    val appointTs = vm.orderEntity?.tServiceOrder?.appointTs
    // Both null and past timestamps return early, compared in epoch milliseconds, so only future
    // appointments reach the formatter.
    if (appointTs == null || appointTs < System.currentTimeMillis()) return ""
    return AppUtils.formatTimestamp(4, appointTs, "")
}
