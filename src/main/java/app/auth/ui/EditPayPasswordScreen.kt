/*
 * Places the payment-password form (EditPayPasswordContent2 kind 0) in the Scaffold body with its
 * inner padding, and the submit card in the bottom bar. Unlike the login-password page, it sets no
 * type on entry.
 */
package app.auth.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.drawLabeled
import com.valdevel.feature.Me.ViewModel.EditPayPasswordVM

/** Set the payment password (/recycle/setting/editPayPassword). */
object EditPayPasswordScreen {
    @Composable
    fun Content(vm: EditPayPasswordVM = hiltViewModel()) {
        Scaffold(
            topBar = { drawLabeled("") },
            bottomBar = { EditPayPasswordContent(vm)() },
        ) { innerPadding ->
            EditPayPasswordContent2(vm, 0)(innerPadding)
        }
    }
}
