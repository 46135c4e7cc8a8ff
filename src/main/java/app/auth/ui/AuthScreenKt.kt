/*
 * Builds the page that turns on biometric payment: a Scaffold whose bottom card checks the typed
 * code, asks AuthLAVM.fullSign for a signature and passes a non-empty one to BiometricActivity
 * through an activity-result launcher. The launcher is created during composition, before the
 * Scaffold, and the click lambda only calls it. Its result goes to AuthResultHandler with the same
 * view model.
 */
@file:JvmName("AuthScreenKt")

package app.auth.ui

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.account.ui.AuthResultHandler
import app.notice.NoticeState
import app.theme.HexColors.hexColorWithAlpha
import app.ui.button.ClickableCard
import app.ui.drawLabeled
import com.valdevel.BiometricActivity
import com.valdevel.feature.Me.ViewModel.AuthLAVM

/**
 * Turn biometric payment on (/recycle/setting/la/auth): the SMS code (AuthContent), then the
 * confirm button signs with the biometric key in BiometricActivity; its result (AuthResultHandler 1)
 * opens it with the signature.
 */
@Composable
fun AuthScreen(viewModel: AuthLAVM = hiltViewModel()) {
    // Read here because LocalContext is only available during composition. The click lambda later
    // uses this captured value to build the intent.
    val context = LocalContext.current
    // Registered and remembered during composition, as the activity-result API requires. It cannot
    // be created inside onClick, so the click only calls launch on this instance.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult(), AuthResultHandler(viewModel, 1))
    Scaffold(
        topBar = { drawLabeled("") },
        bottomBar = {
            ClickableCard(
                modifier = Modifier.padding(horizontal = 15.dp).fillMaxWidth().navigationBarsPadding().padding(bottom = 10.dp).height(50.dp),
                backgroundColor = hexColorWithAlpha("", 1.0f),
                cornerRadius = 25.dp,
                onClick = {
                    // Sign-in runs only when the code is exactly 6 characters. Any other length does
                    // nothing.
                    if (viewModel.codeInput.length == 6) viewModel.fullSign { signature ->
                        if (signature.isNotEmpty()) {
                            // The signature goes along as the SIGN extra, the intent's only extra,
                            // so renaming the key changes what the started activity receives.
                            val intent = Intent(context, BiometricActivity::class.java)
                            intent.putExtra("SIGN", signature)
                            launcher.launch(intent)
                        } else {
                            // An empty signature launches nothing. The user sees only this notice
                            // and can tap the card again.
                            NoticeState.showNotice("签名发生错误!")
                        }
                    }
                },
                content = ConfirmButtonContent(viewModel),
            )
        },
        content = AuthContent(viewModel),
    )
}
