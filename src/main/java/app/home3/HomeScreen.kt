/*
 * Builds the home screen and drives its location-permission flow. The layout is a header over a
 * pull-to-refresh content grid. Region popups, a floating activity image and a call button are
 * layered above it, with the activity popup and permission dialog composed after. Effects keyed on
 * visibility and resume recompute the permission state through resolveLocationPermissionState and
 * push it to the view model. The view model answers with location events that launch the system
 * request or raise the rationale dialog. A region result posted on the back stack makes home
 * reload through HomeUpdateHandler.
 */
package app.home3

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.theme.HexColors.hexColorWithAlpha as hexColor
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.valdevel.R
import com.valdevel.feature.Home.ViewModel.HomeVM
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.ui.draw.clip
import app.api.HomeUpdateHandler
import app.compose.lambdas.HomeHeader
import app.navigation.RouteNavigator
import com.valdevel.util.MmkvStore
import coil3.compose.AsyncImage
import kotlinx.coroutines.launch
import app.api.LocationPermissionState

/**
 * 主页屏幕，负责界面布局和顶层交互分发
 */
@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterial3Api::class)
@Suppress("ModifierParameter", "LongMethod")
@Composable
fun HomeScreen(visible: Boolean, vm: HomeVM = hiltViewModel()) {
    // The context is used for the grant checks, for opening customer service and for the denial
    // handler of the rationale dialog.
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Fine and coarse are requested together, and allPermissionsGranted is true only when both are
    // granted, so a coarse-only answer does not fire the granted effect below.
    val locationPermissionState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )
    val gridState = rememberLazyStaggeredGridState()
    val isRefreshing by vm.isRefreshing
    val isLoading by vm.isLoading
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
    // Two columns share the width left after 28 dp; a 360 dp screen gives (360 - 28) / 2 = 166 dp
    // per cell, recomputed only when the screen width changes.
    val cellWidth = remember(screenWidthDp) { ((screenWidthDp - 28) / 2).dp }

    // Location events of the view model: the permission request, its rationale (as the decompiled
    // screen's collector, InteractionCollector case 8, handles them); it collects before the
    // effects below set the first state, which the view model's flow keeps for no later collector.
    LaunchedEffect(Unit) {
        vm.locationEvents.collect { event ->
            if (event == LocationPermissionState.fourth) {
                // The flag is set before launching, so a later first event goes straight to the
                // system request instead of the rationale; the stored key is also cleared to
                // false.
                vm.hasRequestedLocationPermission = true
                locationPermissionState.launchMultiplePermissionRequest()
                MmkvStore.kv.encode("IS_FIRST_REQUEST_LOCATION", false)
            } else if (event == LocationPermissionState.first) {
                // For a first event, the first occurrence only sets the state to fifth and shows
                // the rationale; any later first event launches the system request directly.
                if (vm.hasRequestedLocationPermission) {
                    locationPermissionState.launchMultiplePermissionRequest()
                } else {
                    vm.hasRequestedLocationPermission = true
                    vm.shouldShowRationale.value = true
                    vm.locationPermissionState.value = LocationPermissionState.fifth
                }
            } else if (event == LocationPermissionState.sixth || event == LocationPermissionState.fifth) {
                // For sixth or fifth, only the rationale dialog is raised; no request is launched
                // from here.
                vm.shouldShowRationale.value = true
            }
        }
    }
    // Re-evaluates the location permission each time the visibility changes
    LaunchedEffect(visible) {
        if (visible) {
            // The state is recomputed from the live grants each time visible becomes true; turning
            // invisible does nothing.
            vm.updateLocationPermission(resolveLocationPermissionState(context, locationPermissionState, vm))
        }
    }
    LaunchedEffect(visible) {
        if (visible) {
            // LoadInitialLocation yields a function that is invoked at once, on every change of
            // visible to true.
            LoadInitialLocation(visible, vm, context, locationPermissionState).invoke()
        }
    }
    // The permission may have been changed in the system settings while the app was in the background
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        if (visible) {
            vm.updateLocationPermission(resolveLocationPermissionState(context, locationPermissionState, vm))
        }
    }
    // A permission answered in the system dialog is taken up at once.
    LaunchedEffect(locationPermissionState.allPermissionsGranted) {
        // Once the location client exists (LoadInitialLocation has run).
        if (visible && locationPermissionState.allPermissionsGranted && vm.hasExecuted) {
            // Keyed on the granted flag, so this runs when it flips and on the first composition
            // if both permissions are already granted.
            LocationPermissionCheck(visible, vm, context, locationPermissionState).invoke()
        }
    }
    // The region screen's result (RouteNavigator.backWithResult(json, "region")): home reloads for it.
    LaunchedEffect(Unit) {
        // If the nav controller reference or the current entry is null, nothing is collected; the
        // flow starts at null, and null payloads are skipped.
        RouteNavigator.navControllerRef?.get()?.currentBackStackEntry?.savedStateHandle
            ?.getStateFlow<String?>("region", null)?.collect { payload -> if (payload != null) HomeUpdateHandler(10, vm).invoke(payload) }
    }
    LaunchedEffect(visible) {
        if (visible) {
            // The order callback is bound again on every return to visibility.
            vm.bindOrderCallback()
        }
    }

    // Later children of the Box draw over the content column, so the region popup and the floating
    // buttons sit on top of the grid.
    Box {
        Column(modifier = Modifier.fillMaxSize()) {
            HomeHeader()

            val hasMoreData by vm.hasMoreData
            // Load-more runs from the grid's end in ContentTint, only while hasMoreData.
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { vm.refresh() },
                modifier = Modifier
                    .weight(1f)
                    .background(hexColor("", 1f), RectangleShape),
            ) {
                // The grid state is remembered in HomeScreen, so the scroll position outlives
                // recompositions of ContentTint.
                ContentTint(cellWidth, gridState, vm)
            }
        }

        // 3. 回收建弹层
        if (visible && vm.showRegionPopup) {
            // The popup is shown only while the screen is visible and the view model flag is set.
            RegionPopup(vm)
        }

        // 4. 询价按钮和悬浮活动按钮
        if (vm.homeConfig.value?.showGardaLia == true || vm.homeConfig.value?.showFloatActivity == true) {
            // The floating image and the call button stack at the bottom end, image above, both
            // right-aligned.
            Column(
                modifier = Modifier.align(Alignment.BottomEnd),
                horizontalAlignment = Alignment.End
            ) {
                if (vm.homeConfig.value?.showFloatActivity == true) {
                    // The first resource's image path is used; a missing config, list or path
                    // appends an empty path to the fixed prefix.
                    val floatImageUrl = vm.homeConfig.value?.recycleFloatActivity?.resourceList?.firstOrNull()?.floatImageUrl
                    val imageUrl = "https://oss.example${floatImageUrl ?: ""}"
                    AsyncImage(
                        imageUrl, contentDescription = null,
                        modifier = Modifier
                            .padding(end = 10.dp, bottom = 10.dp)
                            .width(50.dp)
                            .clip(RoundedCornerShape(50.dp))
                            .clickable { vm.onFloatClick() }
                    )
                }

                // 询价建按钮
                if (vm.homeConfig.value?.showGardaLia == true) {
                    // The call button has no ripple because its indication is null; a tap opens
                    // customer service with the screen's context.
                    Image(
                        painter = painterResource(R.drawable.call_huge),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(bottom = 10.dp)
                            .width(159.dp)
                            .height(49.dp)
                            .padding(horizontal = 8.dp)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) { openCustomerService(context) }
                    )
                }
            }
        }
    }

    if (visible && vm.showRegionNoneView.value == true) {
        // The view is composed outside the Box, after it, only while visible and the flag is true.
        RegionNoneView(vm)
    }

    // The popup is always composed and gets its visibility as a parameter; dismissing it clears
    // the view model flag.
    ActivityPopup(
        visible = visible && vm.showHotActivityPopup,
        item = vm.hotActivityModel,
        onDismiss = { vm.showHotActivityPopup = false }
    )

    // 5. 权限请求对话框
    ConfirmDialog(
        visible = visible && vm.shouldShowRationale.value == true,
        onConfirm = {
            coroutineScope.launch {
                // The call runs in the screen's coroutine scope, which is cancelled when
                // HomeScreen leaves composition.
                vm.onPermissionDenied(context)
            }
        },
        onCancel = { vm.dismissRationale() }
    )
}

