package app.pagination

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object OptionDialog {
    /**
     * A two-option choice while visible; selection true means option 0 is the current one.
     * Picking the other option calls onChange with its index; either pick dismisses (ToggleLambda).
     */
    @Composable
    @JvmStatic
    fun showOptionDialog(visible: Boolean, selection: Boolean, onChange: (Int) -> Unit, onDismiss: () -> Unit) {
        if (visible) {
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {},
                text = { OptionDialogContent(selection, onChange, onDismiss) }
            )
        }
    }

    @Composable
    private fun OptionDialogContent(selection: Boolean, onChange: (Int) -> Unit, onDismiss: () -> Unit) {
        Column {
            TextButton(onClick = { ToggleLambda(selection, onChange, onDismiss, 0).invoke() }, modifier = Modifier.fillMaxWidth()) { Text("") }
            TextButton(onClick = { ToggleLambda(selection, onChange, onDismiss, 1).invoke() }, modifier = Modifier.fillMaxWidth()) { Text("") }
        }
    }
}
