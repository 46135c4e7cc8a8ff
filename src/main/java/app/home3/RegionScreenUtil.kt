/*
 * Runs the region picker page. RegionScreen connects a RegionVM to location permissions, the
 * lifecycle and the page content, and draws a loading box over the scaffold while the view model
 * reports loading. locationPermissionStatus turns the current grants, the Android version, the
 * rationale flag and the view model's request flag into a LocationPermissionState. It runs once on
 * the first composition and again on each resume after that. The view model's location events
 * either open the system permission dialog or raise shouldShowRationale, and these flags live on
 * RegionVM rather than in composition.
 */
package app.home3

import android.Manifest
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.valdevel.feature.Home.ViewModel.RegionVM

import app.api.LocationEvent
import app.api.LocationPermissionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.home.region.RegionToolbarAction
import app.navigation.RouteNavigator
import com.valdevel.R
import app.ui.LoadingBox

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RegionScreen(
    phoneLoginCount: Int,
    viewModel: RegionVM = hiltViewModel()
) {
    // The context is used for the permission checks and for initLocation.
    val context = LocalContext.current
    // 定位权限申请
    val permissionState = rememberMultiplePermissionsState(
        permissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    )
    // 列表状态
    val listState = rememberLazyListState()
    // The focus manager and coroutine scope are passed down to the page content.
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()

    // ========= 副作用逻辑开始 =========
    // Once per view model: the permission state and the location client (BackgroundTaskLambda's
    // region case).
    LaunchedEffect( Unit) {
        // The guard flag lives on the view model, so if this effect runs again with the same view
        // model, the status check and initLocation are skipped.
        if (!viewModel.hasExecuted) {
            viewModel.hasExecuted = true
            viewModel.locationPermissionState = locationPermissionStatus(context, permissionState, viewModel)
            viewModel.initLocation(context)
        }
    }

    // 获取ViewModel中的数据
    val allCityRegionInfo = viewModel.allCityRegionInfo.value
    // A null region info gives empty lists, so the page renders empty instead of failing. Hot
    // cities are passed on as recentSearches.
    val hotCities = allCityRegionInfo?.hotCityRegions ?: emptyList()
    val cityListAll = allCityRegionInfo?.getRegionResultData()?.citySectionModelArray ?: emptyList()
    // The selected model's sections become regions, and the full city sections become
    // citySections.
    val selectedCityModel = viewModel.selectedCityModel.value
    val selectedCityListAll =
        selectedCityModel?.getRegionResultData()?.citySectionModelArray ?: emptyList()
    // Where the page came from (0 home, else the address form), then the location events: the
    // permission request and its rationale (VmActionLambda and InteractionCollector case 10).
    LaunchedEffect(Unit) {
        viewModel.comePage = phoneLoginCount
        // collect suspends for as long as the effect lives, so every location event is handled
        // here until the screen leaves composition.
        viewModel.locationEvents.collect { event ->
            if (event == LocationPermissionState.first) {
                // For the first "first" event the flag is false, so the else branch marks the
                // permission as requested, stores fifth and shows the rationale without any system
                // dialog. A later "first" event finds the flag set and launches the request for
                // both fine and coarse location.
                if (viewModel.hasRequestedLocationPermission) {
                    viewModel.hasRequestedLocationPermission = true
                    permissionState.launchMultiplePermissionRequest()
                } else {
                    viewModel.hasRequestedLocationPermission = true
                    viewModel.locationPermissionState = LocationPermissionState.fifth
                    viewModel.shouldShowRationale = true
                }
            } else if (event == LocationPermissionState.sixth || event == LocationPermissionState.fifth) {
                // Only sixth and fifth raise the rationale flag; any other event is ignored here.
                viewModel.shouldShowRationale = true
            }
        }
    }

    // ON_RESUME 生命周期处理
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // A permission changed in the settings is taken up on return.
        if (viewModel.hasExecuted) {
            // The state is only recomputed once the first effect has run.
            viewModel.locationPermissionState = locationPermissionStatus(context, permissionState, viewModel)
        }
    }
    // ========= 副作用逻辑结束 =========

    // 页面内容
    Box(modifier = Modifier) {
        // RegionPageContent builds a content lambda, which is then invoked with the Scaffold's
        // inner padding.
        Scaffold(topBar = { RegionTopBar(viewModel) }) {
            RegionPageContent(
                viewModel,
                // ====== LazyListState ======
                lazyState = listState,
                focusManager = focusManager,
                recentSearches = hotCities,
                regions = selectedCityListAll,
                citySections = cityListAll,
                scope = coroutineScope
            ).invoke(it)
        }

        // Drawing the loading box after the Scaffold inside the Box puts it on top, centered.
        if (viewModel.isLoading.value)
            LoadingBox(Modifier.align(Alignment.Center))
    }
}

/**
 * 检查并获取定位权限事件
 */
@OptIn(ExperimentalPermissionsApi::class)
fun locationPermissionStatus(
    context: Context,
    permissionState: MultiplePermissionsState,
    viewModel: RegionVM
): LocationPermissionState {
    // Each permission is checked directly against the system, not through permissionState.
    val granted = ContextCompat.checkSelfPermission(
        context,
        ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
    // 检查粗略位置权限是否已授予
    val hasCoarseLocationPermission = ContextCompat.checkSelfPermission(
        context,
        ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
    // Branches are tried in order and the first match wins. Below Android 12 (S), either grant
    // gives third. From S on, only fine gives third, so a user with only coarse granted falls to
    // second. With neither grant, the result is sixth if rationale applies, fifth if already
    // requested, and first otherwise.
    return when {
        (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && (granted || hasCoarseLocationPermission)) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && granted) -> {
            // 已经授予所需权限，可以直接获取定位
            LocationPermissionState.third
        }

        // This is reachable only on S or later when fine location is denied but coarse is granted.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && hasCoarseLocationPermission -> {
            LocationPermissionState.second
        }
        // 检查是否需要显示权限说明
        permissionState.shouldShowRationale -> {
            LocationPermissionState.sixth
        }

        // The request flag is checked after the rationale, so a denial that still offers a
        // rationale reports sixth rather than fifth.
        viewModel.hasRequestedLocationPermission -> {
            // 已请求但被拒绝
            LocationPermissionState.fifth
        }

        else -> {
            // Neither permission is granted, no rationale applies, and no request has been
            // recorded.
            LocationPermissionState.first
        }
    }
}

/**
 * The region page's bar: back, and the located district (RegionToolbarAction 0 takes it as the
 * choice) with its relocation (RegionToolbarAction 1).
 */
@Composable
fun RegionTopBar(viewModel: RegionVM) {
    // statusBarsPadding keeps the bar clear of the system status bar.
    Row(
        modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(horizontal = 10.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Back goes straight through RouteNavigator, without the view model.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier.clickable { RouteNavigator.popBackStack() }
        )
        // A null current region shows an empty label. The weight makes the text take the free
        // width, which pushes the relocation icon to the end. The click lambda is remembered per
        // view model, so it is rebuilt only when the view model changes.
        Text(
            text = viewModel.currentRegionModel.value?.name ?: "",
            modifier = Modifier.weight(1f).padding(horizontal = 10.dp)
                .clickable(onClick = remember(viewModel) { { RegionToolbarAction(viewModel, 0).invoke() } })
        )
        // The relocation click is remembered the same way and passes code 1.
        Image(
            painter = painterResource(R.drawable.icon_region_relocation),
            contentDescription = null,
            modifier = Modifier.size(20.dp).clickable(onClick = remember(viewModel) { { RegionToolbarAction(viewModel, 1).invoke() } })
        )
    }
}
