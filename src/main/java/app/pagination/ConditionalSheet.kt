/*
 * Shows a two-button alert dialog only while visible is true; the caller owns that flag, so each
 * callback has to clear it for the dialog to close.
 */
package app.pagination

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

object ConditionalSheet {
    /** While visible: title and content, the positive and the negative action. */
    @Composable
    @JvmStatic
    fun showConditionalSheet(visible: Boolean, title: String, content: String, onPositive: () -> Unit, onNegative: () -> Unit) {
        if (visible) {
            // Tapping outside the dialog runs onNegative, the same path as the negative button.
            AlertDialog(
                onDismissRequest = onNegative,
                title = { Text(title) },
                text = { Text(content) },
                confirmButton = { TextButton(onClick = onPositive) { Text("") } },
                dismissButton = { TextButton(onClick = onNegative) { Text("") } }
            )
        }
    }
}
