package app.auth

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.coroutine2.PlayerEventEffect
import app.theme.HexColors
import app.ui.button.ClickableCard
import com.valdevel.AliDialogActivity
import com.valdevel.R
import app.feedback.ui.LoginStateCollector
import app.navigation.RouteNavigator
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ResultCode
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.TokenRet
import com.valdevel.feature.Splash.ViewModel.AppVM
import com.valdevel.util.BannerActionHandler
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// The login root's effects and listeners (app/auth/LoginScreen2.java).

/** Handles each app event (login needed, login done, protocol ticked, tab and mini-program requests) on the root. */
@OptIn(ExperimentalPermissionsApi::class)
fun loginEventsEffect(authHelper: PhoneNumberAuthHelper, context: Context, permissionState: PermissionState): suspend CoroutineScope.() -> Unit = {
    BannerActionHandler.events.collect { PlayerEventEffect(authHelper, null, context, permissionState, 13).invoke(it) }
}

/** After a one-tap login the push alias is bound and the notification permission asked for. */
@OptIn(ExperimentalPermissionsApi::class)
fun loginSuccessEffect(vm: AppVM, context: Context, permissionState: PermissionState): suspend CoroutineScope.() -> Unit = {
    vm.loginSuccessEvent.collect(LoginStateCollector(context, permissionState, 1))
}

/** The one-tap page's answer: a token logs in; anything else but the page being shown leads to the SMS login. */
class OneTapTokenListener(private val authHelper: PhoneNumberAuthHelper, private val vm: AppVM) : TokenResultListener {
    override fun onTokenSuccess(result: String) {
        val ret = TokenRet.fromJson(result)
        if (ret.code == ResultCode.CODE_SUCCESS) {
            vm.aliLogin(ret.token)
            authHelper.quitLoginPage()
            BannerActionHandler.setLoginRequired(false)
        }
    }

    override fun onTokenFailed(result: String) {
        authHelper.quitLoginPage()
        BannerActionHandler.setLoginRequired(false)
        RouteNavigator.navigate("/recycle/login")
    }
}

/** Keeps the one-tap page's protocol check box in the ViewModel. */
class OneTapClickListener(private val vm: AppVM) : AuthUIControlClickListener {
    override fun onClick(code: String, context: Context, jsonString: String?) {
        if (code == "700003" && jsonString != null) {
            vm.protocolSelectedStatus = JSONObject(jsonString).optBoolean("isChecked")
        }
    }
}

/**
 * The one-tap page's other-login view (a_2 kind 14, its click ActionRunner case 24): opens the login-choice dialog with
 * the page's protocol tick, below the number at [offsetY].
 */
fun otherLoginButton(offsetY: Int, context: Context, vm: AppVM, launcher: ActivityResultLauncher<Intent>): @Composable () -> Unit = {
    ClickableCard(
        modifier = Modifier.padding(horizontal = 30.dp).padding(top = (offsetY + 210).dp).fillMaxWidth(1f).height(50.dp),
        backgroundColor = HexColors.hexColorWithAlpha("", 1.0f),
        borderColor = HexColors.hexColorWithAlpha("", 1.0f),
        borderWidth = 0.5.dp,
        cornerRadius = 25.dp,
        onClick = { launcher.launch(Intent(context, AliDialogActivity::class.java).putExtra("protocol_status", vm.protocolSelectedStatus)) }
    ) { Text("") }
}

/** The one-tap page's back button (ComposeLambda kind 13, its click ActionLauncher case 3): leaves the page and the login request. */
fun oneTapBackButton(authHelper: PhoneNumberAuthHelper): @Composable () -> Unit = {
    ClickableCard(
        modifier = Modifier.size(50.dp),
        onClick = { authHelper.quitLoginPage(); BannerActionHandler.setLoginRequired(false) }
    ) { Image(painterResource(R.drawable.back_arrow), null, Modifier.size(15.dp)) }
}
