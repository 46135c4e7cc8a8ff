/*
 * Adapts several UI effects to one suspend (Any?) -> Any? function: the private constructor stores
 * a mode and five untyped slots, and invoke casts those slots to what the chosen helper needs.
 * Mode 0 moves an ExoPlayer to another PlayerView and makes both the activity window and a dialog
 * window immersive and landscape. Mode 2 opens the refund image picker once permissions allow.
 * Every other mode reads its argument as a login or navigation event. A slot of the wrong type
 * fails with ClassCastException only when invoke runs.
 */
package app.coroutine2

import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.window.DialogWindowProvider
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import com.valdevel.model.Me.LoginModel.LoginModel
import com.valdevel.util.BannerActionHandler
import com.valdevel.util.LoginEvent
import com.valdevel.util.LoginSuccessEvent
import com.valdevel.util.MmkvStore
import com.valdevel.util.Skip
import com.valdevel.util.ToMainTabEvent
import com.valdevel.util.ToMallMainTabEvent
import com.valdevel.util.ToMiniProgram
import com.valdevel.util.ToSelectedProtocolEvent
import com.valdevel.util.WeChatManager
import com.igexin.sdk.PushManager
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import common.ActivityFinder
//PENDING import app.coroutine.SuspendTaskLambda
//PENDING import json.JsonParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
//PENDING import predictive.back.ActivityLauncher
import app.navigation.RouteNavigator
import com.valdevel.util.AppUtils
import app.mall.refund.launchImagePicker
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

// Runs one of four effects, chosen by mode; modes 1 and 3 take their subject from the invocation argument.
@OptIn(ExperimentalPermissionsApi::class)
class PlayerEventEffect private constructor(
    private val mode: Int,
    private val subject: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Puts the context in the third slot, where every live branch reads it.
     */
    constructor(subject: Any?, first: Any?, second: Any?, context: Context, fourth: Any?, mode: Int) :
        this(mode, subject, first, second, context, fourth)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, mode: Int) :
        this(mode, null, first, second, third, fourth)

    /**
     * Generic casts cannot check type arguments, so a state or launcher of the wrong element type
     * fails later, at first use.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(argument: Any?): Any? = when (mode) {
        // Mode 0 slots: subject is the player, first the view it leaves, second the view it moves
        // to, fourth a view whose parent is a dialog.
        0 -> fullscreenSwitch(subject as ExoPlayer, first as PlayerView, second as PlayerView, third as Context, fourth as View)
//PENDING         1 -> (argument as CoroutineScope).launchFullscreenEffects(first as f0.e_2, second as LayoutCoordinates, third as Function0<*>, fourth as a0.o_2)
        2 -> handleRefundPermission(subject as MultiplePermissionsState, first as MutableState<Boolean>, second as MallRefundVM, third as Context, fourth as ActivityResultLauncher<Intent>)
        else -> handleLoginEvent(third as Context, first as PhoneNumberAuthHelper, argument as Skip.SkipEvent, fourth as PermissionState)
    }
}

private suspend fun fullscreenSwitch(exoPlayer: ExoPlayer, oldView: PlayerView, newView: PlayerView, context: Context, view: View){
    // switchTargetView detaches the player from oldView and attaches it to newView, so only one
    // view renders the video.
    PlayerView.switchTargetView(exoPlayer, oldView, newView)
    val activity = ActivityFinder.findActivity(context)
    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    val window = activity.window
    // IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again; the LAYOUT flags
    // let content extend under the bar areas.
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

    // A dialog has its own window, so the same flags are set on its decor view too; the cast
    // throws if the view's parent is not a DialogWindowProvider.
    val window2 = (view.parent as DialogWindowProvider).window
    window2.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
}

/**
 * Returns only the second Job. The first stops only when the scope is cancelled.
 */
//PENDING private fun CoroutineScope.launchFullscreenEffects(node: f0.e_2, layout: LayoutCoordinates, onExit: Function0<*>, boundsSource: a0.o_2): Job {
//PENDING     launch(block = DispatchCoroutine(node, layout, onExit, null, 9))
//PENDING     return launch(block = SuspendTaskLambda(node, boundsSource, null, 17))
//PENDING }

@OptIn(ExperimentalPermissionsApi::class)
private suspend fun handleRefundPermission(permissions: MultiplePermissionsState, state: MutableState<Boolean>, viewModel: MallRefundVM, context: Context, launcher: ActivityResultLauncher<Intent>){
    // Acts only while the flag is set and always clears it, so each raise of the flag yields at
    // most one picker launch; if permissions are missing, that attempt is dropped.
    if (state.value){
        if (permissions.allPermissionsGranted){
            launchImagePicker(viewModel, context, launcher)
        }
        state.value = false
    }
}

@OptIn(ExperimentalPermissionsApi::class)
private suspend fun handleLoginEvent(context: Context, helper: PhoneNumberAuthHelper, event: Skip.SkipEvent, permissionState: PermissionState){
    // Events matching no branch are ignored; LoginEvent and LoginSuccessEvent are matched by
    // equality, the others by type.
    when (event) {
        LoginEvent -> {
            RouteNavigator.navigate("/recycle/login")
            helper.quitLoginPage()
            BannerActionHandler.setLoginRequired(false)
        }
        is ToSelectedProtocolEvent -> helper.setProtocolChecked(event.accepted)
        LoginSuccessEvent -> {
            helper.quitLoginPage()
            BannerActionHandler.setLoginRequired(false)
            val json = MmkvStore.getString("login_model")
            // An empty stored string yields no model, so no alias is bound and no permission is
            // requested.
            val model = if (json.length > 0) AppUtils.gson.fromJson(json, LoginModel::class.java) else null
            val id = model?.user?.id
            if (id != null) {
                // The alias is the id passed through toInt, e.g. an id of 42 binds alias "42"; the
                // permission prompt follows only after binding and only if not yet granted.
                PushManager.getInstance().bindAlias(context, id.toInt().toString())
                if (!permissionState.status.isGranted) {
                    permissionState.launchPermissionRequest()
                }
            }
        }
        is ToMiniProgram -> {
            val banner = event.config
            val miniAppRoute = banner.miniAppRoute
            if (miniAppRoute != null) {
                val url = banner.url
                // A missing url is replaced with a fixed fallback value; nothing opens unless a
                // route is set.
                WeChatManager.launchMiniProgram(context, url ?: "gh_placeholder", miniAppRoute)
            }
        }
        is ToMainTabEvent -> {
            // Any exception from currentController counts as no current route, which leads to
            // navigation.
            val route = runCatching { RouteNavigator.currentController() }.getOrNull()
                ?.currentBackStackEntry?.destination?.route
            // Navigate only when the main screen is not already on top.
            if (route == null || !route.startsWith("/recycle/main/")) {
                // destination.route is the route pattern, so while /recycle/main/{index} is on
                // top, a ToMainTabEvent for a different index does not navigate.
                RouteNavigator.navigate("/recycle/main/{index}", "index" to event.index)
            }
        }
        is ToMallMainTabEvent -> {
            val route = runCatching { RouteNavigator.currentController() }.getOrNull()
                ?.currentBackStackEntry?.destination?.route
            // Navigate only when the mall screen is not already on top.
            if (route == null || !route.startsWith("/mall/main/")) {
                // Same rule for the mall: with /mall/main/{index} on top, no navigation happens
                // whatever the index.
                RouteNavigator.navigate("/mall/main/{index}", "index" to event.index)
            }
        }
    }
}
