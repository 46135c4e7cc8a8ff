package app.gardalia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.PhoneInputScreen
import app.ui.SheetLayouts

/**
 * The sheet to enter the number to call from (the masked-number call), shown while
 * [showSecretPhone] holds.
 */
@Composable
fun InputTextField(
    showSecretPhone: Boolean,
    secretPhone: String,
    onInputTextChange: (String) -> Unit,
    onConfirmClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // This Boolean state starts false and is remembered once, so it keeps its value across
    // recompositions.
    val isEditing = remember { mutableStateOf(false) }
    SheetLayouts.HeightLimitedSheet(showSecretPhone, onCancelClick) {
        PhoneInputScreen(isEditing, secretPhone, onInputTextChange, VisualTransformation.None, onCancelClick, onConfirmClick)
    }
}
