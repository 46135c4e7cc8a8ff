@file:JvmName("RefundStatePopupKt")

package app.mall.refund

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM

/**
 * Refund state dialog, shown while the view model's refund state popup flag is set.
 */
@Composable
fun RefundStatePopup(vm: MallOrderVM = hiltViewModel()) {
    // The dialog is composed only while the flag is true.
    if (vm.showRefundStatePopup) {
        // The dismiss action is rebuilt when the vm instance changes or when nothing is
        // stored yet.
        Dialog(onDismissRequest = MallOrderAction2(vm, 6)::invoke) { vm.OrderStatusContent(1) }
    }
}
