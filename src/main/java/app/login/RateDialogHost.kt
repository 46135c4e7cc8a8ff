package app.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The login-way sheet (WeChat / phone): shown while [z] is true, with LoginSheet as its body. The
 * phone callback is [function02], or a remembered default when it is null; dismissing the dialog calls [function04].
 */
@Composable
fun showRateDialog(z: Boolean, i: Int, z2: Boolean, function0: () -> Unit, function02: (() -> Unit)?, function03: () -> Unit, function04: () -> Unit) {
    // The second callback falls back to a remembered default when it is null.
    val function05 = remember(function02) { function02 ?: {} }
    if (z) {
        Dialog(onDismissRequest = function04, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            LoginSheet(function04, function03, i, function05, z2, function0)
        }
    }
}
