/*
 * Draws a single-line BasicTextField on a rounded background and shows a placeholder while it is
 * empty. The caller owns the text: each edit goes out through onValueChange, and the field shows
 * only the value passed back in. textColor replaces the color of textStyle, and the placeholder
 * uses the same style with placeholderColor, so both share one font size.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * One-line text field with a placeholder while empty, on a rounded container: the field of the
 * feedback bar and the phone entry.
 */
@Composable
fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    textStyle: TextStyle = TextStyle.Default,
    textColor: Color = textStyle.color,
    placeholderColor: Color = Color.Gray,
    containerColor: Color = Color.Transparent,
    cursorColor: Color = Color.Black,
    cornerRadius: Dp = 0.dp,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    contentPadding: PaddingValues = PaddingValues(horizontal = 12.dp)
) {
    // The background is chained after the caller's modifier, so any padding the caller passes lies
    // outside the container color.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.background(containerColor, RoundedCornerShape(cornerRadius)),
        textStyle = textStyle.copy(color = textColor),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(cursorColor),
        decorationBox = { inner ->
            Box(Modifier.padding(contentPadding), contentAlignment = Alignment.CenterStart) {
                // This tests the caller's value, so the placeholder disappears only once the
                // caller stores the first character. It is drawn before inner(), so the text and
                // cursor paint over it in the same Box.
                if (value.isEmpty()) Text(placeholder, style = textStyle.copy(color = placeholderColor))
                // inner is the editable text with its cursor. Without this call the field shows
                // neither.
                inner()
            }
        }
    )
}
