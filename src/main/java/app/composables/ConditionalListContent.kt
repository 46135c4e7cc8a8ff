/*
 * Shows an AlertDialog whose body has one text line per list entry. The same onItemAction serves
 * both dismissal and the confirm button. Because visibility comes only from shouldShow, the dialog
 * goes away only when the caller stops passing true.
 */
package app.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import com.valdevel.model.Me.MineModel.ProtocolListModel

/** While shown, a dialog listing the items (accounts, names, card numbers); any action closes it. */
@Composable
fun ConditionalListContent(shouldShow: Boolean, list: List<*>, onItemAction: () -> Unit) {
    if (shouldShow) {
        AlertDialog(
            onDismissRequest = onItemAction,
            confirmButton = { TextButton(onClick = onItemAction) { Text("") } },
            text = {
                Column {
                    list.forEach { item ->
                        val model = item as ProtocolListModel
                        // Each entry must be a ProtocolListModel. A null field prints as nothing,
                        // and bankCardNo is preferred over payAccount when both exist.
                        Text((model.realName ?: "") + " " + (model.bankCardNo ?: model.payAccount ?: "") + " " + (model.count ?: ""))
                    }
                }
            }
        )
    }
}
