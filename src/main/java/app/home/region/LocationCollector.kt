package app.home.region

import app.api.LocationPermissionState
import com.valdevel.feature.Home.ViewModel.RegionVM
import com.valdevel.util.LocationState

class LocationCollector(private val viewModel: RegionVM) {
    suspend fun emitPermissionState() {
        viewModel.locationEvents.emit(viewModel.locationPermissionState)
    }

    suspend fun emitFirstState() {
        viewModel.locationEvents.emit(LocationPermissionState.first)
    }

    // Never returns: the location service's shared flow is collected for as long as the coroutine lives
    suspend fun collectLocation() {
        viewModel.locationService.locationState.collect { location ->
            viewModel.onLocationUpdate(location as LocationState)
        }
    }
}
