/*
 * Shows the order-success dialog while the view model's flag holds; dismissing it goes through
 * toggleOrderSuccessPopup(false), and the body gets both the view model and the context.
 */
package app.gardalia.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.GardaLia.ViewModel.HugeVM

/**
 * 下单成功弹窗，showSuccessOrderDialog 为 true 时显示。
 */
@Composable
fun SuccessOrderDialog(hugeVM: HugeVM = hiltViewModel()) {
    if (hugeVM.showSuccessOrderDialog.value) {
        val context = LocalContext.current
        Dialog(onDismissRequest = { hugeVM.toggleOrderSuccessPopup(false) }) {
            OrderSuccessContent(hugeVM, context)
        }
    }
}
