/*
 * Runs the home screen's first location setup once per view model. The first call marks the view
 * model as done and sets its permission state, using fourth or the resolved state depending on a
 * stored flag, then starts location. Later calls only reload the default region.
 */
package app.home3

import android.content.Context
import com.google.accompanist.permissions.MultiplePermissionsState
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.util.AppUtils
import com.valdevel.util.MmkvStore
import app.api.LocationPermissionState
import android.util.Log
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import java.util.Objects

@OptIn(ExperimentalPermissionsApi::class)
class LoadInitialLocation(
    private val shouldLoad: Boolean,
    private val viewModel: HomeVM,
    private val context: Context,
    private val permissionsState: MultiplePermissionsState,
) {
     suspend fun invoke() {
        if (!shouldLoad) return

        // Later runs only reload the default region.
        if (viewModel.hasExecuted) {
            viewModel.loadDefaultRegion()
            return
        }
        // Set before the permission work, so any later call takes the reload branch above.
        viewModel.hasExecuted = true

        val gson = AppUtils.gson
        // A key that was never stored reads as true, so that case gets the fourth state without
        // resolving permissions.
        val isFirstRequestLocation = MmkvStore.kv.decodeBool("IS_FIRST_REQUEST_LOCATION", true)
        if (isFirstRequestLocation) {
        viewModel.locationPermissionState.value = LocationPermissionState.fourth
        } else {
            viewModel.locationPermissionState.value = resolveLocationPermissionState(context, permissionsState, viewModel)
            Log.v("3540", Objects.toString(viewModel.locationPermissionState.value))
        }

        viewModel.initLocation(context)
    }
}
