@file:JvmName("ToggleSheetKt")

package app.cashout.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog

import app.ui2.PanelContent

/** A dialog with panel layout [kind] (2 for the cash-out page), shown while [show] holds; its actions and dismissing it call [onClose]. */
@Composable
fun ToggleSheet(show: Boolean, onClose: () -> Unit, kind: Int = 2) {
    if (show) {
        Dialog(onDismissRequest = onClose) {
            PanelContent(onClose, kind)()
        }
    }
}
