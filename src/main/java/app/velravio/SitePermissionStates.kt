package app.velravio

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.api.LocationPermissionState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.valdevel.feature.GardaLia.ViewModel.AddSiteListVM
import com.valdevel.feature.GardaLia.ViewModel.AddSiteVM
import addsite.AddSiteScreen
import addsite.AddSiteScreen2
import androidx.compose.foundation.layout.Column
import app.sitelist.AddSiteListContent
import app.sitelist.AddSiteListRegionBar
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.valdevel.model.GardaLiaModel.ComeSiteListPageType
import addsite.SelectorField
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.navigation.RouteNavigator
import app.sitelist.AddSiteListActions
import app.sitelist.AddSiteListCallback
import app.theme.HexColors
import app.ui.BackCallbackRegistry
import app.ui.spacedColumn

/**
 * The location permission state of the address pages from the current grants (the Kotlin form of
 * SiteLocationPermissionScreens.resolveSiteListPermissionState/resolveAddVelraVioState): fine →
 * third, coarse only (API 31+) → second, rationale → sixth, asked and refused → fifth, else first.
 */
@OptIn(ExperimentalPermissionsApi::class)
private fun resolvePermissionState(context: Context, state: MultiplePermissionsState, hasRequested: Boolean): LocationPermissionState {
    val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    val coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    return when {
        fine || (coarse && Build.VERSION.SDK_INT < 31) -> LocationPermissionState.third
        coarse -> LocationPermissionState.second
        state.shouldShowRationale -> LocationPermissionState.sixth
        hasRequested -> LocationPermissionState.fifth
        else -> LocationPermissionState.first
    }
}

@OptIn(ExperimentalPermissionsApi::class)
fun resolveSiteListPermissionState(context: Context, state: MultiplePermissionsState, viewModel: AddSiteListVM): LocationPermissionState =
    resolvePermissionState(context, state, viewModel.hasRequestedLocationPermission)

@OptIn(ExperimentalPermissionsApi::class)
fun resolveAddVelraVioState(context: Context, state: MultiplePermissionsState, viewModel: AddSiteVM): LocationPermissionState =
    resolvePermissionState(context, state, viewModel.hasRequestedLocationPermission)

/**
 * The add/edit address page: once per view model the permission state and the location service
 * (BackgroundTaskLambda kind 5), on each entry the page set up from the stored address
 * (CoroutineActionLambda kind 1), then the body as app/action2/HomeComposableLambda.kt kind 8 draws it: the map head
 * (AddSiteScreen2) and the form over it. (SiteLocationPermissionScreens.java holds the
 * decompiled copy; its title and body lambdas were lost.)
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ShowAddVelraVio(pageType: ComeSiteListPageType, addSiteVM: AddSiteVM = hiltViewModel()) {
    val context = LocalContext.current
    val permissions = rememberMultiplePermissionsState(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    LaunchedEffect(Unit) {
        if (!addSiteVM.hasExecuted) {
            addSiteVM.hasExecuted = true
            addSiteVM.locationPermissionState = resolveAddVelraVioState(context, permissions, addSiteVM)
            addSiteVM.initLocation(context)
        }
    }
    LaunchedEffect(Unit) {
        CoroutineActionLambda(1, context, pageType, addSiteVM, permissions).invoke(this)
    }
    Scaffold { padding -> Box(Modifier.padding(padding)) { AddSiteScreen2.Content(addSiteVM); AddSiteScreen(addSiteVM) } }
}

/**
 * The page to pick the community of an address: set up once from the permission, page type and
 * region (CoroutineActionLambda kind 0), on each entry the region and a place picked on the search
 * (AddSiteListVM.loadStoredRegionAndPoi); a title whose search box opens the address search; the
 * region bar above the map and the communities near its point, and the region popup under the
 * title. (SiteLocationPermissionScreens.ShowSiteListPermission holds the decompiled copy; its map
 * and title lambdas were lost: the map is the app's map host, as on the add-address page.)
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ShowSiteListPermission(pageType: ComeSiteListPageType, addSiteListVM: AddSiteListVM = hiltViewModel()) {
    val context = LocalContext.current
    val permissions = rememberMultiplePermissionsState(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
        CoroutineActionLambda(0, context, addSiteListVM, pageType, permissions).invoke(this)
    }
    LaunchedEffect(Unit) { addSiteListVM.loadStoredRegionAndPoi() }
    LaunchedEffect(Unit) {
        // SuspendTaskLambda case 16 (the page's location events, handled as InteractionCollector kind 4
        // does): a first request only marks it asked and raises the rationale; a later one asks for the permission.
        addSiteListVM.locationEvents.collect { event ->
            if (event == LocationPermissionState.first) {
                if (addSiteListVM.hasRequestedLocationPermission) permissions.launchMultiplePermissionRequest()
                else { addSiteListVM.hasRequestedLocationPermission = true; addSiteListVM.locationPermissionState = LocationPermissionState.fifth; addSiteListVM.shouldShowRationale = true }
            } else if (event == LocationPermissionState.sixth || event == LocationPermissionState.fifth) addSiteListVM.shouldShowRationale = true
        }
    }
    Scaffold(topBar = {
        // The title (ComposableContentLambda 23, which the tree lacks): its search box opens the address search.
        Row(Modifier.fillMaxWidth().statusBarsPadding().height(50.dp).padding(horizontal = 12.dp).clickable { RouteNavigator.navigate("/recycle/huge/addSiteSearch") }, verticalAlignment = Alignment.CenterVertically) {
            Icon(Icons.Default.Search, contentDescription = null)
        }
    }) { padding ->
        Box(Modifier.padding(padding)) {
            Column {
                AddSiteListRegionBar(addSiteListVM)
                Box {
                    // A drag on the map that settles moves the point there (AddSiteListCallback mode 0).
                    BackCallbackRegistry.MapContent(
                        Modifier.fillMaxWidth().height(LocalConfiguration.current.screenWidthDp.dp),
                        addSiteListVM.latLng,
                        onStateChanged = remember(addSiteListVM) { AddSiteListCallback(addSiteListVM, 0) },
                    )
                    if (addSiteListVM.annotationString.isNotEmpty()) {
                        SelectorField.Content(addSiteListVM.annotationString, Modifier.align(Alignment.TopCenter).padding(top = (LocalConfiguration.current.screenWidthDp / 2 - 35).dp))
                    }
                    AddSiteListContent(addSiteListVM)
                }
            }
            // The region popup (AddSiteListScreen2.Content): under the title, while showRegionPopup holds.
            if (addSiteListVM.showRegionPopup) {
                spacedColumn(Modifier.padding(top = 50.dp).fillMaxWidth(), color = HexColors.hexColorWithAlpha("", 1f).value.toLong()) {
                    AddSiteListActions(addSiteListVM, scope)
                }
            }
        }
    }
}
