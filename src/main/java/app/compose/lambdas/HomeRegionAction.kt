/*
 * Runs one of two region actions on a HomeVM, chosen by kind and using scope for the suspending
 * calls: confirm the popup region or request location, or else load the nearest region.
 */
package app.compose.lambdas

import app.api.LocationPermissionState
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.util.MmkvStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeRegionAction(@JvmField val vm: HomeVM, @JvmField val scope: CoroutineScope, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val p = vm.locationPermissionState.value
                // Only permission states second and third commit the popup choice. Persisting is
                // skipped when that choice is null, and loadHomeConfig runs after regionModel is
                // set.
                if (p == LocationPermissionState.third || p == LocationPermissionState.second) {
                    vm.regionModel.value = vm.popupRegionModel.value
                    vm.popupRegionModel.value?.let {
                        MmkvStore.putJson(it, "REGION_MODEL")
                    }
                    vm.showRegionPopup = false
                    vm.loadHomeConfig()
                } else {
                    scope.launch {
                        vm.locationUtil.startRequestPermissionOrCurrent()
                    }
                }
            }
            else -> {
                vm.showRegionNoneView.value = false
                scope.launch { vm.loadNearestRegion() }
            }
        }
    }
}
