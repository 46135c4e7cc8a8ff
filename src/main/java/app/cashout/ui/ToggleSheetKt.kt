@file:JvmName("ToggleSheetKt")

package app.cashout.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

import app.ui2.PanelContent

/** A dialog with panel layout 2, shown while [show] holds; its actions and dismissing it call [onClose]. */
@Composable
fun ToggleSheet(show: Boolean, onClose: () -> Unit) {
    if (show) {
        Dialog(onDismissRequest = onClose) {
            PanelContent(onClose, 2)()
        }
    }
}
