/*
 * Renders a white rounded card with a fixed-height text field for a cancellation reason and a
 * character counter over its bottom-right corner. The field shows vm.inputText.value and passes
 * each edit to GardaLiaOrderLambda built from the same view model, so the field and the counter
 * read one shared value.
 */
package app.action3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import app.action2.GardaLiaOrderLambda
import app.theme.HexColors
import app.ui.TextField
import androidx.compose.foundation.text.KeyboardOptions
import com.valdevel.feature.GardaLia.ViewModel.HugeCancelVM

/**
 * The default hiltViewModel() resolves from the nearest ViewModelStoreOwner, so this composable
 * and OrderCancelItem share one HugeCancelVM when they sit under the same owner.
 */
@Composable
fun CancelReasonInput(vm: HugeCancelVM = hiltViewModel()) {
    // Padding comes after the background, so the white rounded fill also covers the 10dp inset
    // around the input box.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(5.dp)
            )
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A Box lets the counter overlap the text field; TopStart places the field, and the
        // counter overrides it with its own BottomEnd alignment.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(5.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The handler is remembered per vm, so recompositions keep one lambda instance; each
            // edit builds GardaLiaOrderLambda(vm, 1) and calls it with the new text, while the
            // visible text comes only from vm.inputText.
            TextField(
                text = vm.inputText.value,
                onTextChange = remember(vm) { { text: String -> GardaLiaOrderLambda(vm, 1)(text); Unit } },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp),
                placeholderText = "",
                textStyle = TextStyle(
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal
                ),
                placeholderStyle = TextStyle(color = HexColors.hexColorWithAlpha("", 1.0f)),
                keyboardOptions = KeyboardOptions.Default,
                backgroundColor = HexColors.hexColorWithAlpha("", 1.0f),
                cursorColor = Color.Unspecified,
                borderColor = Color.Transparent,
                borderShape = RoundedCornerShape(5.dp)
            )
            // character count of the entered reason
            Text(
                text = vm.inputText.value.length.toString(),
                modifier = Modifier
                    .padding(end = 10.dp, bottom = 10.dp)
                    .align(Alignment.BottomEnd),
                style = TextStyle(
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}
