package app.auth

import android.content.Context
import app.coroutine2.PlayerEventEffect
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
