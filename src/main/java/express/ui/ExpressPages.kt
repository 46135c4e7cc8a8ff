package express.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import app.dialer2.PhoneDialerImpl
import androidx.hilt.navigation.compose.hiltViewModel
import app.coupon.ExpressRouteList
import app.express.ui.OrderAction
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
    CourierPhoneDialog(vm, vm.orderResult?.orderLogistics?.courierPhone)
}

/**
 * An express-mode order's parcel (recycle/order/express/delivery/{recycleOrderCode}): on entry the
 * parcel is loaded (the BindCallback effect of the decompiled ExpressScreen.java, OrderAction mode
 * 0), then its header card (ExpressHeader: the latest status, carrier and waybill number with
 * its copy link, ExpressLogisticsContent variant 1) and its route steps.
 */
@Composable
fun ExpressDeliveryPage(recycleOrderCode: String?, vm: ExpressVM = hiltViewModel()) {
    LaunchedEffect(Unit) {
        OrderAction(vm, recycleOrderCode ?: "", 0).invoke(this)
    }
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        ExpressHeader(vm)
        ExpressRouteList(vm.expressResult?.orderLogistics?.routes.orEmpty())
    }
}

/** The courier phone dialog that ExpressVM.onExpressPhone opens: PhoneNumberContent case 0 in a Dialog. */
@Composable
private fun CourierPhoneDialog(vm: ExpressVM, phone: String?) {
    val context = LocalContext.current
    if (vm.showPhoneDialog) {
        Dialog(onDismissRequest = { vm.showPhoneDialog = false }) {
            PhoneNumberContent(phone ?: "", vm, remember(context) { PhoneDialerImpl(context) }, 0)(currentComposer, 0)
        }
    }
}
