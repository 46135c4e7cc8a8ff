/*
 * Hosts the password page in a Scaffold. On entry it chooses, from the stored user info, whether
 * the page sets a first password or changes an existing one.
 */
package app.auth.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.drawLabeled
import com.valdevel.feature.Me.ViewModel.EditPasswordVM
import com.valdevel.model.Me.MineModel.SetPasswordType
import com.valdevel.util.AppUtils

/** Set or change the login password (/recycle/setting/editPassword). */
object EditPasswordScreen {
    @Composable
    fun Content(viewModel: EditPasswordVM = hiltViewModel()) {
        LaunchedEffect(Unit) {
            // Only passwordFlag == 1 selects modify. Missing user info or any other value
            // selects first-time setup.
            val info = AppUtils.getUserInfo()
            // This runs once per entry, since the effect key is Unit. Example: passwordFlag 1
            // gives SetPasswordModify, while 0 or null gives SetPasswordFirst.
            viewModel.type = if (info?.passwordFlag == 1) {
                SetPasswordType.SetPasswordModify
            } else {
                SetPasswordType.SetPasswordFirst
            }
        }
        Scaffold(
            topBar = { drawLabeled("") },
            bottomBar = { EditPasswordContent(viewModel)() },
        ) { innerPadding ->
            EditPasswordContent2(viewModel, 0)(innerPadding)
        }
    }
}
