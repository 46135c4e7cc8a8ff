/*
 * Shows a map screen that tracks location permission, a back arrow, and a bottom panel that
 * switches between order actions and order status. Dialogs and a secret-phone input sit on top of
 * the map. The permission state is worked out by locationPermissionState from live permission
 * checks plus flags kept on HugeVM, so the state survives recomposition and is recomputed on every
 * resume. RemarkListContent loads a passed-in remark list into HugeRemarkVM and shows it in a
 * scaffold with a header, an input and a submit button.
 */
package app.action2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.HugeRemarkVM
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.model.GardaLiaModel.GardaLiaStatus
import com.valdevel.model.HomeModel.HomeModel.RemarkModel
import app.api.LocationEvent
import app.api.LocationPermissionState
import app.gardalia.ui.GardaLiaActions
import order.ui.OrderStatusContent
import app.gardalia.ui.FailOrderDialog
import app.gardalia.ui.InputTextField
import app.gardalia.ui.MapScreen
import app.gardalia.ui.OrderErrorDialog
import app.gardalia.ui.PreUiScreen
import app.gardalia.ui.SuccessOrderDialog
import app.gardalia.ui.CommonNoticeDialog
/*PENDING
import app.action3.PhoneInfoCard
PENDING*/
import app.dialer2.rememberPhoneDialer
import app.navigation.RouteNavigator
import app.results.ObserveNavigationResults
/*PENDING
import app.compose.lambdas.ConfirmDialogHost
PENDING*/
import app.ui.screens.header
import app.ui.screens.remarkInput
import app.ui.screens.submitButton

/**
 * All lasting state (flags, permission state, dialog visibility) lives on the view model, so this
 * composable can recompose or re-enter without repeating one-time work.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun GardaLiaContent(vm: HugeVM = hiltViewModel()) {
    val context = LocalContext.current

    // 权限管理
    val LocationPermissionsState = rememberMultiplePermissionsState(
        listOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    )

    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(Unit) {
        // BackgroundTaskLambda kind 4: once per view model (hasExecuted), the permission state
        // and the location service.
        if (!vm.hasExecuted) {
            // The flag is set before the work, so a later re-entry of this effect with the same
            // view model skips location setup.
            vm.hasExecuted = true
            // The result is stored on the view model so the resume handler and the event collector
            // can compare against it later.
            vm.locationPermissionState = locationPermissionState(context, LocationPermissionsState, vm)
            vm.initLocation(context)
        }
    }

    LaunchedEffect(Unit) {
        // SuspendTaskLambda case 13 (the screen's location events, handled as InteractionCollector
        // kind 3 does): a permission not yet given is asked for; a denial shows the rationale.
        vm.locationEvents.collect { event ->
            if (event == LocationPermissionState.first) {
                // Recording that a request happened lets locationPermissionState tell a
                // never-asked user from one who denied without a rationale.
                vm.hasRequestedLocationPermission = true
                LocationPermissionsState.launchMultiplePermissionRequest()
            } else if (event == LocationPermissionState.sixth || event == LocationPermissionState.fifth) {
                // Both the rationale and permanently-denied events lead to the same flag, so one
                // rationale UI serves both cases.
                vm.shouldShowRationale = true
            }
        }
    }

    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // ActionRunner case 8: the state is recomputed, and a granted (or approximate) location is
        // located again, which moves the map to the fix. The NavHost resumes the screen only after
        // its entry transition, so the location service made in the first effect exists by then.
        vm.locationPermissionState = locationPermissionState(context, LocationPermissionsState, vm)
        // Only the two granted states trigger reLocation, so a denied or never-asked state leaves
        // the map where it is.
        if (vm.locationPermissionState == LocationPermissionState.third ||
            vm.locationPermissionState == LocationPermissionState.second) vm.reLocation()
    }

    // Each key is a navigation result name, and each result is handed to the matching view-model
    // handler.
    ObserveNavigationResults(
        "remarkList" to { vm.onRemarkListResult(it) },
        "siteModel" to { vm.onSiteModelResult(it) },
        "cancelOrder" to { vm.onCancelOrderResult(it) }
    )

    val phoneDialer = rememberPhoneDialer()

    LaunchedEffect(Unit) {
        // Every dial intent the view model emits goes straight to the system dialer for as long as
        // this screen is composed.
        vm.dialIntent.collect { phoneDialer(it) }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        MapScreen(vm)

        Image(
            painter = painterResource(R.drawable.back_arrow),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 10.dp, top = 10.dp)
                .statusBarsPadding()
                .size(25.dp)
                .clickable { RouteNavigator.popBackStack() }
        )

        // Reading .value subscribes this composable, so a status change recomposes it and swaps
        // the bottom panel.
        if(vm.gardaLiaStatus.value == GardaLiaStatus.normal) {
            GardaLiaActions(
                modifier = Modifier.align(Alignment.BottomCenter), vm = vm
            )
        }else{
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                OrderStatusContent.OrderStatusScreen(vm)
            }
        }
    }

    // These are emitted after the map Box, so they draw over it whenever the view model makes them
    // visible.
    PreUiScreen(vm)

    SuccessOrderDialog(vm)
    FailOrderDialog(vm)
    OrderErrorDialog(vm)
    CommonNoticeDialog(vm)

/*PENDING
    PhoneInfoCard()
PENDING*/

    InputTextField(
        showSecretPhone = vm.showSecretPhoneView.value,
        secretPhone = vm.secretPhoneInput.value,
        onInputTextChange = { vm.onSecretPhoneInputChange(it) },
        onConfirmClick = { vm.onSecretPhoneConfirm() },
        onCancelClick = { vm.onSecretPhoneCancel() }
    )

