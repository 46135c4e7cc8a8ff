package app.gardalia.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.hexColorWithAlpha
import app.ui.Gap
import com.valdevel.feature.GardaLia.ViewModel.HugeVM

/**
 * 下单失败弹窗，showFailOrderDialog 为 true 时显示 failMessage。
 * Dismissing and the button both hide it (their actions, DismissAction 13 and ViewModelAction 14, are not in the tree).
 */
@Composable
fun FailOrderDialog(hugeVM: HugeVM = hiltViewModel()) {
    if (hugeVM.showFailOrderDialog.value) {
        val close = { hugeVM.showFailOrderDialog.value = false }
        Dialog(onDismissRequest = close) {
            OrderMessageCard("", hugeVM.failMessage.value, close)
        }
    }
}

/**
 * The body of the fail-order and call-error dialogs: a bold title, the message and one button.
 */
@Composable
internal fun OrderMessageCard(title: String, message: String, onClick: () -> Unit) {
    Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(percent = 9)) {
        Column(Modifier.fillMaxWidth().padding(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(title, style = TextStyle(color = "".hexColorWithAlpha(1.0f), fontSize = 15.sp, fontWeight = FontWeight.Bold))
            Gap(10f)
            Text(message, style = TextStyle(color = "".hexColorWithAlpha(1.0f), fontSize = 15.sp))
            Gap(10f)
            // The container colour is the palette's dialog colour (not in the tree); the label is blank.
            Button(onClick, Modifier.fillMaxWidth(0.8f), colors = ButtonDefaults.buttonColors(), contentPadding = PaddingValues(0.dp)) {
                Text("")
            }
        }
    }
}
