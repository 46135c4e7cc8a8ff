/*
 * When enabled, re-reads the location permission state into the view model and asks it to request
 * permissions if the result is third or second. Being a () -> Unit, it can be passed wherever a
 * no-argument callback is expected.
 */
package app.home3

import android.content.Context
import com.google.accompanist.permissions.MultiplePermissionsState
import com.valdevel.feature.Home.ViewModel.HomeVM
import app.api.LocationPermissionState
import com.google.accompanist.permissions.ExperimentalPermissionsApi

@OptIn(ExperimentalPermissionsApi::class)
class LocationPermissionCheck(
    val shouldCheck: Boolean,
    val viewModel: HomeVM,
    val context: Context,
    val permissionsState: MultiplePermissionsState,
) : () -> Unit {
    override fun invoke() {
        if (shouldCheck) {
            viewModel.locationPermissionState.value =
                resolveLocationPermissionState(context, permissionsState, viewModel)
            if (viewModel.locationPermissionState.value == LocationPermissionState.third
                || viewModel.locationPermissionState.value == LocationPermissionState.second) {
                viewModel.getLocationPermissions()
            }
        }
    }
}
