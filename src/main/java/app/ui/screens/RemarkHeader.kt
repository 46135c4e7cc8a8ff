/*
 * Draws a full-width white header block with 12 dp padding and its children centered horizontally:
 * a semibold 15 sp text line, a vertical gap, then a full-width flow row. The default argument
 * obtains HugeRemarkVM through hiltViewModel(), which resolves the instance for the current
 * ViewModelStoreOwner. When remarkInput and submitButton are called under the same owner, they get
 * that same instance.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.hexColorWithAlpha as hexColor
import com.valdevel.feature.GardaLia.ViewModel.HugeRemarkVM
import app.ui.VerticalSpacer
import androidx.compose.ui.unit.sp

/**
 * FlowRow is marked with ExperimentalLayoutApi, so without this opt-in the compiler flags its use
 * inside this function.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun header(vm: HugeRemarkVM = hiltViewModel()) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(color = Color.White, shape = RectangleShape)
            .padding(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "",
            style = TextStyle(color = "".hexColor(1.0f), fontSize = 15.sp, fontWeight = FontWeight.W600)
        )
        VerticalSpacer(10)
        // FlowRow places its children left to right and wraps onto a new line once the next child
        // would overflow the full width set here.
        FlowRow(modifier = Modifier.fillMaxWidth()) {
        }
    }
}
