package site.search.ui

import android.Manifest
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import app.api.LocationPermissionState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.valdevel.feature.GardaLia.ViewModel.AddSiteSearchVM
import com.valdevel.model.GardaLiaModel.RegionModel
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore

/**
 * Searching an address by keyword (/recycle/huge/addSiteSearch): on entry the region stored for
 * the add-site pages, the location permission state and the location (BackgroundTaskLambda kind 6,
 * a merged class out of the build); the search bar, then the places found (LazyItemContent kind 0).
 * The decompiled AddSiteSearchKt.java lost its bar and list holders.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun AddSiteSearchPage(vm: AddSiteSearchVM = hiltViewModel()) {
    val context = LocalContext.current
    val permissions = rememberMultiplePermissionsState(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
    LaunchedEffect(Unit) {
        val region = MmkvStore.getString("ADD_SITE_REGION")
        if (region.isNotEmpty()) vm.regionModel = AppUtils.gson.fromJson(region, RegionModel::class.java)
        val fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0
        val coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == 0
        vm.locationPermissionState = when {
            fine -> LocationPermissionState.third
            coarse -> LocationPermissionState.second
            permissions.shouldShowRationale -> LocationPermissionState.sixth
            vm.hasRequestedLocationPermission -> LocationPermissionState.fifth
            else -> LocationPermissionState.first
        }
        vm.initLocation(context)
    }
    Column(modifier = Modifier.fillMaxSize()) {
        AddSiteSearchContent(vm)
        LazyColumn(modifier = Modifier.padding(horizontal = 12.dp)) {
            items(vm.poiList) { PoiItem(it, vm) }
        }
    }
}
