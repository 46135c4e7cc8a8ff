package widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.AppTextField

/** One-line search field with a placeholder while empty (the keyword field of the address search): app.ui.AppTextField. */
@Composable
fun SearchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    textStyle: TextStyle = TextStyle.Default,
    cursorColor: Color = Color.Black,
    backgroundColor: Color = Color.Transparent,
    placeholderColor: Color = Color.Gray,
    contentPadding: PaddingValues = PaddingValues(),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) = AppTextField(
    value, onValueChange, modifier, placeholder, textStyle,
    placeholderColor = placeholderColor, containerColor = backgroundColor, cursorColor = cursorColor,
    keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, contentPadding = contentPadding
)
