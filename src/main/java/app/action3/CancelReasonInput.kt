package app.action3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.font.FontDefaults
import app.graphics.BorderStyle
import app.graphics.ColorPalette
import app.action2.GardaLiaOrderLambda
import app.theme.HexColors
import app.ui.InputField
import com.valdevel.feature.GardaLia.ViewModel.HugeCancelVM

@Composable
fun CancelReasonInput(vm: HugeCancelVM = hiltViewModel()) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = ColorPalette.backgroundColor,
                shape = BorderStyle.shape
            )
            .padding(10.dp),
        verticalArrangement = i_2.c,
        horizontalAlignment = b_2.n
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = ColorPalette.backgroundColor,
                    shape = BorderStyle.shape
                ),
            contentAlignment = b_2.b
        ) {
            InputField(
                value = vm.inputText.value,
                onValueChange = remember(vm) { GardaLiaOrderLambda(vm, 1) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp),
                "",
                textStyle = TextStyle(
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 16.sp,
                    fontWeight = FontDefaults.inputWeight
                ),
                null,
                false,
                null,
                null,
                HexColors.hexColorWithAlpha("", 1.0f),
                null,
                HexColors.hexColorWithAlpha("", 1.0f),
                0.0f,
                cursorColor = ColorPalette.cursorColor,
                5.dp,
                null,
                null,
                0,
                0,
                null
            )
            // character count of the entered reason
            Text(
                text = vm.inputText.value.length.toString(),
                modifier = Modifier
                    .padding(end = 10.dp, bottom = 10.dp)
                    .align(b_2.j),
                style = TextStyle(
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 15.sp,
                    fontWeight = FontDefaults.inputWeight
                )
            )
        }
    }
}
