/*
 * Wraps the express info content in a white card with 5 dp rounded corners, followed by a 10 dp
 * gap. The view model comes from Hilt by default.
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Mall.MallMine.ViewModel.MallExpressVM

/**
 * 快递物流
 */
@Composable
fun showMallExpress(vm: MallExpressVM = hiltViewModel()) {
    Column(modifier = Modifier) {
        Surface(
            shape = RoundedCornerShape(5.dp),
            color = Color.White
        ) {
            // The view model is passed straight to the content, which does the rendering.
            ExpressInfoContent(vm)
        }
        Spacer(Modifier.height(10.dp))
    }
}
