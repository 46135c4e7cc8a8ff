package app.auth.ui

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Me.ViewModel.ForgetPasswordVM

/** Reset a forgotten password by SMS (/recycle/setting/forgetPassword): the Kotlin form of ForgetPasswordContent2.kt. */
object ForgetPasswordScreen {
    @Composable
    fun Content(viewModel: ForgetPasswordVM = hiltViewModel()) {
        ForgetPasswordContent(viewModel)
    }
}
