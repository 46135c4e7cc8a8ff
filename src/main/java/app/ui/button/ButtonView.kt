/*
 * Wraps ClickableCard with the given background, border and corner radius, with one line of 12 sp
 * text inside. Padding and size come only from the caller's modifier.
 */
package app.ui.button

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A rounded, optionally bordered button with one line of text: a ClickableCard around the text. */
@Composable
fun ButtonView(
    modifier: Modifier = Modifier,
    backColor: Color = Color.White,
    borderColor: Color = Color.Transparent,
    borderWidth: Dp = 0.dp,
    cornerRadius: Dp = 0.dp,
    onClick: () -> Any? = {},
    text: String,
) {
    // The lambda calls onClick and drops whatever it returns.
    ClickableCard(
        modifier = modifier,
        backgroundColor = backColor,
        borderColor = borderColor,
        borderWidth = borderWidth,
        cornerRadius = cornerRadius,
        onClick = { onClick() },
    ) {
        Text(text = text, fontSize = 12.sp)
    }
}
