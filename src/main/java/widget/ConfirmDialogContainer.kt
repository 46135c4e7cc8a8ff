package widget

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * content, and while show is true a confirmation dialog over it (dialogContent as its text):
 * confirming runs onConfirm, and either button or a dismiss closes it through onDismiss.
 */
@Composable
fun ConfirmDialogContainer(
    content: @Composable () -> Unit,
    dialogContent: @Composable () -> Unit,
    onConfirm: () -> Unit,
    show: Boolean,
    onDismiss: () -> Unit,
) {
    content()
    if (show) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = { onConfirm(); onDismiss() }) { Text("") } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("") } },
            text = dialogContent,
        )
    }
}
