package compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import app.ui2.PanelContent

object OptionalContentComposable {
    /** While showOptionalContent holds, a dialog with PanelContent kind 1; its action and a dismiss call optionalContent. */
    @Composable
    fun showOptionalContent(
            modifier: Modifier = Modifier,
            optionalContent: () -> Unit,
            showOptionalContent: Boolean) {
        if (showOptionalContent) {
            Dialog(onDismissRequest = optionalContent) {
                PanelContent(optionalContent, 1)()
            }
        }
    }
}
