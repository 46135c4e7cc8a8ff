/*
 * Renders a full-width button that calls vm.init() when tapped. The Column applies the
 * navigation-bar insets first and then 12 dp horizontal and 10 dp vertical padding, so the button
 * sits clear of the system navigation area.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.hexColorWithAlpha as hexColor
import com.valdevel.feature.GardaLia.ViewModel.HugeRemarkVM

@Composable
fun submitButton(vm: HugeRemarkVM = hiltViewModel()) {
    Column(
        Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The gradient is painted by the background modifier behind the button. It shows only
        // because containerColor is transparent, since an opaque container would cover it.
        // linearGradient without start and end offsets runs diagonally from the top-left corner to
        // the bottom-right. The background and the button use the same 10 dp rounded shape, so
        // their corners line up.
        Button(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf("".hexColor(1.0f), "".hexColor(1.0f))
                    ),
                    shape = RoundedCornerShape(10.dp)
                ),
            onClick = {
                vm.init()
            },
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = "".hexColor(1.0f)
            ),
            content = placeholderLambda
        )
    }
}
