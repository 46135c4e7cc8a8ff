package app.login

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The login-way sheet (WeChat / phone): shown while [visible] is true, with LoginSheet as its body. The
 * phone callback is [onPhoneClick], or a remembered default when it is null; dismissing the dialog calls [onDismiss].
 */
@Composable
fun showRateDialog(visible: Boolean, loginMode: Int, checked: Boolean, onCheckClick: () -> Unit, onPhoneClick: (() -> Unit)?, onWechatClick: () -> Unit, onDismiss: () -> Unit) {
    // The second callback falls back to a remembered default when it is null.
    val phoneClick = remember(onPhoneClick) { onPhoneClick ?: {} }
    if (visible) {
        Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            LoginSheet(onDismiss, onWechatClick, loginMode, phoneClick, checked, onCheckClick)
        }
    }
}
