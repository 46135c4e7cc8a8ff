package app.pagination

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors.hexColorWithAlpha as parseColor

/**
 * The bodies of the bulky-order detail's two confirm dialogs, by [kind] (the merged class the tree
 * lacks; only kinds 3 and 5 have callers in the build): 3 the pay confirm of app/compose/ContentToggle
 * (first cancels, second confirms), 5 the reload of app/compose/ContentToggleAlt (first confirms,
 * second cancels). A message above the cancel and confirm buttons; the confirm also closes the dialog,
 * as OrderStatusDialog's does.
 */
class PageNavigationContent(private val first: () -> Unit, private val second: () -> Unit, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val onConfirm = if (kind == 3) second else first
        val onDismiss = if (kind == 3) first else second
        (@Composable { ConfirmBody(onConfirm, onDismiss) } as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun ConfirmBody(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    Surface(shape = RoundedCornerShape(10.dp), color = Color.White) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text("", Modifier.fillMaxWidth().padding(24.dp), color = parseColor("", 1f), fontSize = 17.sp, textAlign = TextAlign.Center)
            HorizontalDivider(thickness = 0.5.dp, color = parseColor("", 1f))
            Row(Modifier.fillMaxWidth().height(40.dp)) {
                TextButton(onClick = onDismiss, modifier = Modifier.weight(1f)) { Text("") }
                VerticalDivider(thickness = 0.5.dp, color = parseColor("", 1f))
                TextButton(onClick = { onConfirm(); onDismiss() }, modifier = Modifier.weight(1f)) { Text("") }
            }
        }
    }
}
