package app.login

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import com.valdevel.model.Me.LoginModel.LoginType

/**
 * The agreement dialog of the login page: shown while [z] is true, with LoginTypeContent as its
 * body; dismissing it calls [function02].
 */
@Composable
fun showLoginTypeDialog(z: Boolean, loginType: LoginType, function0: () -> Unit, function02: () -> Unit) {
    if (z) {
        Dialog(onDismissRequest = function02) {
            LoginTypeContent(loginType, function02, function0)
        }
    }
}
