package express.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.GardaLia.ViewModel.ExpressVM

/**
 * An express-mode order (recycle/order/express/detail/{recycleOrderCode}): on entry the order is
 * loaded (the BindCallback effect of the decompiled ExpressSummaryScreen), then its status page.
 */
@Composable
fun ExpressDetailPage(recycleOrderCode: String?, vm: ExpressVM = hiltViewModel()) {
    LaunchedEffect(Unit) {
        vm.orderDetail(recycleOrderCode ?: "")
    }
    ExpressScreen(vm, Modifier.fillMaxSize())
}
