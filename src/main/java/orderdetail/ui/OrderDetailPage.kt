package orderdetail.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialer2.rememberPhoneDialer
import app.gardalia.ui.InputTextField
import app.ui.gardalia.OrderDetailAction
import com.valdevel.feature.GardaLia.ViewModel.OrderDetailVM

/**
 * The recycle order detail page: on entry the order and the banner are loaded
 * (ActionSuspendLambda type 8); its sections one under the other, the masked-number sheet
 * (OrderDetailAction 0/1) and the dialler for the number the server gives.
 */
@Composable
fun OrderDetailPage(id: Int?, vm: OrderDetailVM = hiltViewModel()) {
    LaunchedEffect(Unit) {
        vm.loadOrderDetail(id)
        vm.loadOrderDetailBanner()
    }
    val phoneDialer = rememberPhoneDialer()
    LaunchedEffect(Unit) {
        vm.dialIntent.collect { phoneDialer(it) }
    }
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        OrderDetailScreen(vm)
        OrderDetailAddress(vm)
        OrderDetailItems(vm)
        OrderDetailContent(vm)
    }
    InputTextField(
        showSecretPhone = vm.showSecretPhoneView.value,
        secretPhone = vm.secretPhoneInput.value,
        onInputTextChange = { vm.secretPhoneInput.value = it },
        onConfirmClick = OrderDetailAction(vm, 0)::invoke,
        onCancelClick = OrderDetailAction(vm, 1)::invoke
    )
}
