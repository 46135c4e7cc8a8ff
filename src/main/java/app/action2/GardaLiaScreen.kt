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
import app.coroutine2.BackgroundTaskLambda
import app.tasks.ActionSuspendLambda
import app.api.LocationEvent
import app.api.LocationPermissionState
import app.gardalia.ui.GardaLiaActions
import app.gardalia.ui.GardaLiaOngoingPanel
import app.gardalia.ui.FailOrderDialog
import app.gardalia.ui.InputTextField
import app.gardalia.ui.MapScreen
import app.gardalia.ui.OrderErrorDialog
import app.gardalia.ui.PreUiScreen
import app.gardalia.ui.SuccessOrderDialog
import app.gardalia.ui.CommonNoticeDialog
import app.action3.PhoneInfoCard
import app.dialer2.rememberPhoneDialer
import app.results.ObserveNavigationResults
import app.compose.lambdas.ConfirmDialogHost
import app.action.LambdaFactory

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun GardaLiaContent(vm: HugeVM = hiltViewModel()) {
    val context = LocalContext.current

    // 权限管理
    val LocationPermissionsState = rememberMultiplePermissionsState(
        listOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
    )

    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so this runs once when the screen enters composition, not on recomposition.
    // It is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        BackgroundTaskLambda(vm, context, LocationPermissionsState)
    }

    LaunchedEffect(Unit) {
        ActionSuspendLambda(vm, LocationPermissionsState)
    }

    // Runs on every ON_RESUME, so permission state is checked again each time the screen comes
    // back to the foreground.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        LambdaFactory(vm, context, LocationPermissionsState)
    }

    ObserveNavigationResults(
        "remarkList" to { vm.onRemarkListResult(it) },
        "siteModel" to { vm.onSiteModelResult(it) },
        "cancelOrder" to { vm.onCancelOrderResult(it) }
    )

    val phoneDialer = rememberPhoneDialer()

    // Kept as its own effect so it runs alongside the two effects above rather than waiting for
    // them to finish.
    LaunchedEffect(Unit) {
        ActionSuspendLambda(vm, phoneDialer)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        MapScreen()

        Image(
            painter = painterResource(R.drawable.back_arrow),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 10.dp, top = 10.dp)
                .statusBarsPadding()
                .size(25.dp)
                .clickable { }
        )

        // Any status other than normal shows the ongoing panel instead of the actions.
        if(vm.gardaLiaStatus.value == GardaLiaStatus.normal) {
            GardaLiaActions(
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }else{
            GardaLiaOngoingPanel(
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }

    PreUiScreen()

    SuccessOrderDialog()
    FailOrderDialog()
    OrderErrorDialog()
    CommonNoticeDialog()

    PhoneInfoCard()

    InputTextField(
        showSecretPhone = vm.showSecretPhoneView.value,
        secretPhone = vm.secretPhoneInput.value,
        onInputTextChange = { vm.onSecretPhoneInputChange(it) },
        onConfirmClick = { vm.onSecretPhoneConfirm() },
        onCancelClick = { vm.onSecretPhoneCancel() }
    )

    ConfirmDialogHost(
     onConfirm = vm.shouldShowRationale,
     onConfirmRemove = { vm.onRationaleConfirm(coroutineScope, context) },
     onPermissionResult = { vm.onRationaleDismiss() }
    )
}
/**
 * Reads the current grants from the system on every call, so the result reflects changes made
 * outside the app.
 */
@OptIn(ExperimentalPermissionsApi::class)
fun locationPermissionState(
    context: Context,
    state: MultiplePermissionsState,
    vm: HugeVM
): LocationEvent {
    val notRequested = LocationPermissionState.NotRequested
    val permanentlyDenied = LocationPermissionState.PermanentlyDenied
    val showRationale = LocationPermissionState.ShowRationale
    val granted = LocationPermissionState.Granted

    val fineAllowed = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
    val coarseAllowed = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    // From Android 12 the user may grant only approximate location.
    return if (Build.VERSION.SDK_INT >= 31) {
        // Fine is checked before coarse, so holding both gives Granted rather than CoarseGranted.
        when {
            fineAllowed -> granted
            coarseAllowed -> LocationPermissionState.CoarseGranted
            // The rationale check comes before hasRequestedLocationPermission. A denial that still
            // allows a rationale is not treated as permanent. Once the app has asked and no
            // rationale is offered, the state is PermanentlyDenied. If it never asked, the state
            // is NotRequested.
            state.shouldShowRationale -> showRationale
            vm.hasRequestedLocationPermission -> permanentlyDenied
            else -> notRequested
        }
    } else {
        when {
            // Below API 31, either grant alone counts as fully granted.
            fineAllowed || coarseAllowed -> granted
            state.shouldShowRationale -> showRationale
            vm.hasRequestedLocationPermission -> permanentlyDenied
            else -> notRequested
        }
    }
}
@Composable
fun RemarkListContent(remarkList: List<*>, vm: HugeRemarkVM = hiltViewModel()) {
    // Keyed on Unit, so a later change to remarkList is not passed to the view model while this
    // stays composed.
    LaunchedEffect(Unit) {
        vm.setRemarkList(remarkList)
    }

    Scaffold(
        topBar = ComposeContentLambda.topBar,
        bottomBar = ComposeContentLambda.bottomBar,
        content = ComposeContentLambda.content
    )
}