/*PENDING
    ConfirmDialogHost(
     onConfirm = vm.shouldShowRationale,
     onConfirmRemove = { vm.onRationaleConfirm(coroutineScope, context) },
     onPermissionResult = { vm.onRationaleDismiss() }
    )
PENDING*/
}
/**
 * Maps the live permission checks to a LocationEvent. For example, on SDK 33 with fine denied and
 * coarse granted the result is second, while on SDK 30 the same grants give third.
 */
@OptIn(ExperimentalPermissionsApi::class)
fun locationPermissionState(
    context: Context,
    state: MultiplePermissionsState,
    vm: HugeVM
): LocationEvent {
    val notRequested = LocationPermissionState.first
    val permanentlyDenied = LocationPermissionState.fifth
    val showRationale = LocationPermissionState.sixth
    val granted = LocationPermissionState.third

    val fineAllowed = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
    val coarseAllowed = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    // From Android 12 the user may grant only approximate location.
    return if (Build.VERSION.SDK_INT >= 31) {
        when {
            fineAllowed -> granted
            coarseAllowed -> LocationPermissionState.second
            // The rationale flag is true only after a denial where the system still allows asking
            // again.
            state.shouldShowRationale -> showRationale
            // Android also reports no rationale before any request, so the stored request flag
            // separates permanent denial from never asked.
            vm.hasRequestedLocationPermission -> permanentlyDenied
            else -> notRequested
        }
    } else {
        when {
            // Before Android 12, either grant counts as full permission, because approximate-only
            // grants cannot occur there.
            fineAllowed || coarseAllowed -> granted
            state.shouldShowRationale -> showRationale
            vm.hasRequestedLocationPermission -> permanentlyDenied
            else -> notRequested
        }
    }
}
/**
 * Takes an untyped list from a navigation result and copies it into the view model once per entry
 * into composition.
 */
@Composable
fun RemarkListContent(remarkList: List<*>, vm: HugeRemarkVM = hiltViewModel()) {
    LaunchedEffect(Unit) {
        // Clearing first means a repeated launch replaces the list instead of appending
        // duplicates.
        vm.remarkList.clear()
        vm.remarkList.addAll(remarkList as List<RemarkModel>)
        // Only the first remark's text prefills the input (ActionSuspendLambda type 3).
        remarkList.firstOrNull()?.txt?.let { vm.inputText.value = it }
    }

    // The scaffold's padding is applied to the input box, so the remark input is not covered by
    // the header or the submit bar.
    Scaffold(
        topBar = { header(vm) },
        bottomBar = { submitButton(vm) },
        content = { padding -> Box(Modifier.padding(padding)) { remarkInput(vm) } }
    )
}
