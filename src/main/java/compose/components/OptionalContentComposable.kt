package compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cashout.ui.ToggleSheet

object OptionalContentComposable {
    /** While showOptionalContent holds, a dialog with PanelContent kind 1; its action and a dismiss call optionalContent. */
    @Composable
    fun showOptionalContent(
            modifier: Modifier = Modifier,
            optionalContent: () -> Unit,
            showOptionalContent: Boolean) {
        ToggleSheet(showOptionalContent, optionalContent, 1)
    }
}
