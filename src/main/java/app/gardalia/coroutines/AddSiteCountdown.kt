package app.gardalia.coroutines

import app.api.LocationEvent
import com.amap.api.maps.model.LatLng
import com.valdevel.util.LocationState
import com.valdevel.feature.GardaLia.ViewModel.AddSiteVM
import kotlinx.coroutines.delay

/**
 * p == 0：收集定位服务的位置流；
 * 其他：每秒将倒计时减一，直到归零。
 */
internal suspend fun AddSiteCountdown(p: Int, vm: AddSiteVM) {
    if (p == 0) {
        vm.locationService.locationState.collect { state ->
            // A fix goes to the view model as a Success event (it centres the map there).
            state as LocationState
            if (state.isSuccess) vm.locationEvents.emit(LocationEvent.Success(LatLng(state.latitude!!, state.longitude!!)))
        }
    } else {
        // The loop never runs when the count starts at zero or below; starting at 3, it ends after
        // about three seconds.
        while (vm.countDownTime > 0) {
            delay(1000)
            vm.countDownTime -= 1
        }
    }
}
