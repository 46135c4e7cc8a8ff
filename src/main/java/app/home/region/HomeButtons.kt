/*
 * Defines HomeButton, a fixed 20 dp square holding centered text that grows to 1.2× and fills its
 * background while a finger is down. A remembered flag is set by a press gesture detector and
 * drives both the scale and the background. The click callback runs through a separate clickable
 * modifier.
 */
package app.home.region

import androidx.compose.ui.unit.sp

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import app.theme.hexColorWithAlpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color

/**
 * 按下时放大的按钮
 */
@Composable
fun HomeButton(
    text: String,
    onClick: () -> Unit
) {
    // Remembered so the pressed flag survives recomposition; each HomeButton instance keeps its
    // own flag.
    val isPressed = remember { mutableStateOf(false) }
    // Pressed gives 1.2f, released gives 1f; only these two values ever occur.
    val scale = if (isPressed.value) 1.2f else 1f

    Box(
        modifier = Modifier.size(20.dp).background(color = if (isPressed.value) "".hexColorWithAlpha(1f) else Color.Transparent, shape = RectangleShape).run {
            // At 1f the chain gets no scale modifier at all, so only a pressed button carries one.
            if (scale != 1f) this.scale(scale) else this
        }.pointerInput(Unit) {
            // onPress sets the flag, then tryAwaitRelease suspends until the pointer is lifted or
            // the gesture is cancelled, so the flag clears in both cases.
            detectTapGestures(
                onPress = {
                    isPressed.value = true
                    tryAwaitRelease()
                    isPressed.value = false
                }
            )
        }.clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // The text is sized to the same 20 dp square as the box and centered in it.
        Text(text, modifier = Modifier.width(20.dp).height(20.dp), style = TextStyle(color = "".hexColorWithAlpha(1f), fontSize = 12.sp, textAlign = TextAlign.Center))
    }
}
