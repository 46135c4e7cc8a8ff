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
import app.coroutine2.BackgroundTaskLambda
import app.mall.VmActionLambda
import app.wallet.ScreenContentLambda
import app.ui.LoadingBox

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RegionScreen(
    phoneLoginCount: Int,
    viewModel: RegionVM = hiltViewModel()
) {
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
    val focusManager = LocalFocusManager.current
    val coroutineScope = rememberCoroutineScope()

    // ========= 副作用逻辑开始 =========
    LaunchedEffect( Unit) {
        BackgroundTaskLambda(viewModel, context, permissionState)
    }

    // 获取ViewModel中的数据
    val allCityRegionInfo = viewModel.allCityRegionInfo.value
    val hotCities = allCityRegionInfo?.hotCityRegions ?: emptyList()
    val cityListAll = allCityRegionInfo?.regionResultData?.citySectionModelArray ?: emptyList()
    val selectedCityModel = viewModel.selectedCityModel.value
    val selectedCityListAll =
        selectedCityModel?.regionResultData?.citySectionModelArray ?: emptyList()
    LaunchedEffect(Unit) {
        VmActionLambda(viewModel, phoneLoginCount, permissionState)
    }

    // ON_RESUME 生命周期处理
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        ScreenContentLambda(viewModel, context, permissionState)
    }
    // ========= 副作用逻辑结束 =========

    // 页面内容
    Box(modifier = Modifier) {
        Scaffold(topBar = { RegionTopBar() }) {
            RegionPageContent(
                viewModel,
                // ====== LazyListState ======
                listState = listState,
                focusManager = focusManager,
                hotCities = hotCities,
                selectedCityListAll = selectedCityListAll,
                cityListAll = cityListAll,
                coroutineScope = coroutineScope
            )
        }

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
): LocationEvent {
    val granted = ContextCompat.checkSelfPermission(
        context,
        ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
    // 检查粗略位置权限是否已授予
    val hasCoarseLocationPermission = ContextCompat.checkSelfPermission(
        context,
        ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
    return when {
        (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && (granted || hasCoarseLocationPermission)) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && granted) -> {
            // 已经授予所需权限，可以直接获取定位
            LocationPermissionState.GRANTED
        }

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && hasCoarseLocationPermission -> {
            LocationPermissionState.APPROXIMATE_ONLY
        }
        // 检查是否需要显示权限说明
        permissionState.shouldShowRationale -> {
            LocationPermissionState.SHOW_RATIONALE
        }

        viewModel.hasRequestedLocationPermission -> {
            // 已请求但被拒绝
            LocationPermissionState.DENIED
        }

        else -> {
            LocationPermissionState.NOT_REQUESTED
        }
    }
}