/**
 * Checks run in order: grants, then rationale, then whether a request was already made. On Android
 * 12 and later, fine gives third and coarse-only gives second; older versions map either grant to
 * third. For example, coarse-only gives second on API 31 but third on API 30.
 */
@OptIn(ExperimentalPermissionsApi::class)
fun resolveLocationPermissionState(
    context: Context,
    locationPermissionState: MultiplePermissionsState,
    vm: HomeVM
): LocationPermissionState {
    // Grants are read from the system at call time rather than from the remembered Compose state,
    // so a resume sees changes made in settings.
    val hasFine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    val hasCoarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            when {
                hasFine -> LocationPermissionState.third
                hasCoarse -> LocationPermissionState.second
                // With no grant, the rationale flag from the permission state wins over the
                // requested flag, giving sixth before fifth.
                locationPermissionState.shouldShowRationale -> LocationPermissionState.sixth
                vm.hasRequestedLocationPermission -> LocationPermissionState.fifth
                else -> LocationPermissionState.first
            }
        }
        // Before Android 12, no distinction is made between fine and coarse.
        hasFine || hasCoarse -> LocationPermissionState.third
        locationPermissionState.shouldShowRationale -> LocationPermissionState.sixth
        vm.hasRequestedLocationPermission -> LocationPermissionState.fifth
        else -> LocationPermissionState.first
    }
}
