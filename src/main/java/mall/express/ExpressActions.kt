/*
 * Shows a white rounded card with the order number and a shipment identifier that can be copied,
 * followed by a 10dp gap.
 */
package mall.express

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Mall.MallMine.ViewModel.MallExpressVM

@Composable
fun ExpressActionsContent(
    vm: MallExpressVM = hiltViewModel()
) {
    // Captured here so the onClick below can copy the string the action row passes back.
    val clipboard = LocalClipboardManager.current
    Column {
        Surface(shape = RoundedCornerShape(5), color = Color.White, content = {
            ExpressActionContent(text = vm.mallOrderNo, expressNo = if (vm.deliveryCode == null) {
                vm.trackingNo ?: vm.mallOrderNo
            } else {
                "${vm.deliveryCode} ${vm.trackingNo}"
            }, onClick = {
                clipboard.setText(androidx.compose.ui.text.AnnotatedString(it))
            })
        })
        Spacer(Modifier.height(10.dp))
    }
}
