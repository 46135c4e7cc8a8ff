package app.gardalia.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.GardaLia.ViewModel.HugeVM

/**
 * 呼叫失败弹窗，showFailCallDialog 为 true 时显示。The title and message come from createOrderData
 * (type monday_rest / time_invalid / other) or failMessage. Dismissing and the button both hide it
 * (their actions, DismissAction 11 and ViewModelAction 12, are not in the tree).
 */
@Composable
fun OrderErrorDialog(hugeVM: HugeVM = hiltViewModel()) {
    if (hugeVM.showFailCallDialog.value) {
        val data = hugeVM.createOrderData.value
        val failMessage = hugeVM.failMessage.value
        var title = ""
        val message = if (data?.error == true) {
            val type = data.type ?: ""
            if (type == "time_invalid") {
                title = "" + (data.start_time ?: "") + " ~ " + (data.end_time ?: "")
            }
            if (type == "monday_rest" || type == "time_invalid") data.msg ?: "" else data.msg ?: "error"
        } else if (failMessage.isNotEmpty()) {
            failMessage
        } else {
            "error"
        }
        val close = { hugeVM.showFailCallDialog.value = false }
        Dialog(onDismissRequest = close) {
            OrderMessageCard(title, message, close)
        }
    }
}
