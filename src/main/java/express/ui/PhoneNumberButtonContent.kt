package express.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The two buttons of the courier phone dialog (PhoneNumberContent): left closes it, right dials. Their words are blanked like the dialog's other texts. */
object PhoneNumberButtonContent {
    val left: @Composable RowScope.() -> Unit = { Text("") }
    val right: @Composable RowScope.() -> Unit = { Text("") }
}
