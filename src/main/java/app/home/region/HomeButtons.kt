package app.home.region

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import app.theme.hexColorWithAlpha as HexColor
import common.fs
import units.sp
import x1.q0_2
import x1.r_2

/**
 * 按下时放大的按钮
 */
@Composable
fun HomeButton(
    text: String,
    onClick: () -> Unit
) {
    val isPressed = remember { mutableStateOf(false) }
    val scale = if (isPressed.value) 1.2f else 1f

    Box(
        modifier = Modifier.size(20.dp).background(color = if (isPressed.value) "".HexColor(1f) else r_2.h, shape = q0_2.a).run {
            if (scale != 1f) this.scale(scale) else this
        }.pointerInput(Unit) {
            detectTapGestures(
                onPress = {
                    isPressed.value = true
                    tryAwaitRelease()
                    isPressed.value = false
                }
            )
        }.clickable { onClick() },
        contentAlignment = b_2.f
    ) {
        Text(text, modifier = Modifier.width(20.dp).height(20.dp), style = TextStyle(color = "".HexColor(1f), fontSize = 12.sp.fs, textAlign = TextAlign.Center))
    }
}
